// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView),
// written for this app: show, and the date reported on confirm.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * A date/time picker with one column for each part that setType shows (year, month, day, hours,
 * minutes, seconds). It starts at setDate (or now) and never leaves the setRangDate range. Parts
 * not shown keep their value from the start date. Confirm reports the chosen date.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] mPickers = new NumberPicker[6];
    private final Calendar mCurrent = Calendar.getInstance();
    private Calendar mStart;
    private Calendar mEnd;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.date != null) {
            mCurrent.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        mStart = pickerOptions.startDate;
        mEnd = pickerOptions.endDate;
        if (mStart == null) {
            mStart = Calendar.getInstance();
            mStart.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (mEnd == null) {
            mEnd = Calendar.getInstance();
            mEnd.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        clamp();
    }

    @Override
    protected void initWheels() {
        for (int i = 0; i < 6; i++) {
            if (i < mPickerOptions.type.length && mPickerOptions.type[i]) {
                mPickers[i] = addWheel();
                final int part = i;
                mPickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        setPart(part, newVal);
                        clamp();
                        refresh();
                    }
                });
            }
        }
        refresh();
    }

    /** Sets one part of the date from the chosen index, keeping the day inside the month. */
    private void setPart(int part, int index) {
        if (part == 0) {
            int day = mCurrent.get(Calendar.DAY_OF_MONTH);
            mCurrent.set(Calendar.DAY_OF_MONTH, 1);
            mCurrent.set(Calendar.YEAR, mStart.get(Calendar.YEAR) + index);
            mCurrent.set(Calendar.DAY_OF_MONTH, Math.min(day, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (part == 1) {
            int day = mCurrent.get(Calendar.DAY_OF_MONTH);
            mCurrent.set(Calendar.DAY_OF_MONTH, 1);
            mCurrent.set(Calendar.MONTH, index);
            mCurrent.set(Calendar.DAY_OF_MONTH, Math.min(day, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (part == 2) {
            mCurrent.set(Calendar.DAY_OF_MONTH, index + 1);
        } else {
            mCurrent.set(FIELDS[part], index);
        }
    }

    private void clamp() {
        if (mCurrent.before(mStart)) {
            mCurrent.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mCurrent.after(mEnd)) {
            mCurrent.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    /** Fills every shown column and turns it to the current date. */
    private void refresh() {
        String[] labels = mPickerOptions.labels;
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = mPickers[i];
            if (picker == null) {
                continue;
            }
            int first;
            int count;
            if (i == 0) {
                first = mStart.get(Calendar.YEAR);
                count = mEnd.get(Calendar.YEAR) - first + 1;
            } else if (i == 1) {
                first = 1;
                count = 12;
            } else if (i == 2) {
                first = 1;
                count = mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                first = 0;
                count = i == 3 ? 24 : 60;
            }
            // In this stub a column whose label is null or missing gets no unit after its numbers,
            // whereas the library falls back to its own unit strings for year, month, day, hours,
            // minutes and seconds.
            String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
            String[] values = new String[count];
            for (int v = 0; v < count; v++) {
                int n = first + v;
                values[v] = (i == 0 || n >= 10 ? String.valueOf(n) : "0" + n) + label;
            }
            setValues(picker, values, mPickerOptions.cyclic);
            int field = mCurrent.get(FIELDS[i]);
            picker.setValue(i == 0 ? field - first : i == 2 ? field - 1 : field);
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The view argument is always null in this stub; the library passes the view that was
            // clicked to confirm.
            mPickerOptions.timeSelectListener.onTimeSelect(mCurrent.getTime(), null);
        }
    }
}
