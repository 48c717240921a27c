/*
 * Binds SelectStudioActivity's search box and studio list from the layout, with the window's decor
 * view as the default lookup root. unbind clears both fields and throws if it is called a second
 * time. No listeners are attached here; the activity sets them up itself in initData.
 */
package com.fenriza.meishudou.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class SelectStudioActivity_ViewBinding implements Unbinder {
    private SelectStudioActivity target;

    public SelectStudioActivity_ViewBinding(SelectStudioActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectStudioActivity_ViewBinding(SelectStudioActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.lvStudio = Utils.findRequiredViewAsType(source, R.id.lv_studio, "field 'lvStudio'", ListView.class);
    }

    @Override
    public void unbind() {
        SelectStudioActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.lvStudio = null;
    }
}
