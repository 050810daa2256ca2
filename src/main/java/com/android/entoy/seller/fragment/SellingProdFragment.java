/*
 * Lists the seller's on-sale products in a paged RecyclerView, filtered by one of five states
 * picked from a tab row, and lets the seller act on each item. One SearchProdVo holds the state
 * filter and the page number, and every fetch sends that object to the presenter: on resume, tab
 * tap, load-more, after a state change, or on an EventBus refresh. Each fetch first resets or
 * advances mPageNum, and the presenter answers through the SellingProdMvpView callbacks. User type
 * STUDIO sends every request to the procure* presenter methods and other users to the plain ones;
 * it also changes the starting tab and which id goes to the preview and share screens. Item
 * buttons open the edit, kaiding, order and preview screens, confirm state changes through the
 * host activity's dialog, or open a share popup that sends a WeChat mini-program card or opens the
 * poster screen. EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.android.entoy.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.EditProdActivity;
import com.android.entoy.seller.activity.EditWorkActivity;
import com.android.entoy.seller.activity.KaidingActivity;
import com.android.entoy.seller.activity.ProdDetailActivity;
import com.android.entoy.seller.activity.ProdHaibaoShareActivity;
import com.android.entoy.seller.activity.ProdOrderActivity;
import com.android.entoy.seller.activity.WorkKaiDingActivity;
import com.android.entoy.seller.adapter.ProdListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.EventMessageBean;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.RefImgInfo;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.pickerimage.utils.BitmapUtil;
import com.android.entoy.seller.presenter.SellingProdPresenter;
import com.android.entoy.seller.utils.BitmapUtils;
import com.android.entoy.seller.views.SellingProdMvpView;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the fragment and as the SellingProdMvpView that the presenter created in
 * initPresenter reports back to.
 */
public class SellingProdFragment extends BaseMvpFragment<SellingProdMvpView, SellingProdPresenter> implements SellingProdMvpView{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_yuliu)
    TextView tvYuliu;
    @BindView(R.id.tv_yuding)
    TextView tvYuding;
    @BindView(R.id.tv_jieding)
    TextView tvJieding;
    @BindView(R.id.tv_bukuan)
    TextView tvBukuan;
    @BindView(R.id.tv_xianhuo)
    TextView tvXianhuo;

    /**
     * Starts with no data, and rows arrive only through showDataList; its getData() list is what
     * the click handlers and the share popup index into.
     */
    private ProdListAdapter mProdListAdapter;
    /**
     * 1-based page number. When it is 1, the next result replaces the list; when it is higher, the
     * result is appended (see showDataList).
     */
    private int mPageNum = 1;
    /**
     * The single query object every fetch sends. Tab taps change its state and reserved fields and
     * paging changes its page number, so the current filter carries over across resumes, reloads
     * and load-more calls.
     */
    private SearchProdVo mSearchProdVo;
    /**
     * Tab labels in fixed order: index 0 PENDING_RESERVATION, 1 RESERVE, 2 INTERCEPTION, 3
     * SUPPLEMENT, 4 EXIT_GOODS; chageTitle highlights by this index.
     */
    private TextView[] list;
    /**
     * Built on the first share and reused for every later one.
     */
    private PopupWindow mSharePop;
    /**
     * Row position of the item being shared. The popup's listeners are created only once, so they
     * read this field at click time instead of capturing a position.
     */
    private int mPositon = 0;
    /**
     * Host activity, cast to BaseMvpActivity for its confirmation dialog; a host of any other type
     * makes the cast in initView throw.
     */
    private BaseMvpActivity activity;

    @Override
    public SellingProdPresenter initPresenter() {
        return new SellingProdPresenter();
    }

    @Override
    protected void initView(View view) {

        hideToolBar();
        //注册订阅者
        EventBus.getDefault().register(this);
        this.activity = (BaseMvpActivity) getActivity();
        mProdListAdapter = new ProdListAdapter(null);
        mSearchProdVo = new SearchProdVo();
        // Default query: page 1, 10 rows per page, on-sale items in PENDING_RESERVATION with
        // reserved set to true, matching tab 0.
        mSearchProdVo.setPageNum(mPageNum);
        mSearchProdVo.setPageSize(10);
        mSearchProdVo.setSaleState("SALEING");
        mSearchProdVo.setState("PENDING_RESERVATION");
        mSearchProdVo.setReserved(true);

        // Order must match the indexes passed to chageTitle here and in onViewClicked.
        list = new TextView[]{tvYuliu,tvYuding,tvJieding,tvBukuan,tvXianhuo};


        LinearLayoutManager manager = new LinearLayoutManager(m.mContext);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(mProdListAdapter);



        // The adapter shows this view whenever its data list is empty, including after a page-1
        // result with no rows.
        View emptyView = LayoutInflater.from(m.mContext).inflate(R.layout.empty_list, null);
        ImageView ivPic = emptyView.findViewById(R.id.iv_pic);
        TextView tvEmpty = emptyView.findViewById(R.id.tv);
        ivPic.setImageResource(R.mipmap.ic_empty_prod_list);
        // STUDIO users start on the RESERVE tab (index 1) with the reserved flag cleared to null;
        // other users keep the PENDING_RESERVATION default and see the product wording when the
        // list is empty.
        if(BaseData.getUserInfo()!=null&&BaseData.getUserInfo().getUserType().equals("STUDIO")){
            tvEmpty.setText("暂无作品");
            mSearchProdVo.setState("RESERVE");
            mSearchProdVo.setReserved(null);
            chageTitle(1);
        }else{
            tvEmpty.setText("暂无商品");
        }
        mProdListAdapter.setEmptyView(emptyView);
        // Pull-to-refresh and the layout's own load-more are switched off, so paging goes through
        // the adapter's load-more listener set in initListener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);


    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_selling_prod,null);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current filter from page 1 every time the fragment resumes, so changes
        // made on the kaiding, edit or order screens show up on return.
        if(!m.checkLogin(true)){
            return;
        }
        // Resetting to page 1 makes showDataList replace the rows rather than append to what was
        // loaded before the fragment paused.
        mPageNum = 1;
        mSearchProdVo.setPageNum(mPageNum);
        if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
            // STUDIO users are served by getProcureList and everyone else by getProdList, both
            // with the same query object; the same split repeats in every fetch below.
            mPresenter.getProcureList(mSearchProdVo);
        }else{
            mPresenter.getProdList(mSearchProdVo);
        }
    }


    @Override
    protected void initListener() {
        super.initListener();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                mPageNum = 1;
                mSearchProdVo.setPageNum(mPageNum);
                // Ends the refresh animation after 3000 ms whatever the request does, so the
                // spinner does not wait on the response.
                layout.finishRefresh(3000);
                if(!m.checkLogin(true)){
                    return;
                }
                if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                    mPresenter.getProcureList(mSearchProdVo);
                }else{
                    mPresenter.getProdList(mSearchProdVo);
                }
            }
        });

        mProdListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before the request so that showDataList appends. For example,
                // after page 1 has brought 10 rows, this asks for page 2 and adds rows 11 to 20.
                mPageNum +=1;
                mSearchProdVo.setPageNum(mPageNum);
                if(!m.checkLogin(true)){
                    return;
                }
                if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                    mPresenter.getProcureList(mSearchProdVo);
                }else{
                    mPresenter.getProdList(mSearchProdVo);
                }

            }
        },recyclerview);

        // A row tap opens that product's editor, keyed by guid: STUDIO users get EditWorkActivity
        // and others get EditProdActivity.
        mProdListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!m.checkLogin(true)){
                    return;
                }
                if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                    Intent intent = new Intent(m.mContext, EditWorkActivity.class);
                    intent.putExtra("prod_id",mProdListAdapter.getData().get(position).getGuid());
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(m.mContext, EditProdActivity.class);
                    intent.putExtra("prod_id",mProdListAdapter.getData().get(position).getGuid());
                    startActivity(intent);
                }

            }
        });

        mProdListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                if(!m.checkLogin(true)){
                    return;
                }
                // Declared final so the confirmation callbacks below can capture it; they act on
                // this item even if the list reloads before the user confirms.
                final ProdVo item = (ProdVo)mProdListAdapter.getData().get(position);
                // The state button's action follows the item's current state. PENDING_RESERVATION
                // opens the kaiding screen, while RESERVE, INTERCEPTION and SUPPLEMENT each ask
                // for confirmation and then send the till-book, start-payment or end-payment
                // request; success returns through showChangeStateSuc.
                if (view.getId() == R.id.tv_change_state) {
                    ///SUPPLEMENT补款中   EXIT_GOODS 现货
                    //INTERCEPTION 截定完成   RESERVE 预定成功
                    //PENDING_RESERVATION 预留
                    if(item.getSaleState().equals("SALEING")){
                        // A String switch throws NullPointerException when getState() returns
                        // null; a state not listed here falls through with no action.
                        switch (item.getState()){
                            case "PENDING_RESERVATION":
                                if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                                    Intent intent = new Intent(m.mContext, WorkKaiDingActivity.class);
                                    intent.putExtra("prod_id",item.getGuid());
                                    startActivity(intent);
                                }else{
                                    Intent intent = new Intent(m.mContext, KaidingActivity.class);
                                    intent.putExtra("prod_id",item.getGuid());
                                    startActivity(intent);

                                }
                                break;
                            case "RESERVE":
                                // The request starts only after the user confirms. The showLoading
                                // call inside the callback is undone by hideLoading in
                                // showChangeStateSuc or showDataList.
                                activity.showDeleteWindow("确定截定商品吗？", "", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        activity.hideDeleteWindow();
                                        showLoading();
                                        if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                                            mPresenter.procureTillBook(item.getGuid());
                                        }else{
                                            mPresenter.tillBook(item.getGuid());
                                        }

                                    }
                                });
                                break;
                            case "INTERCEPTION":
                                activity.showDeleteWindow("确定开始补款吗？", "", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        activity.hideDeleteWindow();
                                        showLoading();
                                        if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                                            mPresenter.procureImmediatelyPayment(item.getGuid());
                                        }else{
                                            mPresenter.immediatelyPayment(item.getGuid());
                                        }

                                    }
                                });
                                break;
                            case "SUPPLEMENT":
                                activity.showDeleteWindow("确定结束补款吗？", "", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        activity.hideDeleteWindow();
                                        showLoading();
                                        if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                                            mPresenter.procureTillPayment(item.getGuid());
                                        }else{
                                            mPresenter.tillPayment(item.getGuid());
                                        }

                                    }
                                });
                                break;
                            case "EXIT_GOODS ":
                                break;
                        }
                    }else if(item.getSaleState().equals("WAREHOUSE")){//重新上架
                        if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                            mPresenter.procureItemUpshelf(item.getGuid());
                        }else{
                            mPresenter.itemUpshelf(item.getGuid());
                        }

                    }
                }

                // Runs on every child click, separately from the branch above; tv_change_state
                // matches none of these cases, so a click takes only one of the two paths.
                switch (view.getId()){
                    case R.id.ll_order:
                        Intent intent = new Intent(m.mContext, ProdOrderActivity.class);
                        intent.putExtra("prod_name",item.getTitle());
                        intent.putExtra("prod_id",item.getGuid());
                        // is_yuliu tells the order screen whether the product is still in
                        // PENDING_RESERVATION.
                        if(item.getState().equals("PENDING_RESERVATION")){
                            intent.putExtra("is_yuliu",true);
                        }else{
                            intent.putExtra("is_yuliu",false);
                        }
                        startActivity(intent);
                        break;
                    case R.id.ll_share:
                        // Saved for the popup's listeners, which read it when the user picks a
                        // share target.
                        mPositon =position;
                        showSharePop();
                        break;
                    case R.id.ll_yulan:
                        Intent intent1 = new Intent(m.mContext, ProdDetailActivity.class);
                        // STUDIO users preview by agent product id and others by the product's own
                        // guid; shareToMiniWX uses the same split.
                        if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                            intent1.putExtra("prodid", item.getAgentProductId());
                        }else{
                            intent1.putExtra("prodid", item.getGuid());
                        }

                        intent1.putExtra("is_seller",true);
                        startActivity(intent1);
                        break;
                    case R.id.ll_xiajia:
                        // Taking a product off sale is confirmed first, and success also brings
                        // the page-1 reload in showChangeStateSuc.
                        activity.showDeleteWindow("确定下架商品吗？", "", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                activity.hideDeleteWindow();
                                showLoading();
                                if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                                    mPresenter.procureSoldOut(item.getGuid());
                                }else{
                                    mPresenter.soldOut(item.getGuid());
                                }

                            }
                        });
                        break;
                }
            }
        });

    }

    /**
     * Each case highlights its tab, resets to page 1, sets the state filter and reserved flag,
     * shows loading and fetches. Only PENDING_RESERVATION sets reserved to true; every other tab
     * clears it to null so the filter is not narrowed by it.
     */
    @OnClick({R.id.tv_yuliu, R.id.tv_yuding, R.id.tv_jieding, R.id.tv_bukuan, R.id.tv_xianhuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bukuan:
                chageTitle(3);
                mPageNum = 1;
                mSearchProdVo.setPageNum(mPageNum);
                mSearchProdVo.setState("SUPPLEMENT");
                mSearchProdVo.setReserved(null);
                showLoading();
                if(!m.checkLogin(true)){
                    return;
                }
                if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                    mPresenter.getProcureList(mSearchProdVo);
                }else{
                    mPresenter.getProdList(mSearchProdVo);
                }
                break;
            case R.id.tv_jieding:
                chageTitle(2);
                mPageNum = 1;
                mSearchProdVo.setPageNum(mPageNum);
                mSearchProdVo.setReserved(null);
                mSearchProdVo.setState("INTERCEPTION");
                showLoading();
                if(!m.checkLogin(true)){
                    return;
                }
                if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                    mPresenter.getProcureList(mSearchProdVo);
                }else{
                    mPresenter.getProdList(mSearchProdVo);
                }
               break;
            case R.id.tv_xianhuo:
                chageTitle(4);
                mPageNum = 1;
                mSearchProdVo.setPageNum(mPageNum);
                mSearchProdVo.setState("EXIT_GOODS");
                mSearchProdVo.setReserved(null);
                showLoading();
                if(!m.checkLogin(true)){
                    return;
                }
                if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                    mPresenter.getProcureList(mSearchProdVo);
                }else{
                    mPresenter.getProdList(mSearchProdVo);
                }
                break;

            case R.id.tv_yuding:
                chageTitle(1);
                mPageNum = 1;
                mSearchProdVo.setPageNum(mPageNum);
                mSearchProdVo.setState("RESERVE");
                mSearchProdVo.setReserved(null);
                showLoading();
                if(!m.checkLogin(true)){
                    return;
                }
                if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                    mPresenter.getProcureList(mSearchProdVo);
                }else{
                    mPresenter.getProdList(mSearchProdVo);
                }
                break;
            case R.id.tv_yuliu:
                showLoading();
                chageTitle(0);
                mPageNum = 1;
                mSearchProdVo.setPageNum(mPageNum);
                mSearchProdVo.setState("PENDING_RESERVATION");
                mSearchProdVo.setReserved(true);
                if(!m.checkLogin(true)){
                    return;
                }
                if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
                    mPresenter.getProcureList(mSearchProdVo);
                }else{
                    mPresenter.getProdList(mSearchProdVo);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Colors the tab at index i with the first color and every other tab with the second; an i
     * outside 0..4 leaves all five tabs in the second color.
     */
    private void chageTitle(int i){
        for (int j = 0; j < list.length; j++) {
            if(j == i){
                list[j].setTextColor(Color.parseColor("#277DFA"));
            }else{
                list[j].setTextColor(Color.parseColor("#9FA1A8"));
            }
        }
    }

    /**
     * Called through SellingProdMvpView when no more pages exist; the adapter then stops making
     * load-more requests.
     */
    @Override
    public void showLoadMoreEnd() {
        mProdListAdapter.loadMoreEnd();
    }

    /**
     * Marks the current load-more as finished, so the adapter can ask for the next page when the
     * list is scrolled to its end again.
     */
    @Override
    public void showLoadMoreCom() {
        mProdListAdapter.loadMoreComplete();
    }

    @Override
    public void showDataList(List<ProdVo> list) {
        hideLoading();
        if(list!= null){
            // Page 1 replaces the rows after a tab switch, resume or reload; any higher page
            // appends to them.
            if(mPageNum == 1){
                mProdListAdapter.setNewData(list);

            }else{
                mProdListAdapter.addData(list);
            }
        }
    }
    @Override
    public void showChangeStateSuc() {
        // Any successful state change reloads the current tab from page 1, because the changed
        // item may no longer match the filter.
        hideLoading();
        mPageNum = 1;
        mSearchProdVo.setPageNum(mPageNum);
        // Taking a product off sale or putting it back changes the tab counts (MainProdFragment).
        EventBus.getDefault().post(new EventMessageBean<>(null, 20003, null));
        if(!m.checkLogin(true)){
            return;
        }
        if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
            mPresenter.getProcureList(mSearchProdVo);
        }else{
            mPresenter.getProdList(mSearchProdVo);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(){
        // Unlike the other reload paths, this one does no login check first, so
        // BaseData.getUserInfo() must be non-null when an event calls it.
        mPageNum = 1;
        mSearchProdVo.setPageNum(mPageNum);
        if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
            mPresenter.getProcureList(mSearchProdVo);
        }else{
            mPresenter.getProdList(mSearchProdVo);
        }
    }



    /**
     * 显示分享窗口
     */
    private void showSharePop() {
        // Built once; later calls only show the same popup again, with the listeners already
        // attached.
        if (mSharePop == null) {
            View view = LayoutInflater.from(m.mContext).inflate(R.layout.popwindow_prod_share,null);
            mSharePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout llWeixin = view.findViewById(R.id.ll_weixin);
            LinearLayout llHaibao = view.findViewById(R.id.ll_haibao);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);

            llWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the saved position from the adapter's current data at the moment of
                    // the tap.
                    ProdVo prodVo = mProdListAdapter.getData().get(mPositon);
                    shareToMiniWX(prodVo);

                    mSharePop.dismiss();
                }
            });

            llHaibao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The storage permission group is requested on every poster tap. On refusal a
                    // toast is shown and the popup stays open.
                    PermissionUtils.permission("android.permission-group.STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                Intent intent1 = new Intent(m.mContext, ProdHaibaoShareActivity.class);
                                // The cast requires ProdVo to be Serializable at run time;
                                // otherwise it throws ClassCastException.
                                intent1.putExtra("prod_data", (Serializable) mProdListAdapter.getData().get(mPositon));
                                startActivity(intent1);
                                mSharePop.dismiss();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ToastUtils.showShort("请打开相关权限，否则无法使用此功能。");
                            }
                        }).request();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSharePop.dismiss();
                }
            });

            // A background drawable together with focusable and outside-touchable lets a tap
            // outside the popup, or the back key, dismiss it.
            mSharePop.setBackgroundDrawable(new BitmapDrawable());
            mSharePop.setFocusable(true);
            mSharePop.setOutsideTouchable(true);
            mSharePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full window opacity however the popup closes.
                    setBackgroundAlpha(1f);
                }
            });
        }
        // Anchored to the decor view at the bottom of the screen; the window then stays dimmed to
        // half opacity until the popup is dismissed.
        mSharePop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    public void setBackgroundAlpha(float al) {
        // Requires the context to be an Activity, and changes the alpha of that activity's whole
        // window.
        WindowManager.LayoutParams lp = ((Activity) m.mContext).getWindow().getAttributes();
        lp.alpha = al;
        ((Activity) m.mContext).getWindow().setAttributes(lp);
    }

    /**
     * Builds a WeChat web-page message whose link carries the product guid and whose thumbnail
     * comes from the first attachment (scaled to 250x200) or a bundled image, then sends it to a
     * chat session.
     */
    private void share2weixin(ProdVo prodVo){
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl ="https://share.example/share/goodShare?id=" + prodVo.getGuid();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = prodVo.getTitle();
        if(prodVo.getAttachments()!= null&& prodVo.getAttachments().size()>0){

            Glide.with(m.mContext)
                    .load(prodVo.getAttachments().get(0).getUrl())
                    .into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    Bitmap thumbBmp = BitmapUtils.drawableToBitmap(resource);
                    Bitmap thumbBmp1 = Bitmap.createScaledBitmap(thumbBmp, 250,200, true);
                    msg.thumbData = BitmapUtil.Bitmap2Bytes(thumbBmp1);
                    thumbBmp.recycle();
                }
            });
        }else{
            Bitmap bmp = BitmapFactory.decodeResource((getResources()), R.mipmap.ic_hot_studio_error_im);
            msg.thumbData = BitmapUtil.Bitmap2Bytes(bmp);
        }


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time plus MyApplication's disSystime offset, written
        // as a decimal string.
        req.transaction = String.valueOf((System.currentTimeMillis()+ MyApplication.getInstance().disSystime));
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(m.mContext, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * 分享小程序到微信
     */
    public void shareToMiniWX(ProdVo prodVo){
        // Builds a WeChat mini-program card for the product; the path is
        // BaseData.MINI_PROGRAM_PATH followed by the product id and a shopId parameter.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl="http://www.qq.com";//兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        if(BaseData.getUserInfo().getUserType().equals("STUDIO")){
            // For STUDIO users the path carries the agent product id instead of the guid; both
            // branches add the seller's shop id as shopId.
            miniProgramObj.path = BaseData.MINI_PROGRAM_PATH+prodVo.getAgentProductId()+"&shopId="+BaseData.getUserInfo().getShop().getId();
        }else{
            miniProgramObj.path = BaseData.MINI_PROGRAM_PATH + prodVo.getGuid()+"&shopId="+BaseData.getUserInfo().getShop().getId();//小程序分享路径
        }

        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = prodVo.getTitle();
        if(prodVo.getAttachments()!= null&& prodVo.getAttachments().size()>0){

            // Fills thumbData when the image arrives from Glide, and only then sends the message:
            // WeChat refuses a mini-program message without a thumbnail.
            Glide.with(m.mContext)
                    .load(prodVo.getAttachments().get(0).getUrl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The attachment is scaled to 250x200, encoded into thumbData, and the
                            // unscaled source bitmap is then recycled.
                            Bitmap thumbBmp = BitmapUtils.drawableToBitmap(resource);
                            Bitmap thumbBmp1 = Bitmap.createScaledBitmap(thumbBmp, 250,200, true);
                            msg.thumbData = BitmapUtil.Bitmap2Bytes(thumbBmp1);
                            thumbBmp.recycle();
                            sendToMiniWX(msg);
                        }
                    });
        }else{
            // Without attachments, a bundled image is scaled to 400x320 and the card is sent right
            // away, in the same call.
            Bitmap thumbBmp = BitmapFactory.decodeResource(m.mContext.getResources(), R.mipmap.ic_product);
            Bitmap thumbBmp1 = Bitmap.createScaledBitmap(thumbBmp, 400,320, true);
            thumbBmp.recycle();
            msg.thumbData = BitmapUtil.Bitmap2Bytes(thumbBmp1);
            sendToMiniWX(msg);
        }
    }

    /**
     * Sends a finished message to a WeChat chat session; callers set thumbData before calling, as
     * both paths in shareToMiniWX do.
     */
    private void sendToMiniWX(WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf((System.currentTimeMillis()+ MyApplication.getInstance().disSystime));
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;//WXSceneSession:会话, WXSceneTimeline:朋友圈
        IWXAPI api = WXAPIFactory.createWXAPI(m.mContext, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);

    }


    @Override
    public void onDestroy() {
        // Pairs with the register call in initView; without it EventBus would keep delivering
        // events to the destroyed fragment.
        super.onDestroy();
        //反注册事件的订阅者
        EventBus.getDefault().unregister(this);
    }
    //接收EventBus发送的信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageBean<String> event){
        // Only code 20005 brings a reload and every other code is ignored; delivery on the main
        // thread lets refreshData update the adapter directly.
        if(event == null){ return; }
        int what = event.getCode();
        if(what == 20005){
            refreshData();
        }
    }




}
