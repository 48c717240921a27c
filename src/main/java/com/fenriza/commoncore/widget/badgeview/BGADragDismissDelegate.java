/*
 * Single callback that receives the badgeable object once it is dismissed.
 */
package com.fenriza.commoncore.widget.badgeview;

/**
 * 拖拽消失委托
 */
public interface BGADragDismissDelegate {
    void onDismiss(BGABadgeable badgeable);
}
