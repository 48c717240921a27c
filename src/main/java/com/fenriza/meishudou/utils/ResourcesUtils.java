/*
 * Static helpers that read strings, colors, drawables and dimensions from a Context and apply
 * drawables, backgrounds, plain text or HTML to views. Calls are chosen by SDK version.
 */
package com.fenriza.meishudou.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public final class ResourcesUtils {

    public static String getString(Context context, @StringRes int resId, Object... formatArgs) {
        return context.getResources().getString(resId, formatArgs);
    }

    public static int getColor(Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        // A resource id of 0 or less yields null, so setDrawable can pass 0 to leave a side empty.
        if (resId <= 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // setCompoundDrawables draws a drawable only within bounds already set on it, so they are
        // set here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static int getDimen(Context context, @DimenRes int resId) {
        // Returns the dimension converted to whole pixels.
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static void setDrawable(TextView view, @DrawableRes int left, @DrawableRes int top,
                                   @DrawableRes int right, @DrawableRes int bottom) {
        view.setCompoundDrawables(getDrawable(view.getContext(), left), getDrawable(view.getContext(), top),
                getDrawable(view.getContext(), right), getDrawable(view.getContext(), bottom));
    }

    @SuppressLint("NewApi")
    public static void setBackground(View view, @DrawableRes int resId) {
        Drawable drawable = getDrawable(view.getContext(), resId);
        // setBackground exists only from JELLY_BEAN on. The NewApi suppression covers that call in
        // the else branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    public static void setText(TextView textView, CharSequence text) {
        // The SPANNABLE buffer type lets spans on the text be changed after it is set.
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }

    @SuppressWarnings("deprecation")
    public static void setHtml(TextView textView, String html) {
        // A null string leaves the current text untouched.
        if (html == null) {
            return;
        }
        // From N onward fromHtml takes a flags argument; legacy mode matches the older
        // single-argument parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }
}
