package com.fenriza.commoncore.widget.badgeview;

/**
 * 可显示徽章的控件，拖拽消失时交给 BGADragDismissDelegate
 */
public interface BGABadgeable {
}
