/*
 * Shows saved order searches as wrapping chips and opens a result screen for a new or tapped
 * search. The history comes from MySearchDao and is reloaded in onResume, so a term saved just
 * before opening the results is visible on return. Both the keyboard search action and a history
 * tap save the term through MySearchDao and then open OrderSearchResultActivity with it in the
 * search_str extra. The clean button asks for confirmation, then empties both the stored history
 * and the list.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.OrderSearchHisListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.MyOrderSearch;
import com.android.entoy.seller.db.MySearchDao;
import com.android.entoy.seller.presenter.OrderSearchPresenter;
import com.android.entoy.seller.views.OrderSearchMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.LinkedList;

/**
 * 功能:订单搜索界面
 */
public class OrderSearchActivity extends BaseMvpActivity<OrderSearchMvpView, OrderSearchPresenter>
        implements OrderSearchMvpView {
    @BindView(R.id.et_search)
    ClearAllEditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Holds MyOrderSearch rows; its data is replaced whole in onResume and on clean.
     */
    private OrderSearchHisListAdapter searchHisListAdapter;

    @Override
    public OrderSearchPresenter initPresenter() {
        return new OrderSearchPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        ButterKnife.bind(OrderSearchActivity.this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        // The base toolbar is hidden; tv_cancel in this layout closes the screen instead.
        hideToolBar();
        searchHisListAdapter = new OrderSearchHisListAdapter(null);
        // ROW with WRAP lays the entries out left to right and starts a new line when the next one
        // no longer fits.
        FlexboxLayoutManager fm = new FlexboxLayoutManager(baseData.mContext);
        fm.setFlexDirection(FlexDirection.ROW);  //方向
        fm.setFlexWrap(FlexWrap.WRAP);  //换行
        recyclerview.setAdapter(searchHisListAdapter);
        recyclerview.setLayoutManager(fm);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this is both the first load and the refresh after
        // coming back from the results.
        searchHisListAdapter.setNewData(MySearchDao.getAllOrderSearch(MyApplication.getInstance()));
    }

    private void initData() {

    }

    private void initLisenter() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed so that whitespace-only input counts as empty: the keyboard still
                    // hides and the action is consumed, but nothing is saved or opened.
                    String str = etSearch.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(OrderSearchActivity.this);
                    if (!TextUtils.isEmpty(str)) {
                        MyOrderSearch myOrderSearch = new MyOrderSearch();
                        myOrderSearch.setOrdercontent(str);
                        MySearchDao.saveMyOrderSearchInfo(baseData.mContext, myOrderSearch);
                        Intent intent = new Intent(baseData.mContext, OrderSearchResultActivity.class);
                        intent.putExtra("search_str", str);
                        startActivity(intent);
                    }
                    // Returning true marks the search action as handled; other actions return
                    // false and keep their default handling.
                    return true;
                }
                return false;
            }
        });

        searchHisListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry is passed to the same DAO save used for a new search before the
                // results open.
                MySearchDao.saveMyOrderSearchInfo(baseData.mContext,
                        searchHisListAdapter.getData().get(position));
                Intent intent = new Intent(baseData.mContext, OrderSearchResultActivity.class);
                intent.putExtra("search_str", searchHisListAdapter.getData().get(position).getOrdercontent());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_clean:
                // On confirm, the callback clears the stored history first, then shows a fresh
                // empty list, then closes the dialog through the deleteWindow field.
                showDeleteWindow("确定清空历史搜索记录吗？"
                        , "清空后将无法恢复哦？", "清空",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MySearchDao.cleanAllOrderSearch(MyApplication.getInstance());
                                // An empty list is set directly instead of reading the DAO again,
                                // since the store was just emptied.
                                searchHisListAdapter.setNewData(new LinkedList<MyOrderSearch>());
                                deleteWindow.dismiss();
                            }
                        });
                break;
        }
    }
}
