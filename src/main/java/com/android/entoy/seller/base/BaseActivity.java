/*
 * Base activity that wraps each subclass layout in a shared page frame with a toolbar. onCreate
 * registers the activity with the application object, takes the shared BaseData instance, makes
 * the status bar transparent and inflates the frame. The overridden setContentView overloads put
 * the subclass content into the frame's content container, make the frame the window content and
 * bind the toolbar views. The toolbar helpers use views bound in initBaseView, so they work only
 * after setContentView. hideToolBarBackIcon is the one helper that also works earlier. onDestroy
 * tells the application the activity is gone.
 */
package com.android.entoy.seller.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.common.BaseData;

public class BaseActivity extends AppCompatActivity {
    public MyApplication mApplication;
    /**
     * Both names refer to the same BaseData singleton, so subclasses may use either one.
     */
    public BaseData m, baseData;
    private LinearLayout mPageTitleView;
    private TextView mToolbarTitleTextView;
    private Context mContext;
    private LayoutInflater inflater;
    private FrameLayout mPageContent;
    private LinearLayout mPageLayout;
    protected RelativeLayout mToolbar;
    private boolean hideBackBtn = false;
    private ProgressDialog mProgressDialog;

    private View ivBackArrow;

    protected TextView mTitile;
    private TextView tvRightText;
    private ImageView iv_right;
    private RelativeLayout mRlRight;
    private boolean isBackground = false;
    private boolean isScreenOff = false;

    private long toBackgroundTime = -1;
    private long onScreenOffTime = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = MyApplication.getInstance();
        // Paired with mApplication.onDestroy(this) in onDestroy, so the application sees each
        // activity's creation and destruction.
        mApplication.onCreate(this);
        m = baseData = BaseData.getInstance();
        // initView must run before any setContentView call, because both overloads use
        // mPageContent and mPageLayout, which it creates.
        initState();
        initView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mApplication.onDestroy(this);
    }

    @Override
    public void setContentView(int layoutId) {
        // Clearing first means a second setContentView call replaces the old content rather than
        // stacking it. The frame, not the subclass layout, becomes the window content.
        mPageContent.removeAllViews();
        inflater.inflate(layoutId, mPageContent);
        super.setContentView(mPageLayout);
        // Runs after the frame is attached, so ButterKnife and the toolbar lookups find views in
        // the live hierarchy.
        initBaseView();
    }

    @Override
    public void setContentView(View view) {
        mPageContent.removeAllViews();
        mPageContent.addView(view);
        super.setContentView(mPageLayout);
        initBaseView();
    }

    private void initBaseView() {
        ButterKnife.bind(this);
        mPageTitleView = mToolbar.findViewById(R.id.page_title);
        mToolbarTitleTextView = mToolbar.findViewById(R.id.page_title_tv);
        ivBackArrow = mToolbar.findViewById(R.id.iv_back_arrow);
        // Applies a hideToolBarBackIcon(true) call made before the arrow view existed.
        if (hideBackBtn) ivBackArrow.setVisibility(View.GONE);
        tvRightText = mToolbar.findViewById(R.id.tv_right);
        iv_right = mToolbar.findViewById(R.id.iv_right);
        mRlRight = mToolbar.findViewById(R.id.rl_right);
        // Gives subclasses direct access to the title TextView.
        mTitile = mToolbarTitleTextView;
        // With no "title" extra this is null, and TextView shows null as empty text.
        mToolbarTitleTextView.setText(getCustomeTitle());

        ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // This is a placeholder listener; setRightClickLisenter replaces it.
        mRlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Reads the "title" intent extra. Subclasses override this to supply a title another way.
     */
    protected CharSequence getCustomeTitle() {
        String title = getIntent().getStringExtra("title");
        return title;
    }


    /**
     * Needs setContentView to have run first; before that, mToolbarTitleTextView is still null.
     */
    public void setTitleStr(String title){
        mToolbarTitleTextView.setText(title);
    }

    private void initState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//Android 4.4以上版本
            Window window = getWindow();
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // On API 21 and up, the translucent flag set above is cleared again. It is replaced by a
        // transparent status bar color, with content laid out under the bar and dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 内容延伸到状态栏下方，状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initView() {
        mContext = BaseActivity.this;
        inflater = LayoutInflater.from(this);
        // Inflated without a parent so the whole frame can later be passed to
        // super.setContentView.
        mPageLayout = (LinearLayout) inflater.inflate(R.layout.common_page_layout, null);
        mToolbar = mPageLayout.findViewById(R.id.id_toolbar);
        mPageContent = mPageLayout.findViewById(R.id.id_content);
    }

    public void hideToolBar() {
        mToolbar.setVisibility(View.GONE);
    }

    public void showToolBar() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    public void hideSearchIcon() {
        // Looks up the same iv_right view held in the iv_right field, so it works even before
        // initBaseView runs.
        View view = mToolbar.findViewById(R.id.iv_right);
        view.setVisibility(View.GONE);
    }

    /**
     * Like the other right-side setters, this needs setContentView to have run, because the field
     * is bound in initBaseView.
     */
    public void setTvRightText(String text) {
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText(text);
    }

    public void setIvRigthsrc(int resId) {
        iv_right.setImageResource(resId);
        iv_right.setVisibility(View.VISIBLE);
    }

    public void setTvRightTextColor(@ColorInt int color) {
        tvRightText.setTextColor(color);
    }

    public void setTitleBackgroundColor(@ColorInt int color) {
        mToolbar.setBackgroundColor(color);
    }

    public void setRightClickLisenter(View.OnClickListener onClickListener) {
        mRlRight.setOnClickListener(onClickListener);
    }

    /**
     * Before setContentView, ivBackArrow is still null, so only the flag is recorded and
     * initBaseView hides the arrow later.
     */
    public void hideToolBarBackIcon(boolean isGone) {
        hideBackBtn = isGone;
        if (isGone && ivBackArrow != null) {
            ivBackArrow.setVisibility(View.GONE);
        }
    }

}
