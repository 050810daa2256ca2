/*
 * Shows a summary of a work that was just published and lets the user either leave or go on to
 * ZijiJinhuoActivity carrying the work's id. onCreate sets the layout and binds the views.
 * initView then reads the WorkInfoVo and id from the launching Intent and fills in the picture,
 * studio logo and name, up to three IP labels, the title and a price text. getPrice builds the
 * price text by scanning the work's version list for its lowest and highest original price.
 * initData and initLisenter run afterwards and are empty.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.presenter.PublishWorkSucPresenter;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.views.PublishWorkSucMvpView;
import com.android.entoy.seller.widget.RoundedCornersTransform;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class PublishWorkSucActivity extends BaseMvpActivity<PublishWorkSucMvpView, PublishWorkSucPresenter> implements PublishWorkSucMvpView {

    @BindView(R.id.tv_ceshi)
    TextView tvCeshi;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ip1)
    TextView tvIp1;
    @BindView(R.id.tv_ip2)
    TextView tvIp2;
    @BindView(R.id.tv_ip3)
    TextView tvIp3;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_studio_name)
    TextView tvStudioName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_publish_prod)
    TextView tvPublishProd;

    /**
     * Read from the intent extra "work_info_vo" in initView. It must be present, because initView
     * dereferences it straight away.
     */
    private WorkInfoVo mWorkInfoVo;
    /**
     * Becomes 0 when the intent has no "work_id" extra. It is passed on unchanged when opening
     * ZijiJinhuoActivity.
     */
    private Integer mWorkId;

    @Override
    public PublishWorkSucPresenter initPresenter() {
        return new PublishWorkSucPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the annotated views in it.
        // Binding must finish before initView writes to those views.
        setContentView(R.layout.activity_publish_work_suc);
        ButterKnife.bind(this);

        initView();
        initData();
        initLisenter();
    }

    private void initView() {

        hideToolBar();

        mWorkInfoVo = (WorkInfoVo) getIntent().getSerializableExtra("work_info_vo");
        mWorkId = getIntent().getIntExtra("work_id", 0);

        // The 4 dp corner radius is converted to pixels for the screen's density. All four corners
        // are rounded.
        RoundedCornersTransform transform = new RoundedCornersTransform(baseData.mContext, ConvertUtils.dp2px(4));
        transform.setNeedCorner(true, true, true, true);
        Glide.with(baseData.mContext).load(mWorkInfoVo.getMasterGraph()).apply(new RequestOptions()
                .transform(transform)).into(ivPic);

        // getWorkRoom() must be non-null. The same room also supplies the studio name below.
        Glide.with(baseData.mContext).load(mWorkInfoVo.getWorkRoom().getSymbol()).into(ivLogo);

        // Only list sizes 1 to 3 are handled. With 0 entries, or more than 3, all three labels
        // keep the text and visibility set in the layout. Labels without an entry are hidden with
        // GONE, so they take up no space.
        switch (mWorkInfoVo.getIpEntryList().size()) {
            case 1:
                tvIp1.setText(mWorkInfoVo.getIpEntryList().get(0).getName());
                tvIp2.setVisibility(View.GONE);
                tvIp3.setVisibility(View.GONE);
                break;
            case 2:
                tvIp1.setText(mWorkInfoVo.getIpEntryList().get(0).getName());
                tvIp2.setText(mWorkInfoVo.getIpEntryList().get(1).getName());
                tvIp3.setVisibility(View.GONE);
                break;
            case 3:
                tvIp1.setText(mWorkInfoVo.getIpEntryList().get(0).getName());
                tvIp2.setText(mWorkInfoVo.getIpEntryList().get(1).getName());
                tvIp3.setText(mWorkInfoVo.getIpEntryList().get(2).getName());
                break;
        }

        tvStudioName.setText(mWorkInfoVo.getWorkRoom().getName());

        tvPrice.setText(getPrice(mWorkInfoVo));

        tvTitle.setText(mWorkInfoVo.getTitle());

    }

    private void initData() {

    }

    private void initLisenter() {

    }

    @OnClick({R.id.iv_back, R.id.tv_publish_prod})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish_prod:

                // Opens ZijiJinhuoActivity with the same work id, then finishes this screen so
                // back navigation skips it.
                Intent intent = new Intent(baseData.mContext, ZijiJinhuoActivity.class);
                intent.putExtra("work_id", mWorkId);
                startActivity(intent);

                finish();

                break;
            default:
                break;
        }
    }

    /**
     * Builds the price label from each version's getOriginalPrice, where 0 means no price.
     * Starting from the first version's price, it walks the list, tracks the lowest and highest
     * values, and stops at the first version priced 0. Example: prices 30, 10, 50 give min 10 and
     * max 50, so the result is "¥ " + dou2StrSell(10) + " - ¥ " + dou2StrSell(50). If the first
     * price is 0, both stay 0 and the fixed text 待定 is returned. The list must be non-empty, or
     * get(0) throws.
     */
    private String getPrice(WorkInfoVo workInfoVo) {

        double proPrice = workInfoVo.getVersionInfoVoList().get(0).getOriginalPrice();

        double minPrice = workInfoVo.getVersionInfoVoList().get(0).getOriginalPrice();
        for (VersionInfoVoListBean versionInfoVoListBean : mWorkInfoVo.getVersionInfoVoList()) {
            if (versionInfoVoListBean.getOriginalPrice() == 0) {
                break;
            }

            if (proPrice == 0) {
                proPrice = versionInfoVoListBean.getOriginalPrice();
            }

            if (minPrice == 0) {
                minPrice = versionInfoVoListBean.getOriginalPrice();
            }

            if (minPrice > versionInfoVoListBean.getOriginalPrice()) {
                minPrice = versionInfoVoListBean.getOriginalPrice();
            }

            if (proPrice < versionInfoVoListBean.getOriginalPrice()) {
                proPrice = versionInfoVoListBean.getOriginalPrice();
            }

        }

        // An equal min and max means there is a single price, or no priced version at all when
        // both are 0.
        if (proPrice == minPrice) {
            if (proPrice == 0) {
                return "待定";
            }
            return "¥ " + FormatUtil.dou2StrSell(minPrice);
        }

        return "¥ " + FormatUtil.dou2StrSell(minPrice) + " - ¥ " + FormatUtil.dou2StrSell(proPrice);
    }
}
