/*
 * Base dialog fragment that lets subclasses set the dialog window's size and position. onCreate
 * gives it a fresh BaseData, a title-less CommonDialog style, and calls the onSetPosition hook,
 * where subclasses are expected to call setPosition. setPosition converts fractions and
 * MATCH_PARENT into pixel sizes stored in fields. onResume then applies the gravity and layout to
 * the dialog window each time the fragment resumes.
 */
package com.android.entoy.seller.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.entoy.seller.R;
import com.android.entoy.seller.common.BaseData;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class BaseDialogFragment extends DialogFragment {

    /**
     * -1 and -2 match the Android ViewGroup.LayoutParams values for MATCH_PARENT and WRAP_CONTENT,
     * so they can go straight to Window.setLayout.
     */
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;
    private int mWidth;
    private int mHeight;
    private int mGravity;
    /**
     * Passing this gravity makes onResume leave the window's gravity unchanged.
     */
    public static final int DEFAULT_GRAVITY = -100;

    public BaseData m;
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m = BaseData.newInstance();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CommonDialog);
        // Called in onCreate, so the size fields are set before onResume first reads them.
        onSetPosition();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 初始化view
     * 子类覆写该方法
     */
    protected void onCreateView() {

    }

    /**
     * 设置dialog布局，子类覆写该方法并在其中调用setPosition(float width,float height,int gravity)
     */
    protected void onSetPosition() {

    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕的宽度
     */
    protected int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * 获取屏幕的高度
     *
     * @return 屏幕的高度
     */
    protected int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    /**
     * 设置位置
     *
     * @param width   对话框宽度 1>x>0 按屏幕宽度比例，-1 MATCH_PARENT ，-2 WRAP_CONTENT，其他值为像素
     * @param height  对话框高度 1>x>0 按屏幕高度比例，-1 MATCH_PARENT（减去状态栏高度），-2 WRAP_CONTENT，其他值为像素
     * @param gravity 位置属性，DEFAULT_GRAVITY 表示不设置
     */
    protected void setPosition(float width, float height, int gravity) {
        // A value of exactly -1 fills the width, and a value between 0 and 1 is a fraction. For
        // example, 0.8 on a 1080-pixel screen gives 864. Any other value, including -2
        // (WRAP_CONTENT), is cast and kept as is.
        if (width == MATCH_PARENT) {
            mWidth = getScreenWidth();
        } else if (width > 0 && width < 1) {
            mWidth = (int) (getScreenWidth() * width);
        } else {
            mWidth = (int) width;
        }
        if (height == MATCH_PARENT) {
            // Full height leaves room for the status bar. For example, a 1920-pixel screen with a
            // 72-pixel bar gives 1848.
            mHeight = getScreenHeight() - BarUtils.getStatusBarHeight();
        } else if (height > 0 && height < 1) {
            mHeight = (int) (getScreenHeight() * height);
        } else {
            mHeight = (int) height;
        }
        mGravity = gravity;
    }


    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.add(this, tag);
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws once the
        // host has saved its state.
        return transaction.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mGravity != DEFAULT_GRAVITY) {
            getDialog().getWindow().setGravity(mGravity);
        }
        // WRAP_CONTENT is replaced by the window's current attribute value and stored back. Later
        // resumes reuse that value instead of -2.
        if (mWidth == WRAP_CONTENT) {
            mWidth = getDialog().getWindow().getAttributes().width;
        }
        if (mHeight == WRAP_CONTENT) {
            mHeight = getDialog().getWindow().getAttributes().height;
        }
        getDialog().getWindow().setLayout(mWidth, mHeight);
    }
}
