// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener),
// written for this app.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the chosen index of each column when the user confirms an options picker. Columns the
 * picker does not show report 0.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
