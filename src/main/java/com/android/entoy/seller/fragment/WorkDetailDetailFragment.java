/*
 * Shows the detail sheet of one work: setData stores a WorksDetailVo, and choseVersion fills the
 * studio header, shipping rows and the spec rows of the chosen version. A version can be picked
 * from a horizontal strip (mAdapter) or from a bottom popup grid that is built on first use. Both
 * routes record mChoseVerPosition and mark the same index in each adapter, so the two lists stay
 * in step. While the popup is open the host window is dimmed to half alpha, and closing the popup
 * restores it. initView must run before setData, because setData feeds mAdapter.
 */
package com.android.entoy.seller.fragment;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.AllWorkVersionAdapter;
import com.android.entoy.seller.adapter.WorkVersionItemAdapter;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.IPInfo;
import com.android.entoy.seller.bean.WorksDetailVo;
import com.android.entoy.seller.presenter.WorkDetailDetailPresenter;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.utils.HqDisplayUtils;
import com.android.entoy.seller.views.WorkDetailDetailMvpView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class WorkDetailDetailFragment extends BaseMvpFragment<WorkDetailDetailMvpView, WorkDetailDetailPresenter> implements WorkDetailDetailMvpView {


    @BindView(R.id.iv_studio_logo)
    ImageView ivStudioLogo;
    @BindView(R.id.tv_studio_name)
    TextView tvStudioName;
    @BindView(R.id.tv_more_work)
    TextView tvMoreWork;
    @BindView(R.id.tv_ip)
    TextView tvIp;
    @BindView(R.id.tv_shippingTime)
    TextView tvShippingTime;
    @BindView(R.id.tv_chose_version)
    TextView tvChoseVersion;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_chicun)
    TextView tvChicun;
    @BindView(R.id.tv_bili)
    TextView tvBili;
    @BindView(R.id.tv_caizhi)
    TextView tvCaizhi;
    @BindView(R.id.tv_dingjia)
    TextView tvDingjia;
    @BindView(R.id.tv_zhongliang)
    TextView tvZhongliang;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_kuaidi)
    TextView tvKuaidi;
    @BindView(R.id.tv_baozhuang)
    TextView tvBaozhuang;
    @BindView(R.id.tv_peizhi)
    TextView tvPeizhi;
    @BindView(R.id.tv_xilie)
    TextView tvXilie;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it after closing the popup.
     */
    Unbinder unbinder;
    @BindView(R.id.view_chosebanben)
    View viewChosebanben;
    @BindView(R.id.ll_banben)
    LinearLayout llBanben;
    @BindView(R.id.ll_studio)
    LinearLayout llStudio;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;

    /**
     * Feeds the horizontal version strip, which is shown only when there are two or more versions.
     */
    private WorkVersionItemAdapter mAdapter;
    /**
     * Each choseVersion call appends the id of every IP in the work's list; nothing in this class
     * clears it.
     */
    private ArrayList<Integer> mIPList;


    private WorksDetailVo mWorksDetailVo;
    /**
     * Index of the version whose specs are on screen. setData resets it to 0, and showPopWindow
     * uses it to highlight the grid each time it opens.
     */
    private int mChoseVerPosition;
    /**
     * Created on the first showPopWindow call and reused afterwards, together with rv_window, the
     * title, the back button and allWorkVersionAdapter.
     */
    private PopupWindow allVersionWindow;
    private AllWorkVersionAdapter allWorkVersionAdapter;
    private RecyclerView rv_window;
    private TextView tv_title;
    private ImageView iv_back;
    /**
     * Read from the "is_seller" argument in initView, defaulting to false. When it is true, taps
     * on the IP row or the studio row return early.
     */
    private boolean isSeller=false;  //自家用户不能进各工作室主页

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_* attributes are not resolved against a
        // container here.
        return inflater.inflate(R.layout.fragment_work_detail_detail, null);

    }

    @Override
    public WorkDetailDetailPresenter initPresenter() {
        return new WorkDetailDetailPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();

        // The fragment needs an arguments Bundle; if getArguments() returned null, this line would
        // throw.
        isSeller = getArguments().getBoolean("is_seller",false);

        mIPList = new ArrayList<>();
        // Starts with no data; setData supplies the version list later.
        mAdapter = new WorkVersionItemAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseData.mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A strip tap highlights the version, redraws the spec rows and stores the index, so the
        // popup grid opens on the same item.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setCurrentIndex(position);
                choseVersion(position);
                mChoseVerPosition = position;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the base class, which is also the view this
        // method returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Closes the popup before the view is torn down. Dismissing also fires its
        // OnDismissListener, which sets the window alpha back to 1.
        if (allVersionWindow != null && allVersionWindow.isShowing()) {
            allVersionWindow.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 数据在这里找
     */
    public void setData(WorksDetailVo worksDetailVo) {
        // Both adapters get the same list. The popup adapter exists only after the popup has been
        // opened once; before that it takes the list when it is created.
        mWorksDetailVo = worksDetailVo;
        mAdapter.setNewData(mWorksDetailVo.getVersionInfoVoList());
        if (allWorkVersionAdapter != null) {
            allWorkVersionAdapter.setNewData(mWorksDetailVo.getVersionInfoVoList());
        }
        // The chooser row, its divider and the strip appear only for two or more versions. With a
        // single version, its specs still show through choseVersion(0).
        if (mWorksDetailVo.getVersionInfoVoList() != null && mWorksDetailVo.getVersionInfoVoList().size() > 1) {

            viewChosebanben.setVisibility(View.VISIBLE);
            llBanben.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            viewChosebanben.setVisibility(View.GONE);
            llBanben.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        // Always shows the first version. The list must be non-null and hold at least one entry,
        // because choseVersion reads get(index) and size().
        choseVersion(0);
        mChoseVerPosition = 0;
    }

    /**
     * In this switch only tv_chose_version triggers an action. The tv_ip and ll_studio cases
     * return early for sellers and otherwise just break, and iv_studio_logo has no case.
     */
    @OnClick({R.id.tv_more_work, R.id.tv_ip,R.id.tv_chose_version, R.id.iv_studio_logo, R.id.ll_studio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more_work://全部作品
                break;
            case R.id.tv_ip:
                if (isSeller){
                    return;
                }
                break;
            case R.id.tv_chose_version://选择版本
                showPopWindow();
                break;
            case R.id.ll_studio://工作室主页
                if (isSeller){
                    return;
                }
                break;

        }
    }

    /**
     * 选择版本
     *
     * @param index 版本index
     */
    private void choseVersion(int index) {

        // 工作室信息
        Glide.with(baseData.mContext).load(mWorksDetailVo.getWorkRoomImage()).into(ivStudioLogo);
        // Header fields come from the work, not the version, so they are the same for every index.
        tvStudioName.setText(mWorksDetailVo.getWorkRoomName());
        tvMoreWork.setText("全部作品" + mWorksDetailVo.getWorksNum() + "个");
        // 作品ip
        StringBuilder sb = new StringBuilder();
        // Each IP name gets a leading space, so names A and B give " A B". When the IP list is
        // null or empty, tvIp keeps whatever text it had before.
        if (mWorksDetailVo.getIpList() != null && mWorksDetailVo.getIpList().size() > 0) {

            for (IPInfo ipinfo : mWorksDetailVo.getIpList()) {
                sb.append(" ");
                sb.append(ipinfo.getName());
                //ip列表
                mIPList.add(ipinfo.getId());
            }

            tvIp.setText(sb);
        }
        //作品发货期
        tvShippingTime.setText(mWorksDetailVo.getShippingTime() == null ? "待定" : mWorksDetailVo.getShippingTime());
        //选择版本
        tvChoseVersion.setText("全部版本" + mWorksDetailVo.getVersionInfoVoList().size() + "个");
        //作品详情

            if(TextUtils.isEmpty(mWorksDetailVo.getVersionInfoVoList().get(index).getLongs()) && TextUtils.isEmpty(mWorksDetailVo.getVersionInfoVoList().get(index).getDepth()))
            {
                // Size shows 未知 only when both length and depth are empty.
                tvChicun.setText( "未知" );

            }else {

                // Without a depth, size reads length×width×height; with a depth, depth takes the
                // place of length. Example: longs 30, wide 20, high 15 and no depth give
                // 30(长)×20(宽)×15(高)(CM). A null width or height shows 待定 in its slot.
                if(  TextUtils.isEmpty(mWorksDetailVo.getVersionInfoVoList().get(index).getDepth()))
                {
                    tvChicun.setText((mWorksDetailVo.getVersionInfoVoList().get(index).getLongs()==null?"待定":mWorksDetailVo.getVersionInfoVoList().get(index).getLongs())+"(长)"+"×"+(mWorksDetailVo.getVersionInfoVoList().get(index).getWide()==null?"待定":mWorksDetailVo.getVersionInfoVoList().get(index).getWide())+"(宽)"+"×"+(mWorksDetailVo.getVersionInfoVoList().get(index).getHigh()==null?"待定":mWorksDetailVo.getVersionInfoVoList().get(index).getHigh())+"(高)"+"(CM)");

                }else {
                    tvChicun.setText( (mWorksDetailVo.getVersionInfoVoList().get(index).getDepth()==null?"待定":mWorksDetailVo.getVersionInfoVoList().get(index).getDepth())+"(深)"+"×"+(mWorksDetailVo.getVersionInfoVoList().get(index).getWide()==null?"待定":mWorksDetailVo.getVersionInfoVoList().get(index).getWide())+"(宽)"+"×"+(mWorksDetailVo.getVersionInfoVoList().get(index).getHigh()==null?"待定":mWorksDetailVo.getVersionInfoVoList().get(index).getHigh())+"(高)"+"(CM)");

                }
            }

        // Scale and material both fall back to 未知 when empty.
        if(TextUtils.isEmpty(mWorksDetailVo.getVersionInfoVoList().get(index).getScale()))
        {
            tvBili.setText("未知");

        }else {
            tvBili.setText(mWorksDetailVo.getVersionInfoVoList().get(index).getScale());

        }

        if(TextUtils.isEmpty(mWorksDetailVo.getVersionInfoVoList().get(index).getMaterial()))
        {
            tvCaizhi.setText("未知");

        }else {
            tvCaizhi.setText(mWorksDetailVo.getVersionInfoVoList().get(index).getMaterial());

        }

        // A price of 0 is treated as not yet set. Any other value is formatted with
        // FormatUtil.getDecimalFormat(2) and followed by 元. Original 0 and deposit 0 give
        // 全款待定，定金待定.
        tvDingjia.setText("全款" + (mWorksDetailVo.getVersionInfoVoList().get(index).getOriginalPrice() == 0 ? "待定" : FormatUtil.getDecimalFormat(2).format(mWorksDetailVo.getVersionInfoVoList().get(index).getOriginalPrice()) + "元") + "，定金"
               + (mWorksDetailVo.getVersionInfoVoList().get(index).getDepositPrice() == 0 ? "待定" : FormatUtil.getDecimalFormat(2).format(mWorksDetailVo.getVersionInfoVoList().get(index).getDepositPrice()) + "元"));

        // Quantity uses the work-level getWorksNum, the same value as the header count. Null or 0
        // shows 未知; otherwise it shows the number followed by 体.
        if(mWorksDetailVo.getWorksNum()==null || mWorksDetailVo.getWorksNum()==0)
        {
            tvShuliang.setText("未知");

        }else {
            tvShuliang.setText(mWorksDetailVo.getWorksNum() + "体");

        }


        // Weight gets a KG suffix, and an empty weight shows 未知.
        if(TextUtils.isEmpty(mWorksDetailVo.getVersionInfoVoList().get(index).getWeight()))
        {
            tvZhongliang.setText("未知");

        }else {
            tvZhongliang.setText(mWorksDetailVo.getVersionInfoVoList().get(index).getWeight() + "KG");

        }

        // Null shows 待定. Only the exact string "USER_TO_PAY" shows 到付, and every other non-null
        // value shows 包邮.
        if(mWorksDetailVo.getExpressPay()==null){
            tvZhifufangshi.setText("待定");

        }else {

            if (mWorksDetailVo.getExpressPay().equals("USER_TO_PAY")) {
                tvZhifufangshi.setText("到付");
            } else {
                tvZhifufangshi.setText("包邮");

            }
        }

        // The courier text is set as-is, with no fallback for an empty or null value.
        tvKuaidi.setText(mWorksDetailVo.getExpress());

        // Packaging, configuration and remark each show 未知 when empty.
        if(TextUtils.isEmpty(mWorksDetailVo.getPack()))
        {
            tvBaozhuang.setText("未知");

        }else {
            tvBaozhuang.setText(mWorksDetailVo.getPack());

        }

        if(TextUtils.isEmpty(mWorksDetailVo.getConfiguration()))
        {
            tvPeizhi.setText("未知");

        }else {
            tvPeizhi.setText(mWorksDetailVo.getConfiguration());

        }
        if(TextUtils.isEmpty(mWorksDetailVo.getRemark()))
        {
            tvBeizhu.setText("未知");

        }else {
            tvBeizhu.setText(mWorksDetailVo.getRemark());

        }
    }

    /**
     * Builds the popup once; on later calls it only re-highlights the current version and shows
     * the popup again.
     */
    private void showPopWindow() {
        if (allVersionWindow == null) {
            View view = LayoutInflater.from(baseData.mContext).inflate(R.layout.popwindow_work_detail, null);
            // Full width and 70% of the screen height, so a 2000 px screen gives 1400 px.
            allVersionWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (HqDisplayUtils.getScreenHeight() * 0.7));

            rv_window = (RecyclerView) view.findViewById(R.id.rv_window);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            iv_back = (ImageView) view.findViewById(R.id.iv_back);

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allVersionWindow.dismiss();
                }
            });

            // Takes the list held at creation time; later setData calls replace it through the
            // null check in setData.
            allWorkVersionAdapter = new AllWorkVersionAdapter(mWorksDetailVo.getVersionInfoVoList());

            // The grid has three versions per row.
            GridLayoutManager layoutManager = new GridLayoutManager(baseData.mContext, 3);

            rv_window.setLayoutManager(layoutManager);
            rv_window.setAdapter(allWorkVersionAdapter);

            // A grid tap syncs the strip, the grid and the spec rows to the same index, then
            // closes the popup.
            allWorkVersionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mChoseVerPosition = position;
                    mAdapter.setCurrentIndex(position);
                    allWorkVersionAdapter.setCurrentIndex(position);
                    choseVersion(position);
                    allVersionWindow.dismiss();
                }
            });

            // With a background drawable, focus and outside touch enabled, a tap outside the popup
            // or the back key closes it.
            allVersionWindow.setBackgroundDrawable(new BitmapDrawable());
            allVersionWindow.setFocusable(true);
            allVersionWindow.setOutsideTouchable(true);
            // Covers every way the popup can close, so the dim set in showPopWindow is always
            // undone.
            allVersionWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        // Highlights the current version before showing, because it may have changed through the
        // strip while the popup was closed.
        allWorkVersionAdapter.setCurrentIndex(mChoseVerPosition);
        // Anchored to the bottom of the activity's decor view, so the popup slides up over the
        // whole screen.
        allVersionWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Changes the alpha of the entire host window: 0.5 dims it and 1 restores it.
     * baseData.mContext must be an Activity, or the cast throws.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) baseData.mContext).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) baseData.mContext).getWindow().setAttributes(lp);
    }

}
