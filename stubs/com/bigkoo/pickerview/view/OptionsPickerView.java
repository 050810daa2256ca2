// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView),
// written for this app: setPicker, setNPicker and show.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * A picker of up to three columns of options, each shown by its toString(). With setPicker the
 * second column lists the children of the option chosen in the first; with setNPicker the
 * columns are independent. Confirm reports the chosen index of each column.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<T> mNOptions2Items;
    private List<T> mNOptions3Items;
    private boolean mLinkage;

    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private NumberPicker mWheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /** Two linked columns: options2Items.get(i) are the choices under options1Items.get(i). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mLinkage = true;
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mNOptions2Items = null;
        mNOptions3Items = null;
        rebuild();
    }

    /** Independent columns. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mLinkage = false;
        mOptions1Items = options1Items;
        mOptions2Items = null;
        mNOptions2Items = options2Items;
        mNOptions3Items = options3Items;
        rebuild();
    }

    @Override
    protected void initWheels() {
        rebuild();
    }

    private void rebuild() {
        if (mWheels == null) {
            return;
        }
        mWheels.removeAllViews();
        mWheel1 = mWheel2 = mWheel3 = null;
        if (mOptions1Items == null) {
            return;
        }
        mWheel1 = addWheel();
        setValues(mWheel1, texts(mOptions1Items), mPickerOptions.cyclic);
        if (mLinkage && mOptions2Items != null) {
            mWheel2 = addWheel();
            setValues(mWheel2, texts(linkedItems(0)), mPickerOptions.cyclic);
            mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mWheel2.setValue(0);
                    setValues(mWheel2, texts(linkedItems(newVal)), mPickerOptions.cyclic);
                }
            });
        }
        if (!mLinkage) {
            if (mNOptions2Items != null) {
                mWheel2 = addWheel();
                setValues(mWheel2, texts(mNOptions2Items), mPickerOptions.cyclic);
            }
            if (mNOptions3Items != null) {
                mWheel3 = addWheel();
                setValues(mWheel3, texts(mNOptions3Items), mPickerOptions.cyclic);
            }
        }
    }

    private List<T> linkedItems(int index) {
        if (mOptions2Items == null || index >= mOptions2Items.size() || mOptions2Items.get(index) == null) {
            return java.util.Collections.emptyList();
        }
        return mOptions2Items.get(index);
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // This stub reports the three column indexes with a null view, whereas the library
            // passes the view that was clicked to confirm.
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    mWheel1 == null ? 0 : mWheel1.getValue(),
                    mWheel2 == null ? 0 : mWheel2.getValue(),
                    mWheel3 == null ? 0 : mWheel3.getValue(),
                    null);
        }
    }
}
