/*
 * Fragment counterpart of the MVP base activity. The presenter is created in onCreate, bound to
 * this fragment each time its view is created, and unbound in onDestroy. Spinner calls are
 * forwarded to the host activity, which onCreate casts to BaseMvpActivity, so the host must be
 * one. Unlike the activity, the fragment has a working wait dialog, a ProgressDialog that is
 * discarded whenever it is dismissed.
 */
package com.android.entoy.seller.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.android.entoy.seller.presenter.BasePresenter;
import com.android.entoy.seller.views.IMvpView;

public abstract class BaseMvpFragment<V extends IMvpView, T extends BasePresenter<V>> extends BaseFragment implements IMvpView {
    public T mPresenter;

    private ProgressDialog mProgressDialog;
    private BaseMvpActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();

        activity = (BaseMvpActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding happens before the view is built and repeats on every view creation, while
        // unbinding happens only in onDestroy.
        mPresenter.bindView((V) this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract T initPresenter();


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
        // The message is applied only when a new dialog is built, so a second call while one is
        // open keeps the old text. The dismiss listener nulls the field so that the next call
        // builds a fresh dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this.getContext());
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.setMessage(text);
            mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mProgressDialog = null;
                }
            });
        }

        mProgressDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
    public void showLoading() {
        activity.showLoading();
    }


    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.unbindView();
    }
}
