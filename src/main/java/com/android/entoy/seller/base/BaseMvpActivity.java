/*
 * Base activity for the MVP screens: it gets a presenter from the subclass's initPresenter, binds
 * itself as that presenter's view in onCreate and unbinds it in onDestroy. It also owns two
 * overlays that subclasses and their fragments share. One is a single spinner dialog, built once
 * and reused by showLoading and hideLoading. The other is a confirmation popup, rebuilt on each
 * showDeleteWindow call, which dims the activity window while it is shown. The error callbacks
 * close the spinner before showing a toast, and onDestroy closes both overlays before calling
 * super.
 */
package com.android.entoy.seller.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.presenter.BasePresenter;
import com.android.entoy.seller.utils.HqDisplayUtils;
import com.android.entoy.seller.views.IMvpView;

public abstract class BaseMvpActivity<V extends IMvpView, T extends BasePresenter<V>> extends BaseActivity implements IMvpView {
    public T mPresenter;
    private Dialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created only after super.onCreate returns, so mPresenter is still null
        // while the superclass's onCreate runs.
        mPresenter = initPresenter();
        mPresenter.bindView((V) this);
    }

    /**
     * Must return a non-null presenter, because onCreate and onDestroy both call into it without a
     * null check.
     */
    public abstract T initPresenter();

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }



    @Override
    public void showFileMsg(String msg) {
        hideLoading();
        baseData.showToast(msg);
    }

    @Override
    public void showTimeOut() {
        hideLoading();
        baseData.showToast("请求超时");
    }

    @Override
    public void showWaitDialog(String text) {

    }
    private ImageView imageView;
    private Animation circle_anim;
    public void showLoading() {
        // Any exception while building or showing the dialog is caught and ignored, so the caller
        // gets no error and may simply see no spinner.
        try {
            // A dialog already on screen is dismissed first. That dismissal runs loadingDismiss
            // and stops the animation, which is restarted right after show because each dismissal
            // cleared it.
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
            if (mProgressDialog == null) {
                mProgressDialog = new Dialog(baseData.mContext);
                mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mProgressDialog.setCanceledOnTouchOutside(false);
                FrameLayout inflate = (FrameLayout) LayoutInflater.from(baseData.mContext).inflate(R.layout.loading, null);
                imageView = inflate.findViewById(R.id.img_loading);
                circle_anim = AnimationUtils.loadAnimation(baseData.mContext, R.anim.ddqb_anim_round_rotate);
                //动画相关，意义为匀速加载
                LinearInterpolator interpolator = new LinearInterpolator();
                circle_anim.setInterpolator(interpolator);
                if (circle_anim != null) {
                    imageView.startAnimation(circle_anim);//启动动画
                }
                mProgressDialog.setContentView(inflate);
                WindowManager.LayoutParams lp = mProgressDialog.getWindow().getAttributes();
                lp.width = HqDisplayUtils.dipToPixel(120);
                lp.height = HqDisplayUtils.dipToPixel(120);
                mProgressDialog.getWindow().setAttributes(lp);
                mProgressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // On the first event of a back press (repeat count 0), this closes the
                        // spinner and finishes the whole activity rather than only hiding the
                        // dialog. Returning false leaves the event unconsumed.
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getRepeatCount() == 0) {
                            mProgressDialog.dismiss();
                            BaseMvpActivity.this.finish();
                        }

                        return false;
                    }
                });
                // Every way the dialog closes passes through here: hideLoading, the back key, or
                // the re-show above. So the animation never keeps running behind a hidden dialog.
                mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        loadingDismiss();
                    }
                });
            }

            mProgressDialog.show();
            if (circle_anim != null) {
                imageView.startAnimation(circle_anim);//启动动画
            }

        } catch (Exception e) {
        }
    }
    /**
     * Needs imageView and circle_anim, which exist only after showLoading has built the dialog;
     * calling it earlier dereferences null.
     */
    public void loadingDismiss(){
        imageView.clearAnimation();
        circle_anim.cancel();
    }
    @Override
    public void hideWaitDialog() {

    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is unbound first, then both overlays are closed while the window still
        // exists. Android reports a window still showing when its activity is destroyed as leaked.
        mPresenter.unbindView();
        hideLoading();
        if (deleteWindow != null && deleteWindow.isShowing()) {
            deleteWindow.dismiss();
        }
        super.onDestroy();
    }



    public T getPresenter() {
        return mPresenter;
    }

    /**
     * Only replaces the field: the new presenter is not bound and the old one is not unbound, and
     * onDestroy unbinds whichever is set then.
     */
    public void setPresenter(T presenter) {
        mPresenter = presenter;
    }

    /**
     * Refers only to the most recently shown popup, because each showDeleteWindow call replaces
     * it; hideDeleteWindow and onDestroy close that one.
     */
    public PopupWindow deleteWindow;

    private View.OnClickListener deleteOnclick;

    public void showDeleteWindow(String title, String msg, String btnMsg, View.OnClickListener deleteMethod) {
        View deletePopupView = LayoutInflater.from(baseData.mContext).inflate(R.layout.dialog_search_clean, null);
        // Width is screen width minus dipToPixel(80). If those return 1080 and 240, the popup is
        // 840 wide and leaves 120 on each side once centered; height wraps the content.
        deleteWindow = new PopupWindow(deletePopupView, HqDisplayUtils.getScreenWidth() - HqDisplayUtils.dipToPixel(80), LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView text1 = deletePopupView.findViewById(R.id.text1);
        TextView text2 = deletePopupView.findViewById(R.id.text2);
        TextView tv_cancel = deletePopupView.findViewById(R.id.tv_cancel);
        TextView tv_clean = deletePopupView.findViewById(R.id.tv_clean);
        text1.setText(title);
        text2.setText(msg);
        tv_clean.setText(btnMsg);
        // The confirm button does not close the popup itself, so deleteMethod has to call
        // hideDeleteWindow or dismiss deleteWindow.
        tv_clean.setOnClickListener(deleteMethod);
        // With a background set and outside touch enabled, a tap outside closes the popup; because
        // it is focusable, the back key closes it too.
        deleteWindow.setBackgroundDrawable(new BitmapDrawable());
        deleteWindow.setFocusable(true);
        deleteWindow.setOutsideTouchable(true);
        // Whatever closes the popup, this restores full window alpha and undoes the dimming
        // applied after it is shown.
        deleteWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteWindow.dismiss();
            }
        });

        deleteWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.5f);
    }
    /**
     * Same popup as the three-argument version, except that the cancel button also shows the given
     * label.
     */
    public void showDeleteWindow(String title, String msg, String btnMsg,String cancle, View.OnClickListener deleteMethod) {
        View deletePopupView = LayoutInflater.from(baseData.mContext).inflate(R.layout.dialog_search_clean, null);
        deleteWindow = new PopupWindow(deletePopupView, HqDisplayUtils.getScreenWidth() - HqDisplayUtils.dipToPixel(80), LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView text1 = deletePopupView.findViewById(R.id.text1);
        TextView text2 = deletePopupView.findViewById(R.id.text2);
        TextView tv_cancel = deletePopupView.findViewById(R.id.tv_cancel);
        TextView tv_clean = deletePopupView.findViewById(R.id.tv_clean);
        text1.setText(title);
        text2.setText(msg);
        tv_clean.setText(btnMsg);
        tv_clean.setOnClickListener(deleteMethod);
        tv_cancel.setText(cancle);
        deleteWindow.setBackgroundDrawable(new BitmapDrawable());
        deleteWindow.setFocusable(true);
        deleteWindow.setOutsideTouchable(true);
        deleteWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteWindow.dismiss();
            }
        });

        deleteWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.5f);
    }
    /**
     * Requires that a popup was shown before, since deleteWindow is null until then. The dismiss
     * listener also resets alpha, so the second reset changes nothing.
     */
    public void hideDeleteWindow(){
        deleteWindow.dismiss();
        setBackgroundAlpha(1f);
    }
    /**
     * Here cancelMethod replaces the built-in cancel action, so the popup stays open after cancel
     * unless cancelMethod dismisses it. Outside taps and the back key still close it.
     */
    public void showDeleteWindow(String title, String msg, String btnMsg,String cancel, View.OnClickListener deleteMethod, View.OnClickListener cancelMethod) {
        View deletePopupView = LayoutInflater.from(baseData.mContext).inflate(R.layout.dialog_search_clean, null);
        deleteWindow = new PopupWindow(deletePopupView, HqDisplayUtils.getScreenWidth() - HqDisplayUtils.dipToPixel(80), LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView text1 = deletePopupView.findViewById(R.id.text1);
        TextView text2 = deletePopupView.findViewById(R.id.text2);
        TextView tv_cancel = deletePopupView.findViewById(R.id.tv_cancel);
        TextView tv_clean = deletePopupView.findViewById(R.id.tv_clean);
        text1.setText(title);
        text2.setText(msg);
        tv_clean.setText(btnMsg);
        tv_clean.setOnClickListener(deleteMethod);
        tv_cancel.setText(cancel);
        tv_cancel.setOnClickListener(cancelMethod);
        deleteWindow.setBackgroundDrawable(new BitmapDrawable());
        deleteWindow.setFocusable(true);
        deleteWindow.setOutsideTouchable(true);
        deleteWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        deleteWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Casts baseData.mContext to Activity, so this throws ClassCastException if that context
        // is not one. The alpha applies to the entire window: 0.5f shows it half transparent and
        // 1f restores it.
        WindowManager.LayoutParams lp = ((Activity) baseData.mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) baseData.mContext).getWindow().setAttributes(lp);
    }


}
