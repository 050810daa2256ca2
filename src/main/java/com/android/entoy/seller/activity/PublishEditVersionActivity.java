/*
 * Edits the versions of a work before it is published, with one EditVersionFragment per version
 * and a horizontal tab list above them. Tab titles and fragments live in two lists kept parallel
 * by index. Each version also carries a tag from fragmentTag that stays fixed when earlier
 * versions are deleted, and setTitle and deteleVersion look versions up by that tag. Adding a
 * version creates a tab and a fragment and switches to it, up to 10 versions. Next validates every
 * fragment and collects their VersionInfoVo objects into the intent's WorkInfoVo. It then sets the
 * lowest nonzero original price as the reference price and hands the work to the presenter.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.WorkVersionTitleAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.bean.WorkVersionTitleBean;
import com.android.entoy.seller.fragment.EditVersionFragment;
import com.android.entoy.seller.presenter.PublishEditVersionPresenter;
import com.android.entoy.seller.views.PublishEditVersionMvpView;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布的时候版本的编辑
 */
public class PublishEditVersionActivity extends BaseMvpActivity<PublishEditVersionMvpView, PublishEditVersionPresenter>
		implements PublishEditVersionMvpView {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_next)
	TextView tvNext;
	@BindView(R.id.frame)
	FrameLayout frame;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.iv_add)
	ImageView ivAdd;

	/**
	 * Tab titles, which are also the adapter's data list, matched by index to fragments.
	 */
	private List<WorkVersionTitleBean> mDatas;
	/**
	 * One fragment per tab, in the same order as the adapter data; index 0 is the first version.
	 */
	private List<EditVersionFragment> fragments;
	private WorkVersionTitleAdapter workVersionTitleAdapter;

	/**
	 * Index in fragments of the fragment now shown, so switchFragment knows which one to hide.
	 */
	private int lastfragment = 0;
	/**
	 * Last tag handed out. It only grows, so after deletions tags no longer equal indexes. For
	 * example, with tags 0, 1 and 2, deleting tag 1 leaves tags 0 and 2 at indexes 0 and 1.
	 */
	private int fragmentTag = 0;

	private EditVersionFragment guanfangFragment;

	private WorkInfoVo mWorkInfoVo;// 本次上架的数据

	private List<VersionInfoVoListBean> mVersions;// 版本

	@Override
	public PublishEditVersionPresenter initPresenter() {
		return new PublishEditVersionPresenter();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_edit_version);
		ButterKnife.bind(this);
		initView();
		initData();
		initLisenter();
	}

	private void initView() {
		hideToolBar();
		// The work data passed in by the previous screen; versions, master graph and price are
		// added to it on Next.
		mWorkInfoVo = (WorkInfoVo) getIntent().getSerializableExtra("work_info_vo");
		guanfangFragment = new EditVersionFragment();
		Bundle mBundle = new Bundle();
		mBundle.putInt("position", fragmentTag);
		guanfangFragment.setArguments(mBundle);
		fragments = new ArrayList<EditVersionFragment>();
		fragments.add(guanfangFragment);
		// The first fragment enters the frame through replace; later fragments are added by
		// switchFragment.
		getSupportFragmentManager().beginTransaction().replace(R.id.frame, guanfangFragment).show(guanfangFragment)
				.commit();
		workVersionTitleAdapter = new WorkVersionTitleAdapter(null);
		mDatas = new ArrayList<>();
		LinearLayoutManager manager = new LinearLayoutManager(baseData.mContext);
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerview.setLayoutManager(manager);
		recyclerview.setAdapter(workVersionTitleAdapter);
		WorkVersionTitleBean tempWorkVersionTitleBean = new WorkVersionTitleBean();
		tempWorkVersionTitleBean.setName("官方标配");
		tempWorkVersionTitleBean.setTag(fragmentTag);
		mDatas.add(tempWorkVersionTitleBean);
		workVersionTitleAdapter.setNewData(mDatas);
		// Refilled from the fragments on each Next press.
		mVersions = new ArrayList<>();
	}

	private void initLisenter() {
		workVersionTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				workVersionTitleAdapter.setmSelIndex(position);
				workVersionTitleAdapter.notifyDataSetChanged();
				recyclerview.smoothScrollToPosition(position);
				switchFragment(position);
			}
		});
	}

	private void initData() {
	}

	@OnClick({ R.id.iv_back, R.id.tv_next, R.id.iv_add })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_next:
			// Cleared first, so repeated Next presses do not append the same versions twice.
			mVersions.clear();
			// A price that does not parse, such as a lone ".", counts as not filled in.
			try {
				for (int i = 0; i < fragments.size(); i++) {
					// Stops at the first incomplete version and names its tab in the toast;
					// nothing is sent.
					if (!fragments.get(i).checkEmpty()) {
						baseData.showToast(workVersionTitleAdapter.getData().get(i).getName() + "内有信息未填写完整，请填写后再提交");
						return;
					}
					if (i == 0) {
						// Only the first version's first reference image becomes the master graph.
						mWorkInfoVo.setMasterGraph(fragments.get(0).getVersionInfoVo().getRefImgInfos().get(0).getUrl());  //取第一个效果图作为主推图
					}
					mVersions.add(fragments.get(i).getVersionInfoVo());
				}
			} catch (NumberFormatException e) {
				baseData.showToast("请填写完整信息");
				return;
			}
			mWorkInfoVo.setVersionInfoVoList(mVersions);
			showLoading();
			// getPrice reads the version list set just above, so that setter must come first.
			mWorkInfoVo.setReferencePrice(getPrice());
			mPresenter.addWork(mWorkInfoVo);
			break;
		case R.id.iv_add:
			// Once 10 versions exist, no more are added.
			if (fragments.size() == 10) {
				baseData.showToast("最多添加10个版本");
				return;
			}
			// The new tag comes from the counter, not the list size, so it cannot clash with a tag
			// still in use after a deletion.
			fragmentTag += 1;
			WorkVersionTitleBean tempWorkVersionTitleBean = new WorkVersionTitleBean();
			tempWorkVersionTitleBean.setName("新的版本");
			tempWorkVersionTitleBean.setTag(fragmentTag);
			workVersionTitleAdapter.addData(tempWorkVersionTitleBean);
			EditVersionFragment mEditVersionFragment = new EditVersionFragment();
			Bundle mBundle = new Bundle();
			mBundle.putInt("position", fragmentTag);
			mEditVersionFragment.setArguments(mBundle);
			fragments.add(mEditVersionFragment);
			workVersionTitleAdapter.setmSelIndex(workVersionTitleAdapter.getData().size() - 1);
			workVersionTitleAdapter.notifyDataSetChanged();
			// Selects and shows the new last tab at once.
			switchFragment(workVersionTitleAdapter.getData().size() - 1);
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					recyclerview.scrollToPosition(workVersionTitleAdapter.getData().size() - 1);
				}
			};
			// The scroll to the new last tab is posted to run 200 ms later, not immediately.
			new Handler().postDelayed(runnable, 200);
			break;
		}
	}

	/**
	 * 切换fragment
	 * 
	 * @param position 要显示的fragment下标
	 */
	private void switchFragment(int position) {
		// Hides the current fragment, adds the target to the frame only the first time it is
		// shown, and then shows it. Fragments stay attached and hidden rather than replaced.
		// commitAllowingStateLoss does not throw if the activity state was already saved.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.hide(fragments.get(lastfragment));
		if (!fragments.get(position).isAdded()) {
			ft.add(R.id.frame, fragments.get(position));
		}
		ft.show(fragments.get(position)).commitAllowingStateLoss();
		lastfragment = position;
	}

	/**
	 * 修改名字
	 * 
	 * @param tag  版本的tag
	 * @param name 新名字
	 */
	public void setTitle(int tag, String name) {
		// Matches by tag rather than index, since a tag stays with its version after deletions.
		for (WorkVersionTitleBean temp : workVersionTitleAdapter.getData()) {
			if (temp.getTag() == tag) {
				temp.setName(name);
			}
		}
		workVersionTitleAdapter.notifyDataSetChanged();
	}

	/**
	 * 删除版本
	 * 
	 * @param tag 版本的tag
	 */
	public void deteleVersion(int tag) {
		// For the matching index i, the tab before it is selected and shown, and then the tab and
		// fragment at i are removed together to keep both lists parallel. For example, deleting
		// index 2 of 3 shows index 1 and sets lastfragment to 1, which stays valid after the
		// removal.
		for (int i = 0; i < workVersionTitleAdapter.getData().size(); i++) {
			if (workVersionTitleAdapter.getData().get(i).getTag() == tag) {
				workVersionTitleAdapter.setmSelIndex(i - 1);
				switchFragment(i - 1);
				workVersionTitleAdapter.remove(i);
				fragments.remove(i);
			}
		}
		workVersionTitleAdapter.notifyDataSetChanged();
	}

	@Override
	public void addWorkSuc(String workSpaceId) {
		Intent mIntent = new Intent(baseData.mContext, PublishWorkSucActivity.class);
		mIntent.putExtra("work_info_vo", mWorkInfoVo);
		try {
			// work_id is added only when workSpaceId parses as an integer; otherwise the extra is
			// left out and the screen still opens.
			mIntent.putExtra("work_id", Integer.valueOf(workSpaceId));
		} catch (Exception e) {

		}
		startActivity(mIntent);
		// Both the earlier PublishWorkActivity and this activity are finished.
		ActivityUtils.finishActivity(PublishWorkActivity.class);
		finish();
	}

	/**
	 * 获取价格（各版本中的最低原价，没有则为null）
	 */
	private Double getPrice() {
		// A price of 0 counts as unset. Versions priced 0 are skipped. For example,
		// prices 30, 20, 0, 10 give 10, and all prices 0 give null.
		Double maxPirce = mWorkInfoVo.getVersionInfoVoList().get(0).getOriginalPrice();
		// min starts as the first version's price, which may be 0, and the first nonzero price
		// replaces it. For example, prices 0, 20 and 10 move min from 0 to 20 to 10.
		Double min = mWorkInfoVo.getVersionInfoVoList().get(0).getOriginalPrice();
		for (VersionInfoVoListBean VersionInfoVoListBean : mWorkInfoVo.getVersionInfoVoList()) {
			if (VersionInfoVoListBean.getOriginalPrice() == 0.0) {
				continue;
			}
			if (maxPirce == 0)
				maxPirce = VersionInfoVoListBean.getOriginalPrice();
			if (min == 0)
				min = VersionInfoVoListBean.getOriginalPrice();
			if (min > VersionInfoVoListBean.getOriginalPrice()) {
				min = VersionInfoVoListBean.getOriginalPrice();
			}
			if (maxPirce < VersionInfoVoListBean.getOriginalPrice()) {
				maxPirce = VersionInfoVoListBean.getOriginalPrice();
			}
		}
		return min == 0 ? null : min;
	}
}
