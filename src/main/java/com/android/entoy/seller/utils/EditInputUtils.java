package com.android.entoy.seller.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import com.android.entoy.seller.R;

import java.util.regex.Pattern;

/**
 * Input filters for the settle-in forms, and the text watchers of recycled list rows.
 */
public class EditInputUtils {
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"-]");

    /**
     * Drops special characters (punctuation and symbols) typed or pasted into the field.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                String kept = SPECIAL.matcher(text).replaceAll("");
                return kept.equals(text) ? null : kept;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Puts watcher on the field in place of the one an earlier bind of a recycled row put there,
     * so watchers do not pile up as rows are bound again.
     */
    public static void replaceWatcher(EditText et, TextWatcher watcher) {
        Object old = et.getTag(R.id.et_yongjinbili);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.setTag(R.id.et_yongjinbili, watcher);
        et.addTextChangedListener(watcher);
    }
}
