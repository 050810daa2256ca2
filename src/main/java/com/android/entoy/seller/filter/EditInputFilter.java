package com.android.entoy.seller.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Filter of a money field: one decimal point at most and two decimal places at most.
 */
public class EditInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // Keeps the old text when the edit would give a second point or a third decimal place.
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > 2)) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
