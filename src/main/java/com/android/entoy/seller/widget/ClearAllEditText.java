/*
 * The clear icon sits in the right compound-drawable slot. A text watcher puts it there when the
 * text becomes non-empty and takes it away when the text empties. onTouchEvent treats a finger
 * lifted over that slot as a tap on the icon.
 */
package com.android.entoy.seller.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.android.entoy.seller.R;

/**
 * An EditText with a clear icon on the right while it has text; tapping the icon empties it.
 */
public class ClearAllEditText extends AppCompatEditText {
    private Drawable mClearDrawable;

    public ClearAllEditText(Context context) {
        this(context, null);
    }

    public ClearAllEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the normal EditText look whether the
        // view is built from code or from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearAllEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_edit_clear);
        // setCompoundDrawables uses the drawable's own bounds, so they have to be set here, or the
        // icon would draw with empty bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every change, setText("") included, so clearing the field also
                // hides the icon.
                showClear(s.length() > 0);
            }
        });
    }

    private void showClear(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        // Slots 0, 1 and 3 (left, top, bottom) are handed back unchanged; only the right slot at
        // index 2 changes.
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight counts the padding plus the icon width, so the touch has to end on
        // or right of the icon's left edge. With a width of 300 and a total right padding of 48, x
        // must be above 252.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            // Returning true keeps the base class from handling this up event.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
