package com.fenriza.meishudou.ui.mine.adapter;

/**
 * Named only as the type of a field of MyCollectionActivity, which never makes one; the
 * collection pages list their rows with their own adapters.
 */
public class MyCollectionAdapter {
}
