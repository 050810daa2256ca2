/*
 * Shows a paged product list for one fixed pair of sale and state filters, requesting the procure
 * list for STUDIO users and the product list for everyone else. onCreate builds a shared
 * SearchProdVo query and the adapter, asks the presenter for page 1, and then wires load-more, row
 * and row-button listeners. The presenter answers through the MvpView callbacks. showDataList
 * replaces the rows on page 1 and appends them on later pages, and showChangeStateSuc reloads from
 * page 1. mPageNum and mSearchProdVo are the state that every request shares.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.ProdListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.ProdYjsPresenter;
import com.android.entoy.seller.views.ProdYjsMvpView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 商品已结束
 */
public class ProdYjsActivity extends BaseMvpActivity<ProdYjsMvpView, ProdYjsPresenter> implements ProdYjsMvpView {

	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;

	private ProdListAdapter mProdListAdapter;

	/**
	 * Current page, starting at 1. It is copied into mSearchProdVo before each request, and
	 * showDataList reads it to decide between replacing and appending.
	 */
	private int mPageNum = 1;

	/**
	 * One query object reused by every list request; after initView only its page number changes.
	 */
	private SearchProdVo mSearchProdVo;

	@Override
	public ProdYjsPresenter initPresenter() {
		return new ProdYjsPresenter();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prod_yjs);
		// Binding must happen before initView, which uses recyclerview. initView must run before
		// initData and initLisenter, which use the query and the adapter it creates.
		ButterKnife.bind(this);
		initView();
		initData();
		initLisenter();
	}

	@Override
	protected CharSequence getCustomeTitle() {
		return "已结束";
	}

	private void initView() {
		mSearchProdVo = new SearchProdVo();
		mSearchProdVo.setPageNum(mPageNum);
		mSearchProdVo.setPageSize(10);
		mSearchProdVo.setSaleState("SALEING");
		mSearchProdVo.setState("COMPLETE_SUPPLEMENT");
		// The adapter starts with no data; rows arrive only through showDataList.
		mProdListAdapter = new ProdListAdapter(null);
		LinearLayoutManager manager = new LinearLayoutManager(baseData.mContext);
		recyclerview.setLayoutManager(manager);
		recyclerview.setAdapter(mProdListAdapter);
		View viewEmpty = LayoutInflater.from(baseData.mContext).inflate(R.layout.empty_list, null);
		ImageView iv = viewEmpty.findViewById(R.id.iv_pic);
		TextView tv = viewEmpty.findViewById(R.id.tv);
		iv.setImageResource(R.mipmap.ic_empty_prod_list);
		tv.setText("暂无商品");
		// The adapter shows this view while its data list is empty.
		mProdListAdapter.setEmptyView(viewEmpty);
	}

	private void initData() {
		showLoading();
		// getUserInfo is checked for null first, so a missing user falls through to the non-STUDIO
		// product list.
		if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")) {
			mPresenter.getProcureList(mSearchProdVo);
		} else {
			mPresenter.getProdList(mSearchProdVo);
		}

	}

	private void initLisenter() {
		mProdListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// The page is advanced before the request. The first load-more sends pageNum 2,
				// and showDataList then appends rather than replaces.
				mPageNum++;
				mSearchProdVo.setPageNum(mPageNum);
				if (BaseData.getUserInfo() != null
						&& BaseData.getUserInfo().getUserType().equals("STUDIO")) {
					mPresenter.getProcureList(mSearchProdVo);
				} else {
					mPresenter.getProdList(mSearchProdVo);
				}

			}
		}, recyclerview);
		mProdListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
				// checkLogin(true) gates the click; when it returns false, no screen opens.
				if (!baseData.checkLogin(true)) {
					return;
				}
				// Both branches pass the row's guid as prod_id; only the target screen differs by
				// user type.
				if (BaseData.getUserInfo().getUserType().equals("STUDIO")) {// 工作室
					Intent mIntent = new Intent(baseData.mContext, EditWorkActivity.class);
					mIntent.putExtra("prod_id", mProdListAdapter.getData().get(i).getGuid());
					startActivity(mIntent);
				} else {
					Intent mIntent = new Intent(baseData.mContext, EditProdActivity.class);
					mIntent.putExtra("prod_id", mProdListAdapter.getData().get(i).getGuid());
					startActivity(mIntent);
				}
			}
		});
		mProdListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
				// Declared final so the confirmation listener below can capture the row's product.
				final ProdVo item = mProdListAdapter.getData().get(i);
				switch (view.getId()) {
				case R.id.ll_order:// 预定订单
					Intent mIntent11 = new Intent(baseData.mContext, ProdOrderActivity.class);
					mIntent11.putExtra("prod_name", item.getTitle());
					mIntent11.putExtra("prod_id", item.getGuid());
					// is_yuliu is true only when the product state is exactly PENDING_RESERVATION.
					if (item.getState().equals("PENDING_RESERVATION")) {
						mIntent11.putExtra("is_yuliu", true);
					} else {
						mIntent11.putExtra("is_yuliu", false);
					}
					startActivity(mIntent11);
					break;
				case R.id.ll_xiajia:// 下架
					showDeleteWindow("确定下架商品吗？", "", "确定", new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Closes the confirmation and shows loading before sending the
							// off-sale request for this row's guid, choosing the procure variant
							// for STUDIO users.
							hideDeleteWindow();
							showLoading();
							if (BaseData.getUserInfo() != null
									&& BaseData.getUserInfo().getUserType().equals("STUDIO")) {// 工作室
								mPresenter.procureSoldOut(item.getGuid());
							} else {
								mPresenter.soldOut(item.getGuid());
							}
						}
					});

					break;
				case R.id.ll_yulan:// 预览
					Intent mIntent12 = new Intent(baseData.mContext, ProdDetailActivity.class);
					// STUDIO users preview by the agent product id and others by the row's guid;
					// is_seller is always true here.
					if (BaseData.getUserInfo().getUserType().equals("STUDIO")) {
						mIntent12.putExtra("prodid", item.getAgentProductId());
					} else {
						mIntent12.putExtra("prodid", item.getGuid());
					}
					mIntent12.putExtra("is_seller", true);
					startActivity(mIntent12);
					break;
				}
			}
		});
	}

	@Override
	public void showLoadMoreEnd() {
		mProdListAdapter.loadMoreEnd();
	}

	@Override
	public void showLoadMoreCom() {
		mProdListAdapter.loadMoreComplete();
	}

	@Override
	public void showDataList(List<ProdVo> lists) {
		hideLoading();
		if (lists != null) {
			// Page 1 replaces the adapter data and later pages append to it. A null list leaves
			// the rows unchanged, but loading is still hidden.
			if (mPageNum == 1) {
				mProdListAdapter.setNewData(lists);
			} else {
				mProdListAdapter.addData(lists);
			}
		}
	}

	@Override
	public void showChangeStateSuc() {
		hideLoading();
		// Resets to page 1, so the reload replaces the whole list in showDataList instead of
		// appending to it.
		mPageNum = 1;
		mSearchProdVo.setPageNum(mPageNum);
		if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")) {
			mPresenter.getProcureList(mSearchProdVo);
		} else {
			mPresenter.getProdList(mSearchProdVo);
		}
	}
}
