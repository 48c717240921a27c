// Stand-in for Android-PickerView 3.x's listener.OnItemSelectedListener (com.bigkoo.pickerview), which
// no registry serves: told the index a wheel came to rest on.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
