/*
 * Lists products that match a search query, page by page, and lets the seller act on each one. The
 * query and sale-state filter arrive as intent extras and are packed into a single SearchProdVo
 * with page size 10, which is reused for every request: a new search or a successful state change
 * resets it to page 1, and scrolling to the end moves it to the next page. Each request goes to
 * the presenter's procure methods for studio accounts and to the plain ones otherwise. The
 * presenter answers through showDataList, showLoadMoreEnd, showLoadMoreCom and showChangeStateSuc,
 * and showDataList uses mPageNum to choose between replacing and appending.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.ProdSearchListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.MySearch;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.db.MySearchDao;
import com.android.entoy.seller.presenter.ProdSearchResultPresenter;
import com.android.entoy.seller.views.ProdSearchResultMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProdSearchResultActivity extends BaseMvpActivity<ProdSearchResultMvpView, ProdSearchResultPresenter> implements ProdSearchResultMvpView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    ClearAllEditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private String mSearchStr;
    private String mSearchSalestate;
    /**
     * Page currently requested, counted from 1; it is raised before a load-more request, so it
     * already names the page whose results showDataList receives.
     */
    private int mPageNum = 1;
    private ProdSearchListAdapter prodSearchListAdapter;
    /**
     * One request object shared by the first search, new searches, load more and refreshes; after
     * initData only its page number and title change.
     */
    private SearchProdVo mSearchProdVo;


    @Override
    public ProdSearchResultPresenter initPresenter() {
        return new ProdSearchResultPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prod_search_result);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
        prodSearchListAdapter = new ProdSearchListAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(m.mContext));
        recyclerview.setAdapter(prodSearchListAdapter);
        // The adapter shows this view whenever its data is empty, for example after a search with
        // no results.
        View  emptyViewAll = LayoutInflater.from(m.mContext).inflate(R.layout.empty_list,null);
        ImageView ivPic = emptyViewAll.findViewById(R.id.iv_pic);
        TextView tv = emptyViewAll.findViewById(R.id.tv);
        ivPic.setImageResource(R.mipmap.ic_empty_prod_list);
        tv.setText("暂无商品");
        prodSearchListAdapter.setEmptyView(emptyViewAll);
    }

    private void initData() {
        mSearchStr = getIntent().getStringExtra("search_str");
        // The query is copied into the search box so the user can edit it and search again from
        // here.
        etSearch.setText(mSearchStr);
        mSearchSalestate = getIntent().getStringExtra("prod_sale_state");
        mSearchProdVo = new SearchProdVo();
        mSearchProdVo.setPageNum(mPageNum);
        mSearchProdVo.setPageSize(10);
        mSearchProdVo.setSaleState(mSearchSalestate);
        mSearchProdVo.setTitle(mSearchStr);
        showLoading();
        // The user info is null-checked here, so without a user the request falls through to
        // getProdList.
        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
            mPresenter.getProcureList(mSearchProdVo);

        }else {
            mPresenter.getProdList(mSearchProdVo);

        }


    }

    private void initLisenter() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = etSearch.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(ProdSearchResultActivity.this);
                    if (!TextUtils.isEmpty(searchStr)) {
                        MySearch mySearch = new MySearch();
                        mySearch.setContent(searchStr);
                        MySearchDao.saveMySearchInfo(m.mContext, mySearch);
                        // A new query starts again at page 1 so showDataList replaces the old
                        // results instead of appending to them; the sale state from the intent is
                        // kept.
                        mPageNum = 1;
                        mSearchProdVo.setPageNum(mPageNum);
                        mSearchProdVo.setTitle(searchStr);
                        showLoading();
                        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
                            mPresenter.getProcureList(mSearchProdVo);

                        }else {
                            mPresenter.getProdList(mSearchProdVo);

                        }
                    }
                    return true;
                }
                return false;
            }
        });

        prodSearchListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: once page 1 has loaded, scrolling to the bottom sets mPageNum to 2 and
                // requests page 2 with the same title and sale state.
                mPageNum++;
                mSearchProdVo.setPageNum(mPageNum);
                if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
                    mPresenter.getProcureList(mSearchProdVo);

                }else {
                    mPresenter.getProdList(mSearchProdVo);

                }
            }
        }, recyclerview);

        prodSearchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Nothing opens when the login check fails.
                if (!m.checkLogin(true)) {
                    return;
                }
                // Studios edit the item in EditWorkActivity and other users in EditProdActivity;
                // both receive the item's guid as prod_id.
                if (BaseData.getUserInfo().getUserType().equals("STUDIO")) {
                    Intent intent = new Intent(m.mContext, EditWorkActivity.class);
                    intent.putExtra("prod_id", prodSearchListAdapter.getData().get(position).getGuid());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(m.mContext, EditProdActivity.class);
                    intent.putExtra("prod_id", prodSearchListAdapter.getData().get(position).getGuid());
                    startActivity(intent);
                }
            }
        });

        prodSearchListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is final so the confirmation callbacks below can still use it after
                // this method has returned.
                final ProdVo item = prodSearchListAdapter.getData().get(position);
                if (view.getId() == R.id.tv_change_state) {
                    // For an on-sale item, the action depends on its state. Pending reservation
                    // opens KaidingActivity (WorkKaiDingActivity for a studio) directly, while the
                    // other handled states ask for confirmation first.
                    if (item.getSaleState().equals("SALEING")) {
                        switch (item.getState()) {
                            case "PENDING_RESERVATION":
                                Intent intent = new Intent(m.mContext, BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO") ? WorkKaiDingActivity.class : KaidingActivity.class);
                                intent.putExtra("prod_id", item.getGuid());
                                startActivity(intent);
                                break;

                            case "RESERVE":
                                // Each confirmation closes the dialog and shows loading before
                                // calling the presenter; the list is refreshed later through
                                // showChangeStateSuc.
                                showDeleteWindow("确定截定商品吗？", "", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        hideDeleteWindow();
                                        showLoading();
                                        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
                                            mPresenter.procureTillBook(item.getGuid());

                                        }else {
                                            mPresenter.tillBook(item.getGuid());

                                        }
                                    }
                                });
                                break;
                            case "INTERCEPTION":
                                showDeleteWindow("确定开始补款吗？", "", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        hideDeleteWindow();
                                        showLoading();
                                        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
                                            mPresenter.procureImmediatelyPayment(item.getGuid());

                                        }else {
                                            mPresenter.immediatelyPayment(item.getGuid());

                                        }
                                    }
                                });

                                break;


                            case "SUPPLEMENT":
                                showDeleteWindow("确定结束补款吗？", "", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        hideDeleteWindow();
                                        showLoading();
                                        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
                                            mPresenter.procureTillPayment(item.getGuid());

                                        }else {
                                            mPresenter.tillPayment(item.getGuid());

                                        }
                                    }
                                });
                                break;


                            case "EXIT_GOODS ":
                            default:
                                break;
                        }
                    } else if (item.getSaleState().equals("WAREHOUSE")) {
                        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
                            mPresenter.procureItemUpshelf(item.getGuid());

                        }else {
                            mPresenter.itemUpshelf(item.getGuid());

                        }
                    }
                }
                // This second switch runs for every child click, tv_change_state included, which
                // matches none of its cases.
                switch (view.getId()) {
                    case R.id.ll_order:
                        Intent intentOrder = new Intent(m.mContext, ProdOrderActivity.class);
                        intentOrder.putExtra("prod_name", item.getTitle());
                        intentOrder.putExtra("prod_id", item.getGuid());
                        // is_yuliu tells ProdOrderActivity whether the product is still pending
                        // reservation.
                        if (item.getState().equals("PENDING_RESERVATION")) {
                            intentOrder.putExtra("is_yuliu", true);
                        } else {
                            intentOrder.putExtra("is_yuliu", false);
                        }
                        startActivity(intentOrder);
                        break;
                    case R.id.ll_yulan:
                        Intent intentYulan = new Intent(m.mContext, ProdDetailActivity.class);
                        // Studios preview by the agent product id and other users by the item's
                        // own guid; is_seller marks the preview as opened from the seller side.
                        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")) {
                            intentYulan.putExtra("prodid", item.getAgentProductId());
                        }else {
                            intentYulan.putExtra("prodid", item.getGuid());
                        }
                        intentYulan.putExtra("is_seller", true);
                        startActivity(intentYulan);
                        break;
                    case R.id.ll_xiajia:
                        showDeleteWindow("确定下架商品吗？", "", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hideDeleteWindow();
                                showLoading();
                                if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
                                    mPresenter.procureSoldOut(item.getGuid());

                                }else {
                                    mPresenter.soldOut(item.getGuid());

                                }

                            }
                        });
                        break;
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:

                break;
        }
    }

    @Override
    public void showLoadMoreEnd() {
        // Tells the adapter there are no more pages, so it stops calling onLoadMoreRequested.
        prodSearchListAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreCom() {
        // Marks the current page load as finished so the adapter can ask for the next page when
        // the user reaches the end again.
        prodSearchListAdapter.loadMoreComplete();
    }

    @Override
    public void showDataList(List<ProdVo> datas) {
        hideLoading();
        // A null list only hides the loading indicator and leaves the shown data as it was.
        if (datas != null) {
            // Page 1 replaces the list (new search or refresh); later pages are appended to it.
            if (mPageNum == 1) {
                prodSearchListAdapter.setNewData(datas);
            } else {
                prodSearchListAdapter.addData(datas);
            }
        }
    }

    @Override
    public void showChangeStateSuc() {
        hideLoading();
        // After any state change the list is reloaded from page 1 so the changed item shows its
        // new state.
        mPageNum = 1;
        mSearchProdVo.setPageNum(mPageNum);
        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
            mPresenter.getProcureList(mSearchProdVo);

        }else {
            mPresenter.getProdList(mSearchProdVo);

        }
    }
}
