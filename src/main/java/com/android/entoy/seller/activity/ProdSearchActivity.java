/*
 * Shows the product search screen: a search box above saved search history laid out as wrapping
 * rows. Submitting non-empty text with the keyboard's search action, or tapping a history entry,
 * saves that entry through MySearchDao and opens ProdSearchResultActivity with the query and the
 * sale-state filter this screen received. The history list is reloaded from MySearchDao each time
 * the screen resumes, so entries saved before leaving show up on return. The clean button asks for
 * confirmation, then clears both the stored history and the list on screen.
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
import com.android.entoy.seller.adapter.SearchHisListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.MySearch;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.db.MySearchDao;
import com.android.entoy.seller.presenter.SearchPresenter;
import com.android.entoy.seller.views.SearchMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.LinkedList;

public class ProdSearchActivity extends BaseMvpActivity<SearchMvpView, SearchPresenter> implements SearchMvpView {
    @BindView(R.id.et_search)
    ClearAllEditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Adapter for history entries; it starts empty and is filled in onResume.
     */
    private SearchHisListAdapter searchHisListAdapter;
    /**
     * Sale-state filter the caller passed as "prod_sale_state", forwarded unchanged to the result
     * screen; it is null if the extra was not set.
     */
    private String mSearchSalestate;

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding has to come after setContentView so the annotated views exist, and before
        // initView, which uses recyclerview.
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }


    private void initView() {
        hideToolBar();
        searchHisListAdapter = new SearchHisListAdapter(null);
        // A flex layout in row direction with wrapping places history entries side by side like
        // tags and starts a new line when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(m.mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerview.setAdapter(searchHisListAdapter);
        recyclerview.setLayoutManager(flexboxLayoutManager);
    }

    private void initData() {
        mSearchSalestate = getIntent().getStringExtra("prod_sale_state");
        // Studio accounts get a different search hint; other user types keep the layout's default
        // hint.
        if (BaseData.getUserInfo().getUserType().equals("STUDIO")) {
            etSearch.setHint("作品、作品编号");
        }
    }

    private void initLisenter() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions lets the
                // editor handle them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = etSearch.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(ProdSearchActivity.this);
                    // Input made only of whitespace trims to empty and is ignored, so nothing is
                    // saved or opened, though the keyboard is still hidden.
                    if (!TextUtils.isEmpty(searchStr)) {
                        MySearch mySearch = new MySearch();
                        mySearch.setContent(searchStr);
                        MySearchDao.saveMySearchInfo(m.mContext, mySearch);

                        Intent intent = new Intent(m.mContext, ProdSearchResultActivity.class);
                        intent.putExtra("search_str", searchStr);
                        intent.putExtra("prod_sale_state", mSearchSalestate);
                        startActivity(intent);
                    }
                    return true;
                }
                return false;
            }
        });
        searchHisListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped history object itself is passed back to MySearchDao, so what happens
                // to its position or duplicates depends on that DAO.
                MySearchDao.saveMySearchInfo(m.mContext, searchHisListAdapter.getData().get(position));
                //跳转
                Intent intent = new Intent(m.mContext, ProdSearchResultActivity.class);
                intent.putExtra("search_str", searchHisListAdapter.getData().get(position).getContent());
                intent.putExtra("prod_sale_state", mSearchSalestate);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up searches saved by this screen or by the
        // result screen before the user came back.
        searchHisListAdapter.setNewData(MySearchDao.getPart(MyApplication.getInstance()));
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_clean:
                showDeleteWindow("确定清空历史搜索记录吗？", "清空后将无法恢复哦？", "清空", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MySearchDao.cleanAll(MyApplication.getInstance());
                        // An empty list updates the screen at once instead of waiting for the next
                        // reload in onResume.
                        searchHisListAdapter.setNewData(new LinkedList<>());
                        deleteWindow.dismiss();
                    }
                });
                break;


        }
    }

}
