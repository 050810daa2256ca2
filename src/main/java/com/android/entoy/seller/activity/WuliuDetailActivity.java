/*
 * Shows the logistics details of the order passed in the "order_info" intent extra: product
 * picture, title, price, quantity, receipt address, creation time and the first express record. It
 * then asks the presenter for the parcel's tracking trace. onCreate binds the views. initView then
 * reads the order and attaches an empty adapter, and initData fills the views from the order and
 * starts the query. The presenter answers through showKd, which puts the returned traces into that
 * adapter, and the copy icon puts the shown express number on the clipboard.
 */
package com.android.entoy.seller.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.WuliuDetailListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.ExpressInfo;
import com.android.entoy.seller.bean.KDniaoResponse;
import com.android.entoy.seller.bean.OrderInfo;
import com.android.entoy.seller.presenter.WuliuDetailPresenter;
import com.android.entoy.seller.utils.DynamicTimeUtils;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.views.WuliuDetailMvpView;
import com.android.entoy.seller.widget.RoundedCornersTransform;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class WuliuDetailActivity extends BaseMvpActivity<WuliuDetailMvpView, WuliuDetailPresenter> implements WuliuDetailMvpView {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_wuliu_name)
    TextView tvWuliuName;
    @BindView(R.id.tv_wuliu_id)
    TextView tvWuliuId;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_creat_time1)
    TextView tvCreatTime1;
    @BindView(R.id.tv_creat_time2)
    TextView tvCreatTime2;

    /**
     * Read from the intent in initView and used by initData; if the extra is absent this stays
     * null and initData fails on its first read.
     */
    private OrderInfo mOrderInfo;
    /**
     * Created with no data, so the list stays empty until showKd supplies the traces.
     */
    private WuliuDetailListAdapter wuliuDetailListAdapter;

    @Override
    public WuliuDetailPresenter initPresenter() {
        return new WuliuDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuliu_detail);
        ButterKnife.bind(this);
        // initView must run before initData, because initData reads mOrderInfo and showKd writes
        // to the adapter that initView creates.
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        mOrderInfo = (OrderInfo) getIntent().getSerializableExtra("order_info");
        wuliuDetailListAdapter=new WuliuDetailListAdapter(null);
        LinearLayoutManager manager=new LinearLayoutManager(baseData.mContext);
        recyclerview.setAdapter(wuliuDetailListAdapter);
        recyclerview.setLayoutManager(manager);
    }

    private void initLisenter() {

    }

    private void initData() {
        // Rounds all four corners by 4 dp, converted to pixels for the device's density.
        RoundedCornersTransform transform = new RoundedCornersTransform(baseData.mContext, ConvertUtils.dp2px((float) 4));
        transform.setNeedCorner(true, true, true, true);
        Glide.with(baseData.mContext).load(mOrderInfo.getOrder().getProdUrl()).apply(new RequestOptions().transform(transform)).into(ivPic);
        tvTitle.setText(mOrderInfo.getOrder().getTitle());
        tvPrice.setText(FormatUtil.dou2StrSell(Double.valueOf(mOrderInfo.getOrder().getFullAmount())));
        tvNum.setText(mOrderInfo.getOrder().getQuantity() + "");
        tvAddress.setText("[收获地址]" + mOrderInfo.getOrder());
        String phone=mOrderInfo.getOrdersReceiptInfo().getPhone();
        // Joins province, city, region, street and detail address with no separator, treating each
        // null part as empty, then adds a space and the phone; parts "A", "B", null, "C", "D" with
        // phone "P" give the prefix followed by "ABCD P".
        tvAddress.setText("[收获地址]" + (mOrderInfo.getOrdersReceiptInfo().getProvince() == null ? "" : mOrderInfo.getOrdersReceiptInfo().getProvince()) +
                (mOrderInfo.getOrdersReceiptInfo().getCity() == null ? "" : mOrderInfo.getOrdersReceiptInfo().getCity()) +
                (mOrderInfo.getOrdersReceiptInfo().getRegion() == null ? "" : mOrderInfo.getOrdersReceiptInfo().getRegion()) +
                (mOrderInfo.getOrdersReceiptInfo().getStreet() == null ? "" : mOrderInfo.getOrdersReceiptInfo().getStreet()) +
                (mOrderInfo.getOrdersReceiptInfo().getDetailAddress() == null ? "" : mOrderInfo.getOrdersReceiptInfo().getDetailAddress())
                + " " + (mOrderInfo.getOrdersReceiptInfo().getPhone() == null ? "" : mOrderInfo.getOrdersReceiptInfo().getPhone()));
        // Both time views take the same createAt value, which DynamicTimeUtils turns into two
        // separate display forms.
        tvCreatTime1.setText(DynamicTimeUtils.getYueri(mOrderInfo.getOrder().getCreateAt()));
        tvCreatTime2.setText(DynamicTimeUtils.getShifen(mOrderInfo.getOrder().getCreateAt()));
        // Only the first express record is shown and queried; an empty express list throws
        // IndexOutOfBoundsException here.
        tvWuliuName.setText(mOrderInfo.getExpressInfos().get(0).getExpressCompany());
        tvWuliuId.setText(mOrderInfo.getExpressInfos().get(0).getExpressNo());
        // Sends the phone's last four characters, or the whole phone if shorter, or "" if there is
        // none. "12345678901" sends "8901".
        mPresenter.queryKDTrack(phone == null ? "" : phone.substring(Math.max(0, phone.length()-4)),mOrderInfo.getExpressInfos().get(0).getExpressNo(),mOrderInfo.getExpressInfos().get(0).getExpressCompanyCode());
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "物流详情";
    }

    /**
     * The address view is also routed here but matches no case, so only the copy icon has an
     * effect.
     */
    @OnClick({R.id.iv_copy, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", tvWuliuId.getText().toString()));
                baseData.showToast("快递单号已复制到剪切板");
                break;
        }
    }

    @Override
    public void showKd(KDniaoResponse kDniaoResponse) {
            // Replaces the adapter's whole list with the returned traces.
            wuliuDetailListAdapter.setNewData(kDniaoResponse.getTraces());
    }
}
