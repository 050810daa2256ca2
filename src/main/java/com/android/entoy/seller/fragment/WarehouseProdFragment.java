/*
 * Shows the user's warehoused products as a paged list, and lets the user preview an item, open
 * its orders, edit it or put it on shelf. One SearchProdVo holds the query, and mPageNum tracks
 * the page. initData requests page 1 and load-more requests the next page. showDataList replaces
 * the data on page 1 and appends on later pages. Each list or shelf request goes to the procure
 * endpoints for STUDIO users and to the product endpoints otherwise. A successful shelf change
 * reloads from page 1 and posts an EventBus event.
 */
package com.android.entoy.seller.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.EditProdActivity;
import com.android.entoy.seller.activity.EditWorkActivity;
import com.android.entoy.seller.activity.ProdDetailActivity;
import com.android.entoy.seller.activity.ProdOrderActivity;
import com.android.entoy.seller.adapter.ProdListAdapter;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.EventMessageBean;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.WarehouseProdPresenter;
import com.android.entoy.seller.views.WarehouseProdMvpView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 仓库中的商品
 */

public class WarehouseProdFragment extends BaseMvpFragment<WarehouseProdMvpView, WarehouseProdPresenter>  implements WarehouseProdMvpView {

    /**
     * The page currently requested; it starts at 1. showDataList compares it with 1 to choose
     * between replacing and appending, so every reload must reset it to 1 first.
     */
    private int mPageNum = 1;
    private ProdListAdapter mProdListAdapter;
    /**
     * Query object reused by all list requests; only its page number changes after initView.
     */
    private SearchProdVo mSearchProdVo;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public WarehouseProdPresenter initPresenter() {
        return new WarehouseProdPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();

        mProdListAdapter = new ProdListAdapter(null);
        // Fixed to the WAREHOUSE sale state, ten items per page, ascending sort. initData and the
        // listeners use this object and the adapter, so they depend on initView having run first.
        mSearchProdVo = new SearchProdVo();
        mSearchProdVo.setPageNum(mPageNum);
        mSearchProdVo.setPageSize(10);
        mSearchProdVo.setSortWay("ASC");
        mSearchProdVo.setSaleState("WAREHOUSE");

        LinearLayoutManager manager = new LinearLayoutManager(baseData.mContext);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(mProdListAdapter);

        // The adapter shows this view while its data list is empty, with the empty-product image
        // and a no-products text.
        View emptyView = LayoutInflater.from(baseData.mContext).inflate(R.layout.empty_list,null);
        ImageView emptyPic = emptyView.findViewById(R.id.iv_pic);
        TextView emptyText = emptyView.findViewById(R.id.tv);
        emptyPic.setImageResource(R.mipmap.ic_empty_prod_list);
        emptyText.setText("暂无商品");
        mProdListAdapter.setEmptyView(emptyView);
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_warehouse_prod,null);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // Studios load their procured items. Any other user type, or missing user info, loads the
        // user's own products. The same test is repeated before each request below.
        if (BaseData.getUserInfo() !=null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
            mPresenter.getProcureList(mSearchProdVo);
        }else{
            mPresenter.getProdList(mSearchProdVo);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mProdListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 1 has loaded, the first load-more sets the page to 2, so
                // showDataList appends the results instead of replacing the list.
                mPageNum ++;
                mSearchProdVo.setPageNum(mPageNum);
                if (BaseData.getUserInfo() !=null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
                    mPresenter.getProcureList(mSearchProdVo);
                }else{
                    mPresenter.getProdList(mSearchProdVo);
                }
            }
        },recyclerview);

        mProdListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_yulan:   //预览
                        Intent intent = new Intent(baseData.mContext, ProdDetailActivity.class);
                        // Studio items are previewed by their agent product id and all others by
                        // guid; is_seller is always true from this screen.
                        if (BaseData.getUserInfo() !=null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
                            intent.putExtra("prodid",mProdListAdapter.getData().get(position).getAgentProductId());
                        }else{
                            intent.putExtra("prodid",mProdListAdapter.getData().get(position).getGuid());
                        }
                        intent.putExtra("is_seller",true);
                        startActivity(intent);
                        break;
                    case R.id.ll_order:      //跳转订单

                        Intent intent1 = new Intent(baseData.mContext, ProdOrderActivity.class);
                        intent1.putExtra("prod_name",mProdListAdapter.getData().get(position).getTitle());
                        intent1.putExtra("prod_id",mProdListAdapter.getData().get(position).getGuid());
                        // is_yuliu is true only for the PENDING_RESERVATION state; getState is
                        // dereferenced directly, so each item is expected to carry a state.
                        if (mProdListAdapter.getData().get(position).getState().equals("PENDING_RESERVATION")){
                            intent1.putExtra("is_yuliu",true);
                        }else{
                            intent1.putExtra("is_yuliu",false);
                        }
                        startActivity(intent1);

                        break;
                    case R.id.tv_change_state:  //上架

                        // Only items still in the WAREHOUSE sale state can be put on shelf; for
                        // any other item the click is ignored and no loading indicator is shown.
                        if (!mProdListAdapter.getData().get(position).getSaleState().equals("WAREHOUSE"))
                            return;

                        showLoading();
                        if (BaseData.getUserInfo() !=null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
                            // Both shelf calls pass the item's guid, even for studios, unlike
                            // preview, which uses the agent product id for them.
                            mPresenter.procureItemUpshelf(mProdListAdapter.getData().get(position).getGuid());
                        }else{
                            mPresenter.itemUpshelf(mProdListAdapter.getData().get(position).getGuid());
                        }

                        break;
                }
            }
        });

        mProdListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // checkLogin(true) gates editing; getUserInfo is then used without a null check,
                // relying on a passed login check to mean user info exists.
                if (!baseData.checkLogin(true))
                    return;

                // Studios go to EditWorkActivity and all others to EditProdActivity; both receive
                // the item's guid as prod_id.
                if (BaseData.getUserInfo().getUserType().equals("STUDIO")){
                    Intent intent = new Intent(baseData.mContext, EditWorkActivity.class);
                    intent.putExtra("prod_id",mProdListAdapter.getData().get(position).getGuid());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(baseData.mContext, EditProdActivity.class);
                    intent.putExtra("prod_id",mProdListAdapter.getData().get(position).getGuid());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showLoadMoreEnd() {
        // Tells the adapter there are no more pages, so scrolling to the bottom stops triggering
        // load-more.
        mProdListAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreCom() {
        // Ends the current load-more so the next scroll to the bottom can request another page.
        mProdListAdapter.loadMoreComplete();
    }

    @Override
    public void showDataList(List<ProdVo> list) {
        // A null list only hides the loading indicator. Example: page 1 replaces all items through
        // setNewData, while page 3 appends to the items already shown from pages 1 and 2.
        hideLoading();
        if (list !=null){
            if (mPageNum ==1){
                mProdListAdapter.setNewData(list);
            }else{
                mProdListAdapter.addData(list);
            }
        }
    }

    @Override
    public void showChangeStateSuc() {

        //刷新
        mPageNum = 1;
        // Resetting the page to 1 makes showDataList replace the list rather than append the fresh
        // first page to stale items.
        mSearchProdVo.setPageNum(mPageNum);
        if (BaseData.getUserInfo() !=null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
            mPresenter.getProcureList(mSearchProdVo);
        }else{
            mPresenter.getProdList(mSearchProdVo);
        }
        // Posts an EventMessageBean with code 20003 and null arguments on the default EventBus,
        // after the reload request has been sent.
        EventBus.getDefault().post(new EventMessageBean<>(null, 20003, null));
    }

    /**
     * Same reload as after a shelf change, but it posts no event and shows no loading indicator.
     */
    public void refreshData(){
        mPageNum = 1;
        mSearchProdVo.setPageNum(mPageNum);
        if (BaseData.getUserInfo() !=null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
            mPresenter.getProcureList(mSearchProdVo);
        }else{
            mPresenter.getProdList(mSearchProdVo);
        }
    }


}
