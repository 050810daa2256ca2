/*
 * Runs a multi-step seller onboarding screen in which one container frame hosts five fragments,
 * held in index order 0 to 4, and a header of four step circles, dash lines and labels shows which
 * step is active. initView picks the first form from the auth type in the launching intent, and
 * initData and onNewIntent then read intent flags to jump ahead to index 2 or 3. Every later move
 * goes through switchFragment, which needs lastfragment to name the fragment now shown so that it
 * can hide it before showing the next. initView must run before initData because switchFragment
 * indexes the array that initView builds.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.UserAuth;
import com.android.entoy.seller.fragment.AliConfirmResultFragment;
import com.android.entoy.seller.fragment.CreateShopSucFragment;
import com.android.entoy.seller.fragment.SetShopInfoFragment;
import com.android.entoy.seller.fragment.SettlePersonInfoFragment;
import com.android.entoy.seller.fragment.SettleQiyeInfoFragment;
import com.android.entoy.seller.presenter.SettlePersonPresenter;
import com.android.entoy.seller.views.SettlePersonMvpView;

public class SettlePersonActivity extends BaseMvpActivity<SettlePersonMvpView, SettlePersonPresenter> implements SettlePersonMvpView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Steps in fixed order 0 to 4; switchFragment's index and lastfragment both point into this
     * array, so reordering it changes which screen each index shows.
     */
    private Fragment[] fragments;
    private SettleQiyeInfoFragment settleQiyeInfoFragment;
    private SettlePersonInfoFragment settlePersonInfoFragment;
    private AliConfirmResultFragment aliConfirmResultFragment;
    private SetShopInfoFragment setShopInfoFragment;
    private CreateShopSucFragment createShopSucFragment;
    /**
     * Read from the serializable "user_auth" extra in initView; it stays null when the extra is
     * absent, and that case routes to the form at index 1.
     */
    private UserAuth mUserAuth;
    /**
     * Set from the "is_confir_suc" extra in initData; when true the screen opens straight at index
     * 3.
     */
    private boolean isConfirSuc;
    /**
     * Re-read from "is_show_result" on every initIntent call, including after onNewIntent, so it
     * reflects only the latest intent.
     */
    private boolean isShowResult;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_tip3)
    TextView tvTip3;
    @BindView(R.id.tv_tip4)
    TextView tvTip4;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.line_1_qian)
    View line1Qian;
    @BindView(R.id.line_1_hou)
    View line1Hou;
    @BindView(R.id.line_2_qian)
    View line2Qian;
    @BindView(R.id.line_2_hou)
    View line2Hou;
    @BindView(R.id.line_3_qian)
    View line3Qian;
    @BindView(R.id.line_3_hou)
    View line3Hou;
    @BindView(R.id.line_4_qian)
    View line4Qian;
    @BindView(R.id.line_4_hou)
    View line4Hou;
    @BindView(R.id.line_0to1)
    View line0to1;
    @BindView(R.id.line_1to2)
    View line1to2;
    @BindView(R.id.line_2to3)
    View line2to3;
    @BindView(R.id.line_3to4)
    View line3to4;
    @BindView(R.id.ll_0)
    LinearLayout ll0;
    @BindView(R.id.tv_tip0)
    TextView tvTip0;

    public UserAuth getmUserAuth() {
        return mUserAuth;
    }

    /**
     * Replaces the held auth only; initView has already chosen the first form, so setting it later
     * does not change which form is shown.
     */
    public void setmUserAuth(UserAuth mUserAuth) {
        this.mUserAuth = mUserAuth;
    }

    @Override
    public SettlePersonPresenter initPresenter() {

        return new SettlePersonPresenter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_person);
        ButterKnife.bind(this);
        // Order matters: initView fills the fragments array and commits the first form before
        // initData may call switchFragment, which reads fragments[lastfragment] and would hit a
        // null array otherwise.
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
        mUserAuth = (UserAuth) getIntent().getSerializableExtra("user_auth");
        settleQiyeInfoFragment = new SettleQiyeInfoFragment();
        settlePersonInfoFragment = new SettlePersonInfoFragment();
        aliConfirmResultFragment = new AliConfirmResultFragment();
        setShopInfoFragment = new SetShopInfoFragment();
        createShopSucFragment = new CreateShopSucFragment();
        fragments = new Fragment[]{settleQiyeInfoFragment, settlePersonInfoFragment, aliConfirmResultFragment, setShopInfoFragment, createShopSucFragment};
        // Only the exact string "COMPANY" selects index 0; a null auth or any other auth type
        // falls through to the form at index 1.
        if (mUserAuth != null && "COMPANY".equals(mUserAuth.getAuthType())) {
            // replace clears whatever the frame held and adds this form, and lastfragment keeps
            // its initial 0, which matches this fragment, so the first switchFragment hides it.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame, settleQiyeInfoFragment)
                    .show(settleQiyeInfoFragment)
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame, settlePersonInfoFragment)
                    .show(settlePersonInfoFragment)
                    .commit();
            lastfragment = 1; // the person form is the step that the next switchFragment hides
            // Step 0 is shown only on the COMPANY path, so here its label group and its connecting
            // line are removed, and step 1 is drawn as the active first step with no leading line.
            ll0.setVisibility(View.GONE);
            line0to1.setVisibility(View.GONE);
            line1Qian.setVisibility(View.INVISIBLE);
            view1.setBackgroundResource(R.drawable.shape_round_277dfa_sel);
            tvTip1.setTextColor(Color.parseColor("#277DFA"));
            line1Hou.setBackgroundResource(R.drawable.shape_dash_line);
        }

    }

    private void initData() {
        initIntent();
        // Runs after initIntent, so when both flags are set the screen ends at index 3 rather than
        // 2.
        isConfirSuc = getIntent().getBooleanExtra("is_confir_suc", false);
        if (isConfirSuc) {
            switchFragment(3);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getData() != null) intent.putExtra("is_show_result", true); // Alipay's return link
        // setIntent must come before initIntent, which reads getIntent(); otherwise the flags of
        // the original launch intent would be checked again.
        setIntent(intent);
        initIntent();
    }

    private void initIntent() {
        // Defaults to false when the extra is missing, which leaves the current step as it is.
        isShowResult = getIntent().getBooleanExtra("is_show_result", false);
        if (isShowResult) {
            switchFragment(2);
        }
    }

    private void initLisenter() {


    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "入驻人信息";
    }

    @OnClick({R.id.iv_back, R.id.frame})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.frame:
                break;
        }
    }

    /**
     * Index of the fragment now shown; it starts at 0, initView's non-COMPANY path sets it to 1,
     * and each switch updates it.
     */
    private int lastfragment = 0;

    /**
     * The index must be 0 to 4, or the array lookup fails. The transaction hides the previous
     * step, adds the target to the frame only on its first visit, then shows it, so visited
     * fragments stay added and keep their state. commitAllowingStateLoss lets the switch go
     * through even after the activity has saved its state, for example when onNewIntent arrives
     * while the activity is paused.
     */
    public void switchFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastfragment]);
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.frame, fragments[index]);
        }
        transaction.show(fragments[index])
                .commitAllowingStateLoss();
        lastfragment = index;


        // Redraws the whole header for the target index instead of updating it bit by bit.
        // Example: index 2 gives view1 and view2 the _sel shape and tvTip1 and tvTip2 the blue
        // color, and sets every line up to line3Qian to shape_dash_line; everything after that
        // takes the _un or grey look.
        switch (index) {
            // Index 0 marks no step as selected: all four circles, nine lines and four labels take
            // the unselected look.
            case 0:
                //入驻人信息
                view1.setBackgroundResource(R.drawable.shape_round_277dfa_unsel);
                view2.setBackgroundResource(R.drawable.shape_round_277dfa_unsel);
                view3.setBackgroundResource(R.drawable.shape_round_277dfa_unsel);
                view4.setBackgroundResource(R.drawable.shape_round_277dfa_unsel);
                line1Hou.setBackgroundResource(R.drawable.shape_dash_line_un);
                line1to2.setBackgroundResource(R.drawable.shape_dash_line_un);
                line2Qian.setBackgroundResource(R.drawable.shape_dash_line_un);
                line2Hou.setBackgroundResource(R.drawable.shape_dash_line_un);
                line2to3.setBackgroundResource(R.drawable.shape_dash_line_un);
                line3Qian.setBackgroundResource(R.drawable.shape_dash_line_un);
                line3Hou.setBackgroundResource(R.drawable.shape_dash_line_un);
                line3to4.setBackgroundResource(R.drawable.shape_dash_line_un);
                line4Qian.setBackgroundResource(R.drawable.shape_dash_line_un);

                // #FF5F5F5F is in #AARRGGBB form with full alpha; parseColor also accepts the
                // six-digit #277DFA used in initView, which gives the same opaque color as
                // #FF277DFA.
                tvTip1.setTextColor(Color.parseColor("#FF5F5F5F"));
                tvTip2.setTextColor(Color.parseColor("#FF5F5F5F"));
                tvTip3.setTextColor(Color.parseColor("#FF5F5F5F"));
                tvTip4.setTextColor(Color.parseColor("#FF5F5F5F"));
                setTitleStr("入驻人信息");
                break;
            // No setTitleStr call here, so the title is left as it was.
            case 1:
                //入驻人信息
                view1.setBackgroundResource(R.drawable.shape_round_277dfa_sel);
                view2.setBackgroundResource(R.drawable.shape_round_277dfa_unsel);
                view3.setBackgroundResource(R.drawable.shape_round_277dfa_unsel);
                view4.setBackgroundResource(R.drawable.shape_round_277dfa_unsel);
                line1Hou.setBackgroundResource(R.drawable.shape_dash_line);
                line1to2.setBackgroundResource(R.drawable.shape_dash_line);
                line2Qian.setBackgroundResource(R.drawable.shape_dash_line);
                line2Hou.setBackgroundResource(R.drawable.shape_dash_line_un);
                line2to3.setBackgroundResource(R.drawable.shape_dash_line_un);
                line3Qian.setBackgroundResource(R.drawable.shape_dash_line_un);
                line3Hou.setBackgroundResource(R.drawable.shape_dash_line_un);
                line3to4.setBackgroundResource(R.drawable.shape_dash_line_un);
                line4Qian.setBackgroundResource(R.drawable.shape_dash_line_un);


                tvTip1.setTextColor(Color.parseColor("#FF277DFA"));
                tvTip2.setTextColor(Color.parseColor("#FF5F5F5F"));
                tvTip3.setTextColor(Color.parseColor("#FF5F5F5F"));
                tvTip4.setTextColor(Color.parseColor("#FF5F5F5F"));
                break;
            // Lines up to line3Qian take shape_dash_line, while circles and labels are selected
            // only up to step 2.
            case 2:
                //认证结果
                view1.setBackgroundResource(R.drawable.shape_round_277dfa_sel);
                view2.setBackgroundResource(R.drawable.shape_round_277dfa_sel);
                view3.setBackgroundResource(R.drawable.shape_round_277dfa_unsel);
                view4.setBackgroundResource(R.drawable.shape_round_277dfa_unsel);
                line1Hou.setBackgroundResource(R.drawable.shape_dash_line);
                line1to2.setBackgroundResource(R.drawable.shape_dash_line);
                line2Qian.setBackgroundResource(R.drawable.shape_dash_line);
                line2Hou.setBackgroundResource(R.drawable.shape_dash_line);
                line2to3.setBackgroundResource(R.drawable.shape_dash_line);
                line3Qian.setBackgroundResource(R.drawable.shape_dash_line);
                line3Hou.setBackgroundResource(R.drawable.shape_dash_line_un);
                line3to4.setBackgroundResource(R.drawable.shape_dash_line_un);
                line4Qian.setBackgroundResource(R.drawable.shape_dash_line_un);

                tvTip1.setTextColor(Color.parseColor("#FF277DFA"));
                tvTip2.setTextColor(Color.parseColor("#FF277DFA"));
                tvTip3.setTextColor(Color.parseColor("#FF5F5F5F"));
                tvTip4.setTextColor(Color.parseColor("#FF5F5F5F"));
                setTitleStr("认证结果");

                break;
            // The third circle and label join the selected set, the lines match index 2, and the
            // title goes back to 入驻人信息.
            case 3:
                //认证成功
                view1.setBackgroundResource(R.drawable.shape_round_277dfa_sel);
                view2.setBackgroundResource(R.drawable.shape_round_277dfa_sel);
                view3.setBackgroundResource(R.drawable.shape_round_277dfa_sel);
                view4.setBackgroundResource(R.drawable.shape_round_277dfa_unsel);
                line1Hou.setBackgroundResource(R.drawable.shape_dash_line);
                line1to2.setBackgroundResource(R.drawable.shape_dash_line);
                line2Qian.setBackgroundResource(R.drawable.shape_dash_line);
                line2Hou.setBackgroundResource(R.drawable.shape_dash_line);
                line2to3.setBackgroundResource(R.drawable.shape_dash_line);
                line3Qian.setBackgroundResource(R.drawable.shape_dash_line);
                line3Hou.setBackgroundResource(R.drawable.shape_dash_line_un);
                line3to4.setBackgroundResource(R.drawable.shape_dash_line_un);
                line4Qian.setBackgroundResource(R.drawable.shape_dash_line_un);
                tvTip1.setTextColor(Color.parseColor("#FF277DFA"));
                tvTip2.setTextColor(Color.parseColor("#FF277DFA"));
                tvTip3.setTextColor(Color.parseColor("#FF277DFA"));
                tvTip4.setTextColor(Color.parseColor("#FF5F5F5F"));
                setTitleStr("入驻人信息");

                break;
            // Every circle, every line listed here and every label is set to the selected look.
            case 4:
                //开通店铺
                view1.setBackgroundResource(R.drawable.shape_round_277dfa_sel);
                view2.setBackgroundResource(R.drawable.shape_round_277dfa_sel);
                view3.setBackgroundResource(R.drawable.shape_round_277dfa_sel);
                view4.setBackgroundResource(R.drawable.shape_round_277dfa_sel);
                line1Hou.setBackgroundResource(R.drawable.shape_dash_line);
                line1to2.setBackgroundResource(R.drawable.shape_dash_line);
                line2Qian.setBackgroundResource(R.drawable.shape_dash_line);
                line2Hou.setBackgroundResource(R.drawable.shape_dash_line);
                line2to3.setBackgroundResource(R.drawable.shape_dash_line);
                line3Qian.setBackgroundResource(R.drawable.shape_dash_line);
                line3Hou.setBackgroundResource(R.drawable.shape_dash_line);
                line3to4.setBackgroundResource(R.drawable.shape_dash_line);
                line4Qian.setBackgroundResource(R.drawable.shape_dash_line);

                tvTip1.setTextColor(Color.parseColor("#FF277DFA"));
                tvTip2.setTextColor(Color.parseColor("#FF277DFA"));
                tvTip3.setTextColor(Color.parseColor("#FF277DFA"));
                tvTip4.setTextColor(Color.parseColor("#FF277DFA"));
                setTitleStr("入驻人信息");
                break;
        }

    }
}
