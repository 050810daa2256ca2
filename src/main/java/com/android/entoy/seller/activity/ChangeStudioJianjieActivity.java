/*
 * Lets the seller edit the two brief-introduction texts of their studio and save them. onCreate
 * binds the views and reads the studio id from BaseData's user info. It then asks the presenter
 * for that studio's WorkRoom, and the presenter hands it back through showStudio, which keeps it
 * and fills both fields. Tapping tv_wancheng copies both texts into that kept WorkRoom and passes
 * it to updateWorkRoom. The presenter then calls changeSuc, which closes the screen. A counter
 * label under each field shows the current length over 200 or 400.
 */
package com.android.entoy.seller.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.WorkRoom;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.ChangeStudioJianjiePresenter;
import com.android.entoy.seller.views.ChangeStudioJianjieMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;

public class ChangeStudioJianjieActivity extends BaseMvpActivity<ChangeStudioJianjieMvpView, ChangeStudioJianjiePresenter> implements ChangeStudioJianjieMvpView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.et_name)
    ClearAllEditText etName;
    @BindView(R.id.tv_name_num)
    TextView tvNameNum;


    @BindView(R.id.et_name_hw)
    ClearAllEditText etNameHw;
    @BindView(R.id.tv_name_num_hw)
    TextView tvNameNumHw;

    @Override
    public ChangeStudioJianjiePresenter initPresenter() {
        return new ChangeStudioJianjiePresenter();
    }

    private Integer mId;
    /**
     * Assigned only in showStudio. The save branch of onClick writes into and sends this object,
     * so saving relies on the load having arrived first.
     */
    private WorkRoom mWorkRoom;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_studio_jianjie);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
    }

    private void initData() {
        mId = BaseData.getUserInfo().getStudioId();
        // The loading indicator started here is hidden in showStudio once the presenter delivers
        // the studio.
        showLoading();
        mPresenter.findWorkRoomById(mId);
    }

    private void initLisenter() {

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is recomputed from the whole field after every edit, so typing,
                // pasting and clearing all refresh the label. For example, 12 characters gives
                // "12/200". The label only reports the length; nothing here stops input past 200.
                int length = etName.getText().toString().length();
                tvNameNum.setText(length + "/200");
            }
        });

        etNameHw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = etNameHw.getText().toString().length();
                tvNameNumHw.setText(length + "/400");
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_wancheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_wancheng:
                // Both fields must be non-empty. Either one empty shows the same toast and returns
                // before the loading indicator starts, so nothing is sent.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    baseData.showToast("请填写简介");
                    return;
                }
                if (TextUtils.isEmpty(etNameHw.getText().toString())) {
                    baseData.showToast("请填写简介");
                    return;
                }

                showLoading();
                // The WorkRoom loaded earlier is changed in place, so every other field it holds
                // goes back to updateWorkRoom unchanged.
                mWorkRoom.setBriefIntroduction(etName.getText().toString());
                mWorkRoom.setEnBriefIntroduction(etNameHw.getText().toString());
                mPresenter.updateWorkRoom(mWorkRoom);
                break;
        }
    }

    @Override
    public void showStudio(WorkRoom mWorkRoom) {
        hideLoading();
        this.mWorkRoom = mWorkRoom;
        etName.setText(mWorkRoom.getBriefIntroduction());
        etNameHw.setText(mWorkRoom.getEnBriefIntroduction());
        // The labels are set directly only for non-null texts, which avoids calling length() on
        // null. When a text is null, its label keeps what it showed before.
        if (mWorkRoom.getBriefIntroduction()!=null){
            tvNameNum.setText(mWorkRoom.getBriefIntroduction().length() + "/200");
        }

        if (mWorkRoom.getEnBriefIntroduction() != null){
            tvNameNumHw.setText(mWorkRoom.getEnBriefIntroduction().length() + "/400");
        }
    }

    @Override
    public void changeSuc() {
        // Success path of updateWorkRoom: it stops the indicator started in onClick, confirms with
        // a toast and closes the screen.
        hideLoading();
        baseData.showToast("工作室简介修改成功");
        finish();
    }
}
