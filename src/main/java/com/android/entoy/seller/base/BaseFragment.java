/*
 * Abstract base fragment that builds the same toolbar-plus-content frame as the base activity and
 * caches it across view recreations. onCreateView inflates the frame only once and fills its
 * content from getLayoutView. On every call it detaches the cached root from any old parent, binds
 * ButterKnife and runs initView and initListener; onViewCreated then runs initData. It also routes
 * the toolbar refresh item to refresh(), manages a single progress dialog, and detects the soft
 * keyboard from layout changes. getContext returns the context saved in onAttach.
 */
package com.android.entoy.seller.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.utils.UIUtils;
import com.bumptech.glide.Glide;

public abstract class BaseFragment extends Fragment {

    /**
     * Kept after the view is destroyed, so a later onCreateView returns the same view tree.
     */
    private View rootView;
    private Unbinder unbinder;
    private ProgressDialog mProgressDialog;
    public BaseData m, baseData;
    private Context mContext;
    private FrameLayout mPageContent;
    private ImageView mRightImageView;
    protected RelativeLayout mToolbar;
    private TextView mToolbarTitleTextView;
    /**
     * When true, the toolbar menu item gets an icon and its clicks call refresh().
     */
    private boolean isTitleRefesh = false;
    private View ivBackArrow;
    /**
     * Holds the last keyboard state seen, so the show and hide callbacks fire only on changes.
     */
    private boolean isShowKeyboard;
    private int statusBarHeight;
    private int navigationHeight;
    /**
     * Set once, the first time the keyboard is detected, and never reset.
     */
    private int keyboardHeight;
    protected ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions do not pause or resume a fragment. Routing them through
        // onPause and onResume lets subclasses handle both cases in one place.
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Glide.with on the application context uses Glide's application-wide request manager, not
        // one tied to this fragment.
        Glide.with(getContext().getApplicationContext()).pauseRequests();
        // Null until the first onCreateView binds.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        m = baseData = BaseData.getInstance();
        // The frame and getLayoutView are built only on the first call. Later calls reuse
        // rootView, but initView and initListener still run each time.
        if (rootView == null) {
            statusBarHeight = UIUtils.getStatusBarHeight(MyApplication.getInstance());
            navigationHeight = UIUtils.getNavigationBarHeight(MyApplication.getInstance());
            rootView = inflater.inflate(R.layout.common_page_layout, container, false);
            initFrameView(rootView);
        }
        // A view that still has a parent cannot be returned again, so the cached root is detached
        // from the old container first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Each call binds again and replaces the earlier Unbinder. onDestroy unbinds only the last
        // one.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initListener();
        return rootView;
    }

    @Override
    public void onViewCreated(View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs after initView, so it can use views bound there.
        initData();
    }

    private void initFrameView(View rootView) {
        mToolbar = rootView.findViewById(R.id.id_toolbar);
        mPageContent = rootView.findViewById(R.id.id_content);
        mPageContent.removeAllViews();
        // Uses the context saved in onAttach, which is set before onCreateView runs.
        mPageContent.addView(getLayoutView(LayoutInflater.from(getContext())));
        mToolbarTitleTextView = mToolbar.findViewById(R.id.page_title_tv);
        ivBackArrow = mToolbar.findViewById(R.id.iv_back_arrow);

        mToolbarTitleTextView.setText(getCustomeTitle());
        mToolbarTitleTextView.getPaint().setFakeBoldText(true);

        mRightImageView = mToolbar.findViewById(R.id.iv_right);
        // This is a placeholder listener; setRightIvListener replaces it.
        mRightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Fragments start with the back arrow hidden.
        hideToolBarBackIcon();
    }

    /**
     * {ContextCompat.getColor(context, R.color.colorPrimary)}
     */
    public void setToolBarColor(int backgroundColor) {
        // The null checks make these setters no-ops until the first onCreateView has built the
        // toolbar.
        if (mToolbar != null)
            mToolbar.setBackgroundColor(backgroundColor);
    }

    public void setToolBarBackground(int backGroundimage) {
        if (mToolbar != null)
            mToolbar.setBackgroundResource(backGroundimage);
    }

    public void setmRightImageView(int imageId) {
        if (mRightImageView != null) {
            mRightImageView.setImageResource(imageId);
        }
    }

    public void showRightIv(){
        if (mRightImageView !=null){
            mRightImageView.setVisibility(View.VISIBLE);
        }
    }

    public void hideRightIv(){
        if (mRightImageView !=null){
            mRightImageView.setVisibility(View.GONE);
        }
    }

    public void setRightIvListener(View.OnClickListener listener) {
        if (mRightImageView != null) {
            mRightImageView.setOnClickListener(listener);
        }
    }

    protected int getToolBarMenuResId() {
        return R.menu.simple_toolbar_menu;
    }

    public void hideToolBar() {
        if (mToolbar != null) mToolbar.setVisibility(View.GONE);
    }

    public void hideToolBarBackIcon() {
        // The check is on mToolbar, but it protects ivBackArrow too, because initFrameView sets
        // both together.
        if (mToolbar != null) ivBackArrow.setVisibility(View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu before this fragment adds its own.
        menu.clear();

        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(getToolBarMenuResId(), menu);
        UIUtils.disableMenuItemLongPress(getActivity(), menu);
        initMenu(menu);
    }


    /**
     * 处理toolbar的menu点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The item is consumed only in refresh mode; otherwise it falls through to the default
        // handling.
        if (i == R.id.toolbar_menu_item) {
            if (isTitleRefesh) {
                doTitleRefresh(item);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The flag is read when the menu is built in initMenu, so set it before the menu is created
     * for the icon to appear.
     */
    protected void setTitleRefresh(boolean titleRefresh) {
        isTitleRefesh = titleRefresh;
    }

    protected void initMenu(Menu menu) {
        if (isTitleRefesh) {
            MenuItem item = menu.findItem(R.id.toolbar_menu_item);
            item.setIcon(R.mipmap.ic_launcher);
        }
    }

    /**
     * 更新标题栏刷新按钮点击事件
     *
     * @param item
     */
    private void doTitleRefresh(MenuItem item) {
        refresh();
    }

    /**
     * 标题栏刷新按钮点击时调用，子类覆写
     */
    public void refresh() {

    }

    protected CharSequence getCustomeTitle() {
        getArguments();
        // By default this shows the app name; subclasses override it to supply their own title.
        String title = getResources().getString(R.string.app_name);
        return title;
    }

    protected void setTitle(String title) {
        // A null or empty title is ignored and the previous text stays.
        if (mToolbarTitleTextView != null && !TextUtils.isEmpty(title)) {
            mToolbarTitleTextView.setText(title);
        }
    }


    //初始化fragment布局界面
    protected abstract View getLayoutView(LayoutInflater inflater);

    protected abstract void initView(View view);

    protected void initListener() {
    }

    protected void initData() {

    }

    public void showProgressDialog(String info) {
        // Only one dialog exists at a time, and the message is set only when it is created. For
        // example, calling with "A" and then "B" before dismissal still shows "A". The dismiss
        // listener clears the field, so the next call builds a new dialog with the new message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.setMessage(info);
            mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mProgressDialog = null;
                }
            });
        }
        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * 隐藏软键盘
     */
    protected final void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘，编辑控件获取焦点
     */
    protected final void showSoftInput(View edit) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            edit.requestFocus();
            // SHOW_FORCED is passed so the keyboard appears even without an explicit user request.
            imm.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
        }
    }

    protected void onShowKeyboard(){

    }

    protected void onHideKeyboard(){

    }
    /**
     * 添加布局变化监听
     *
     * @return
     */
    protected final ViewTreeObserver.OnGlobalLayoutListener addOnGlobalLayoutListener(final View view) {
        // The field is overwritten on each call. Keep the returned listener to pass to
        // removeOnGlobalLayoutListener.
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                //获取当前root视图的可见区域
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);// 获取屏幕显示区域
                int rootViewVisibleHeight = rect.bottom - rect.top;// 获取屏幕显示区域的高度

                //获取当前root视图的（最大可见区域）
                int rootViewHeight = view.getRootView().getHeight();


                //获取root视图不可见区域高度（被其他View遮挡的区域高度）
                int rootViewInvisibleHeight = rootViewHeight - rootViewVisibleHeight;
                // The covered height is the root height minus the visible frame, less the
                // navigation bar. For example, with root 1920, visible top 72 and bottom 1000, and
                // no navigation bar, it is 1920 - 928 = 992.
                rootViewInvisibleHeight -= navigationHeight;

                //键盘高度
                if (keyboardHeight == 0 && rootViewInvisibleHeight > statusBarHeight) {
                    keyboardHeight = rootViewInvisibleHeight - statusBarHeight;
                }


                if (isShowKeyboard) {
                    if (rootViewInvisibleHeight <= statusBarHeight) {
                        isShowKeyboard = false;
                        onHideKeyboard();
                    }
                } else {
                    if (rootViewInvisibleHeight > statusBarHeight) {
                        isShowKeyboard = true;
                        onShowKeyboard();
                    }

                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        return globalLayoutListener;
    }

    /**
     * 移除布局变化监听
     *
     * @param view
     * @param victim
     */
    protected final void removeOnGlobalLayoutListener(final View view, final ViewTreeObserver.OnGlobalLayoutListener victim) {
        // removeOnGlobalLayoutListener exists from API 16; older releases only have the earlier
        // removeGlobalOnLayoutListener name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(victim);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(victim);
        }
    }


}
