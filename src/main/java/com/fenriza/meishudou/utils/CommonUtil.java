/*
 * Small text helpers for forms: a check for mainland mobile numbers, a compact display of large
 * counts, and a length limit on an input with a live "typed/max" counter.
 */
package com.fenriza.meishudou.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

public class CommonUtil {
    /**
     * Eleven digits whose first is 1 and second is 3 to 9; anything else, spaces included, fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * Counts from 10000 are shown in 万 with one decimal: 12345 gives "1.2万".
     */
    public static String getValueNum(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // Rounds to one decimal, so 99999 shows as "10.0万"; negative counts take the plain branch
        // above.
        return String.format("%.1f万", num / 10000f);
    }

    /**
     * Limits the input to max characters and keeps the counter showing "typed/max".
     */
    public static void editChange(Activity activity, EditText editText, TextView tvNumber, int max) {
        // Replaces any filters already set on the input with this length filter alone.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // Shows the count once for text already present, since the watcher only fires on later
        // edits.
        tvNumber.setText(editText.length() + "/" + max);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNumber.setText(s.length() + "/" + max);
            }
        });
    }
}
