// Stand-in for Kongzue DialogV3's util.BaseDialog (com.kongzue.dialog), which no registry serves: the
// dialog a button listener is handed.
package com.kongzue.dialog.util;

public abstract class BaseDialog {
    public abstract void doDismiss();
}
