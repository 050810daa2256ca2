/*
 * Shows the result of a withdrawal: the amount and account label passed by WithDrawActivity as
 * intent extras are written into two text views. The finish button closes the screen.
 */
package com.android.entoy.seller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseActivity;

public class WithDrawFinishActivity extends BaseActivity {

    @BindView(R.id.withdraw_amount)
    TextView withdraw_amount;
    @BindView(R.id.withdraw_type)
    TextView withdraw_type;
    private String type;
    private String amount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_finish);
        // The extra keys must match the ones WithDrawActivity puts. A missing extra yields null,
        // which setText shows as empty.
        amount = getIntent().getStringExtra("withdraw_amount");
        type = getIntent().getStringExtra("withdraw_type");
        withdraw_amount.setText(amount);
        withdraw_type.setText(type);
    }


    @Override
    protected CharSequence getCustomeTitle() {
        return "提现结果";
    }

    @OnClick({R.id.finish})
    public void onClickBt(View view) {
        switch (view.getId()) {
            case R.id.finish:
                // Closes only this screen, because WithDrawActivity has already finished itself.
                finish();
                break;
        }
    }
}
