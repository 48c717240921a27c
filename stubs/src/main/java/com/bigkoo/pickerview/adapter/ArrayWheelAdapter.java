// Stand-in for Android-PickerView 3.x's adapter.ArrayWheelAdapter (com.bigkoo.pickerview), which no
// registry serves: a wheel's items from a list.
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> mItems;

    /** length: the longest item the wheel is meant for; the stand-in's wheel measures each item itself. */
    public ArrayWheelAdapter(List<T> items, int length) {
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }
}
