/*
 * Inflates view_keyboard into this vertical layout and exposes the chat field, the send button and
 * the function grid through getters. Callers wire the send button and fill the grid through those
 * getters. Only the "+" toggle is handled here. There is only the two-argument constructor, which
 * the XML inflater uses.
 */
package com.android.entoy.seller.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.android.entoy.seller.R;

/**
 * The chat's input bar: a text field, a send button, and a "+" that opens the function panel
 * (a grid that the chat fills).
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {
    private final EditText etChat;
    private final Button btnSend;
    private final GridView gvApps;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // With this as root, the layout's views become children of this view, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_keyboard, this);
        etChat = findViewById(R.id.et_chat);
        btnSend = findViewById(R.id.btn_send);
        gvApps = findViewById(R.id.gv_apps);
        findViewById(R.id.btn_multimedia).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the grid between VISIBLE and GONE. GONE also gives its space back
                // to the layout, so the input bar shrinks.
                gvApps.setVisibility(gvApps.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }

    public EditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    public GridView getAppsGridView() {
        return gvApps;
    }
}
