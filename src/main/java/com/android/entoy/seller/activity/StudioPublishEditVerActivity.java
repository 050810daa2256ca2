/*
 * Lets a seller edit one or more versions of a work, each in its own StudioEditVersionFragment
 * shown inside one frame and chosen through a horizontal title strip. The title adapter's data and
 * the fragments list are kept parallel by index. Each title and its fragment also share a tag,
 * passed as the "position" argument, that only grows, so lookups coming from fragments go by tag.
 * Next collects each fragment's version into the WorkInfoVo received in the intent and passes it
 * to the price screen. addWorkSuc opens the success screen.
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
import com.android.entoy.seller.bean.RefImgInfo;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.bean.WorkVersionTitleBean;
import com.android.entoy.seller.fragment.StudioEditVersionFragment;
import com.android.entoy.seller.presenter.StudioPublishEditVerPresenter;
import com.android.entoy.seller.views.StudioPublishEditVerMvpView;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudioPublishEditVerActivity extends BaseMvpActivity<StudioPublishEditVerMvpView, StudioPublishEditVerPresenter> implements StudioPublishEditVerMvpView{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.frame)
    FrameLayout frame;

    /**
     * Fragment for the default version, tag 0, created once in initView.
     */
    private StudioEditVersionFragment guanfangFragment;
    private List<WorkVersionTitleBean> mDatas;
    private WorkVersionTitleAdapter workVersionTitleAdapter;
    /**
     * One fragment per title, in the same order as the adapter's data; the add button caps it at
     * 10.
     */
    private List<StudioEditVersionFragment> fragments;
    /**
     * Index in fragments of the fragment now shown, so switchFragment knows which one to hide.
     */
    private int lastfragment=0;
    /**
     * Highest tag handed out so far, never reused; after deletions tags stop matching indices,
     * e.g. tags 0,1,2 become 0,2 once tag 1 is deleted.
     */
    private int fragmentTag=0;
    private WorkInfoVo mWorkInfoVo;
    /**
     * Rebuilt on each Next tap from the fragments' version data.
     */
    private List<VersionInfoVoListBean> mVersions;

    @Override
    public StudioPublishEditVerPresenter initPresenter() {
        return new StudioPublishEditVerPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio_publish_edit_ver);
        // Views must be bound before initView configures recyclerview, and initLisenter must
        // follow initView because it needs the adapter created there.
        ButterKnife.bind(this);
        initView();
        initData();

        initLisenter();

    }


    private void initView() {
        hideToolBar();
        // The work being edited, read from the launching intent under "work_info" and filled in by
        // Next.
        mWorkInfoVo= (WorkInfoVo) getIntent().getSerializableExtra("work_info");
        guanfangFragment = new StudioEditVersionFragment();
        Bundle bun=new Bundle();
        bun.putInt("position",fragmentTag);
        guanfangFragment.setArguments(bun);

        fragments=new ArrayList<>();
        fragments.add(guanfangFragment);
        // The default fragment is index 0, matching lastfragment's starting value, so the first
        // switch hides it.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, guanfangFragment).show(guanfangFragment).commit();
        workVersionTitleAdapter = new WorkVersionTitleAdapter(null);

        mDatas = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseData.mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(workVersionTitleAdapter);

        WorkVersionTitleBean bean=new WorkVersionTitleBean();
        bean.setName("官方标配");
        bean.setTag(fragmentTag);
        mDatas.add(bean);
        // The adapter starts with null data and receives mDatas here, holding one title tagged 0
        // to match the default fragment.
        workVersionTitleAdapter.setNewData(mDatas);
        mVersions=new ArrayList<>();

    }

    private void initLisenter() {
        workVersionTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped title, redraws the strip, scrolls the title into view and
                // shows the fragment at the same index.
                workVersionTitleAdapter.setmSelIndex(position);
                workVersionTitleAdapter.notifyDataSetChanged();
                recyclerview.smoothScrollToPosition(position);
                switchFragment(position);
            }
        });
    }


    private void initData() {

    }



    @OnClick({R.id.iv_back, R.id.tv_next, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                // Clearing first keeps repeated taps from adding versions twice.
                mVersions.clear();
                List<RefImgInfo> list=new ArrayList<>();
                for(int i=0;i<fragments.size();i++)
                {
                    // Every fragment must pass checkEmpty; the first one that fails stops Next
                    // without navigating and without setting attachments or versions on the work.
                    if(fragments.get(i).checkEmpty()) {
                        // The first version's first reference image URL becomes the master graph,
                        // and each version adds its first reference image to the attachments, so
                        // each passing version needs at least one image.
                        if(i==0)
                            mWorkInfoVo.setMasterGraph(fragments.get(0).getVersionInfoVo().getRefImgInfos().get(0).getUrl());
                        mVersions.add(fragments.get(i).getVersionInfoVo());
                        list.add(fragments.get(i).getVersionInfoVo().getRefImgInfos().get(0));
                    }
                    else
                        return;
                }



                // E.g. three passing versions give three versions and three attachments, in title
                // order.
                mWorkInfoVo.setAttachments(list);
                mWorkInfoVo.setVersionInfoVoList(mVersions);


                Intent intent=new Intent(baseData.mContext, SdPubWorkSetPriceActivity.class);
                intent.putExtra("work_info",mWorkInfoVo);
                startActivity(intent);


                break;
            case R.id.iv_add:
                // Ten fragments is the cap, so a tap at ten shows a toast and adds nothing.
                if(fragments.size()==10) {
                    baseData.showToast("最多添加10个版本");
                    return;
                }
                // The new tag is one above the last and goes to both the title and the fragment's
                // "position" argument, so setTitle and deteleVersion can find them.
                fragmentTag++;
                WorkVersionTitleBean bean=new WorkVersionTitleBean();
                bean.setName("新的版本");
                bean.setTag(fragmentTag);
                workVersionTitleAdapter.addData(bean);

                StudioEditVersionFragment studioEditVersionFragment=new StudioEditVersionFragment();
                Bundle bun=new Bundle();
                bun.putInt("position",fragmentTag);
                studioEditVersionFragment.setArguments(bun);
                fragments.add(studioEditVersionFragment);
                // The new title is last in the data, so that index selects it and shows its
                // fragment, which switchFragment adds to the frame on its first display.
                workVersionTitleAdapter.setmSelIndex(workVersionTitleAdapter.getData().size()-1);
                workVersionTitleAdapter.notifyDataSetChanged();
                switchFragment(workVersionTitleAdapter.getData().size()-1);
                // The scroll to the new last title is posted on this thread's Handler with a 200
                // ms delay instead of being made at once.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        recyclerview.scrollToPosition(workVersionTitleAdapter.getData().size()- 1);
                    }
                };
                Handler handler=new Handler();
                handler.postDelayed(runnable, 200);
                break;
        }
    }


    private void switchFragment(int position) {

        // Hides the current fragment, adds the target to the frame only on its first display, and
        // shows it, all in one transaction; commitAllowingStateLoss lets this commit even after
        // state has been saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments.get(lastfragment));
        if (!fragments.get(position).isAdded()) {
            transaction.add(R.id.frame, fragments.get(position));
        }
        transaction.show(fragments.get(position)).commitAllowingStateLoss();
        lastfragment=position;
    }

    /**
     * Renames every title whose tag equals position; position is a tag, not a list index.
     */
    public void setTitle(int position,String title)
    {
        for(WorkVersionTitleBean bean:workVersionTitleAdapter.getData()) {
            if (bean.getTag()==position)
            {
             bean.setName(title);
            }
        }
        workVersionTitleAdapter.notifyDataSetChanged();
    }

   /**
    * Finds the title with the given tag, selects and shows the one before it, then removes the
    * title and the fragment at the same index so both lists stay aligned. E.g. with tags 0,1,2 and
    * position 2, index 2 is found, index 1 is shown, and two titles remain.
    */
   public void deteleVersion(int position)
    {
        for(int i=0;i<workVersionTitleAdapter.getData().size();i++)
        {
            if(workVersionTitleAdapter.getData().get(i).getTag()==position)
            {
                workVersionTitleAdapter.setmSelIndex(i-1);
                switchFragment(i-1);
                workVersionTitleAdapter.remove(i);
                fragments.remove(i);
            }
        }
        workVersionTitleAdapter.notifyDataSetChanged();
    }

    private Double getPrice(){
        double max=mWorkInfoVo.getVersionInfoVoList().get(0).getOriginalPrice();
        double min=mWorkInfoVo.getVersionInfoVoList().get(0).getOriginalPrice();
        for(VersionInfoVoListBean temp:mWorkInfoVo.getVersionInfoVoList())
        {
            if(temp.getOriginalPrice()==0)
                break;
            if(max==0)
                max=temp.getOriginalPrice();
            if(min==0)
                min=temp.getOriginalPrice();
            if(min>temp.getOriginalPrice())
                min=temp.getOriginalPrice();
            if(max<temp.getOriginalPrice())
                max=temp.getOriginalPrice();

        }
        if(min!=0)
            return  min;
        else
            return null;

    }

    @Override
    public void addWorkSuc(String workId) {
        // Passes the work to the success screen; "work_id" is added only when workId parses as an
        // integer, otherwise the extra is left out.
        Intent intent=new Intent(baseData.mContext,PublishWorkSucActivity.class);
        intent.putExtra("work_info_vo",mWorkInfoVo);
        try{
            intent.putExtra("work_id",Integer.valueOf(workId));
        }
        catch (Exception e)
        {}
        startActivity(intent);

        // Closes PublishWorkActivity as well as this screen once the success screen is started.
        ActivityUtils.finishActivity(PublishWorkActivity.class);
        finish();
    }
}
