package com.android.entoy.seller.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.SettlePersonActivity;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.presenter.AliConfirmResultPresenter;
import com.android.entoy.seller.views.AliConfirmResultMvpView;

/**
 * Step 2 of the settle-in flow: the Alipay certification result. Each time the step is shown it
 * asks the server; a passed certification leads on to the shop step, a failed one back to the
 * identity step.
 */
public class AliConfirmResultFragment extends BaseMvpFragment<AliConfirmResultMvpView, AliConfirmResultPresenter> implements AliConfirmResultMvpView {
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private SettlePersonActivity mActivity;
    private boolean isConfirmSuc;

    @Override
    public AliConfirmResultPresenter initPresenter() {
        return new AliConfirmResultPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();
        mActivity = (SettlePersonActivity) getActivity();
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_ali_confirm_result, null);
    }

    /**
     * Runs when the step is added and, through onHiddenChanged, each time it is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            showLoading();
            mPresenter.queryCertify();
        }
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        mActivity.switchFragment(isConfirmSuc ? 3 : 1);
    }

    @Override
    public void showConfirmSuc() {
        hideLoading();
        isConfirmSuc = true;
        ivResult.setVisibility(View.VISIBLE);
        tvResult.setText("认证成功");
        tvNext.setText("下一步");
        tvNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFileMsg(String msg) {
        super.showFileMsg(msg);
        isConfirmSuc = false;
        tvResult.setText("认证未通过");
        tvNext.setText("重新认证");
        tvNext.setVisibility(View.VISIBLE);
    }
}
