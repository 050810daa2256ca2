// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener),
// written for this app.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the chosen date when the user confirms a time picker.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
