/*
 * A dialog made only through Builder, which collects the context, amount and type before the
 * private constructor inflates the layout and wires the views. A text watcher on the password
 * field hides the error as soon as anything is typed. It calls the delegate whenever the length
 * becomes six. The delegate and the forget-link listener are set on the built dialog, not on the
 * builder.
 */
package com.android.entoy.seller.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.utils.FormatUtil;

/**
 * The 6-digit transaction-password dialog. It shows the amount, hands the six digits to its
 * delegate as soon as they are typed, and can be marked wrong (setPasswordError), which clears
 * the entry for another try.
 */
public class PasswordInputDialog extends Dialog {
    private final EditText etPassword;
    private final TextView tvError;
    private final TextView tvForget;
    /**
     * May stay null; the watcher then ignores a completed entry.
     */
    private PasswordInputDelegate delegate;

    public interface PasswordInputDelegate {
        void onPasswordComplete(String pwd);
    }

    private PasswordInputDialog(Builder builder) {
        super(builder.context, R.style.CommonDialog);
        setContentView(R.layout.dialog_password_input);
        etPassword = findViewById(R.id.et_password);
        tvError = findViewById(R.id.tv_error);
        tvForget = findViewById(R.id.tv_forget);
        // Type 3 is a withdrawal.
        ((TextView) findViewById(R.id.tv_type)).setText(builder.type == 3 ? "提现" : "");
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + FormatUtil.getDecimalFormat(2).format(builder.price));
        // Close only dismisses the dialog; neither the delegate nor any other callback hears of
        // it.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character hides an earlier error, so the message disappears as soon as a new
                // try begins.
                if (s.length() > 0) {
                    tvError.setVisibility(View.GONE);
                }
                // This fires each time the text becomes exactly six characters, for example after
                // typing the sixth digit or after deleting one of seven.
                if (s.length() == 6 && delegate != null) {
                    delegate.onPasswordComplete(s.toString());
                }
            }
        });
    }

    /**
     * The delegate can be set or replaced after build, and the next completed entry goes to the
     * latest one.
     */
    public void setDelegate(PasswordInputDelegate delegate) {
        this.delegate = delegate;
    }

    public void setForgetListener(View.OnClickListener listener) {
        tvForget.setOnClickListener(listener);
    }

    /**
     * Marks the entry as wrong and clears it.
     */
    public void setPasswordError() {
        // Clearing fires the watcher with length 0, which neither hides the error nor calls the
        // delegate. The error made visible next therefore stays shown.
        etPassword.setText("");
        tvError.setVisibility(View.VISIBLE);
    }

    public static class Builder {
        private final Context context;
        /**
         * price and type stay 0 if their setters are not called. Any type other than 3 leaves the
         * type label empty.
         */
        private double price;
        private int type;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns the builder, so the setters can be chained before build.
         */
        public Builder setPrice(double price) {
            this.price = price;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Each build makes a new dialog from the current settings, so one builder can make several
         * dialogs.
         */
        public PasswordInputDialog build() {
            return new PasswordInputDialog(this);
        }
    }
}
