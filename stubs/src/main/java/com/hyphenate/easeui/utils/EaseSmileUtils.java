// Stand-in for the EaseUI chat UI module the app was built with (its own copy, not published; the
// served ease-im-kit needs the native chat SDK): only the members the app calls.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {
    /** No emoji image set is bundled, so the text comes back as a Spannable without image spans. */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
