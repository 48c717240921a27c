/*
 * Two callbacks, each passing a boolean for a delete state and a drag state.
 */
package com.fenriza.meishudou.ui.mine.listener;

public interface DragListener {
    void deleteState(boolean isDelete);
    void dragState(boolean isStart);
}
