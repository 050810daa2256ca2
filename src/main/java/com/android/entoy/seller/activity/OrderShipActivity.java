/*
 * Form for entering or editing an order's courier company and tracking number, then submitting
 * them. initData reads the order id and any existing express info from the Intent, then asks the
 * presenter for the company list. showData builds the picker from that list, and a pick fills the
 * shared mOrdersExpressInfo. Confirm checks that a company code and a number are present, wraps
 * the single record in mList and submits it. showFaHuoSuc reports the result and closes on
 * success. The confirm button's text doubles as the edit flag: initData changes it when existing
 * info arrives, and showFaHuoSuc checks it to choose the message.
 */
package com.android.entoy.seller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.KuaiDiCompanyVo;
import com.android.entoy.seller.bean.OrdersExpressInfo;
import com.android.entoy.seller.presenter.OrderShipPresenter;
import com.android.entoy.seller.views.OrderShipMvpView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class OrderShipActivity extends BaseMvpActivity<OrderShipMvpView, OrderShipPresenter> implements OrderShipMvpView {

    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.et_kuaidi_id)
    EditText etKuaidiId;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    private OptionsPickerView pvOptions;
    private List<KuaiDiCompanyVo> mDatas;
    /**
     * Single record reused across submits. It carries the order id from initData and the company
     * from either the Intent or the picker.
     */
    private OrdersExpressInfo mOrdersExpressInfo;
    /**
     * Request list, cleared before each submit so it holds only this one record.
     */
    private List<OrdersExpressInfo> mList;
    private String mOrderId;
    private int mSecIndex = -1;


    @Override
    public OrderShipPresenter initPresenter() {
        return new OrderShipPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_ship);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        // Must exist before initData, which writes the order id and any prior company into it.
        mOrdersExpressInfo = new OrdersExpressInfo();
        mList = new ArrayList<>();
    }

    private void initData() {
        mOrderId = getIntent().getStringExtra("order_id");
        mOrdersExpressInfo.setOrderId(mOrderId);
        setTitleStr(getIntent().getStringExtra("title"));
        String expressCompany = getIntent().getStringExtra("express_company");
        String expressCompanyCode = getIntent().getStringExtra("express_company_code");
        String expressNo = getIntent().getStringExtra("express_no");
        // Prefills only when both the company name and code are present; the tracking number is
        // shown whatever it holds.
        if (expressCompany != null && expressCompanyCode != null) {
            mOrdersExpressInfo.setExpressCompany(expressCompany);
            mOrdersExpressInfo.setExpressCompanyCode(expressCompanyCode);
            tvCompany.setText(expressCompany);
            etKuaidiId.setText(expressNo);
            // This label marks edit mode for showFaHuoSuc.
            tvQueding.setText("修改");
        }

        // The company picker is built only when this list comes back through showData.
        mPresenter.findWebList();
    }

    private void initLisenter() {


    }

    @OnClick({R.id.tv_company, R.id.tv_cancel, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_company:
                // the picker only exists once the company list has loaded
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_queding:
                // Checks the code, not the shown text, so a company counts as chosen only after a
                // pick or a prefill from the Intent.
                if (mOrdersExpressInfo.getExpressCompanyCode() == null || TextUtils.isEmpty(etKuaidiId.getText().toString().trim())) {
                    baseData.showToast("请填写完整信息");
                } else {
                    mOrdersExpressInfo.setExpressNo(etKuaidiId.getText().toString().trim());
                    mList.clear();
                    mList.add(mOrdersExpressInfo);
                    // hideLoading is called in showFaHuoSuc when the result comes back.
                    showLoading();
                    mPresenter.writeOrderExpressInfos(mList);
                }

                break;
        }
    }


    @Override
    public void showData(List<KuaiDiCompanyVo> datas) {
        mDatas = datas;
        pvOptions = new OptionsPickerBuilder(OrderShipActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list handed to setPicker, so it can index mDatas
                // directly; e.g. picking the third entry gives 2.
                mSecIndex = options1;
                tvCompany.setText(mDatas.get(options1).getCnName());
                mOrdersExpressInfo.setExpressCompany(mDatas.get(options1).getCnName());
                mOrdersExpressInfo.setExpressCompanyCode(mDatas.get(options1).getKd100Code());
            }
        }).build();
        // Until this runs pvOptions is null, and onViewClicked ignores taps on the company label.
        pvOptions.setPicker(datas);
    }

    @Override
    public void showFaHuoSuc(Boolean f) {
        hideLoading();
        // A null result counts as failure, like false; the screen stays open so the user can try
        // again.
        if (f != null && f) {
            // Compares against the label set in initData to tell an edit from a first shipment.
            if (tvQueding.getText().toString().equals("修改")) {
                baseData.showToast("修改成功！");

            } else {
                baseData.showToast("发货成功！");
            }
            finish();
        } else {
            baseData.showToast("发货失败");
        }
    }


}
