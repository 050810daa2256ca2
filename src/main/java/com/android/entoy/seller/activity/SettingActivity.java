/*
 * Settings screen for the seller account. It shows the app version and a masked phone number that
 * the eye icon toggles, drives the shop switch `swTqsk` through SettingPresenter, checks a remote
 * version file for updates, and confirms logout in a bottom popup. The presenter calls back into
 * showSwitchAndRemind after every resume and into showLogoutData after the logout request.
 * isJinyong, set from that shop data, decides whether touches on the switch are swallowed. The
 * update check runs on an OkHttp worker thread and hands the response body to the main-thread
 * handler, which parses it and starts a download only when the remote version code is higher.
 */
package com.android.entoy.seller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.net.RetrofitUtil;
import com.android.entoy.seller.presenter.SettingPresenter;
import com.android.entoy.seller.utils.JPushUtil;
import com.android.entoy.seller.utils.PackageUtils;
import com.android.entoy.seller.views.SettingMvpView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingActivity extends BaseMvpActivity<SettingMvpView, SettingPresenter> implements SettingMvpView {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_version_up)
    LinearLayout llVersionUp;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.sw_tqsk)
    Switch swTqsk;
    /**
     * True while the full number is shown. It starts false to match the masked text that initData
     * puts in tvPhone.
     */
    private boolean isOpen = false;
    private PopupWindow mPopupWindow;
    /**
     * Masked number, computed once in initData and shown again each time the eye is closed.
     */
    private String mClosePhone;
    private Shop mShop;
    /**
     * Set by showSwitchAndRemind when the shop's forbidden flag is "OPENING"; the touch listener
     * on swTqsk reads it to block toggling.
     */
    private boolean isJinyong=false;

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come before initData and initLisenter, because both write to or attach
        // listeners on the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }


    private void initData() {
        tvVersion.setText(PackageUtils.getVersionName(baseData.mContext));
        StringBuffer stringBuffer = new StringBuffer(BaseData.getUserInfo().getMobile());
        // Replaces characters 3 to 6 with four stars, so "12345678901" becomes "123****8901". A
        // mobile shorter than 3 characters makes replace throw; a null mobile fails in the
        // StringBuffer constructor.
        stringBuffer.replace(3, 7, "****");
        mClosePhone = stringBuffer.toString();
        tvPhone.setText(mClosePhone);
    }

    private void initLisenter() {
        swTqsk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // setChecked calls from showSwitchAndRemind also fire this listener. Only a
                // pressed switch reaches the presenter, so refreshing the display never sends an
                // update back.
                if (!buttonView.isPressed()) {//通过手动触摸才回调
                    return;
                }
                // The two status strings sent here are the same ones showSwitchAndRemind compares
                // against when it reads the shop back.
                if (isChecked) {
                    mPresenter.updateStatus("OPENING");
                } else {
                    mPresenter.updateStatus("CLOSED");
                }
            }
        });
        swTqsk.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_DOWN keeps the switch from ever starting a toggle while
                // isJinyong is set. The user sees the toast instead, and the checked listener is
                // never reached.
                if (isJinyong && event.getAction()==MotionEvent.ACTION_DOWN) {
                    baseData.showToast("您的店铺提前收款功能不可使用，若有疑问，请联系客服。");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first create, so the switch state is re-read after
        // returning from another screen.
        mPresenter.getShopSwitchAndRemind();
    }

    private void initView() {

    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "设置";
    }

    @OnClick({R.id.iv_eye, R.id.tv_logout, R.id.ll_version_up, R.id.ll_tqsk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                // Flips between the masked copy and the full mobile from BaseData, swapping the
                // eye icon to match.
                if (isOpen) {
                    isOpen = false;
                    ivEye.setImageResource(R.mipmap.ic_eye_close);
                    tvPhone.setText(mClosePhone);
                } else {
                    isOpen = true;
                    ivEye.setImageResource(R.mipmap.ic_eye_open);
                    tvPhone.setText(BaseData.getUserInfo().getMobile());
                }
                break;
            case R.id.tv_logout:
                showPop();
                break;
            case R.id.ll_version_up:
                updateVersion();
                break;
            case R.id.ll_tqsk:
                break;
        }
    }

    @Override
    public void showLogoutData() {
        // Closes the loading indicator opened when logout was confirmed in the popup, then leaves
        // this screen for HomeActivity.
        hideLoading();
        JPushUtil.logout();
        startActivity(new Intent(baseData.mContext, HomeActivity.class));
        finish();

    }

    @Override
    public void showSwitchAndRemind(Shop shop) {
        mShop = shop;
        // Only a non-null shop switch with forbidden equal to "OPENING" sets isJinyong. A null
        // switch falls to the else branch, enabling the switch and clearing the flag.
        if (mShop.getShopSwitch()!=null&&mShop.getShopSwitch().getForbidden().equals("OPENING")){
            isJinyong=true;
        }else {
            swTqsk.setEnabled(true);
            isJinyong=false;
        }
        // A switch counts as off only when it exists and its status is exactly "CLOSED". A null
        // shop switch or any other status, such as "OPENING", leaves it checked.
        if (mShop.getShopSwitch()!=null&&mShop.getShopSwitch().getStatus().equals("CLOSED")){
            swTqsk.setChecked(false);
        }else {
            swTqsk.setChecked(true);
        }
    }

    /**
     * Fetches version2.json from the API base URL asynchronously. The worker-thread callback only
     * forwards the raw body; all parsing and UI work happen in handler.
     */
    public void updateVersion() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(RetrofitUtil.BASE_URL + "android/version2.json")
                .addHeader("Content-Type", "application/json")
                .get()
                .build();
        try {
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // onResponse runs off the main thread, so the body string is posted to handler
                    // with what = 1, the only case it handles.
                    Message message = new Message();
                    message.obj = response.body().string();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    JSONObject cardObject = null;
                    try {
                        cardObject = new JSONObject((String) msg.obj);

                        // Any code other than 0 ends silently, with no toast.
                        if (cardObject.getInt("code") != 0) {
                            return;
                        }
                        int version = cardObject.getJSONObject("data").getInt("version");
                        // Compares the installed version code with data.version. For example,
                        // installed 5 and remote 6 starts a download, while installed 6 and remote
                        // 6 shows the up-to-date toast.
                        if (PackageUtils.getVersionCode(baseData.mContext) < version) {
                            long size = cardObject.getJSONObject("data").getLong("size");
                            List<String> list = new ArrayList<>();
                            JSONArray array = cardObject.getJSONObject("data").getJSONArray("desc");
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.getString(i));
                            }
                            String url = cardObject.getJSONObject("data").getString("url");
                            // list.toString() formats the desc entries as "[first, second]", and
                            // that text becomes the dialog content.
                            UIData uiData = UIData.create()
                                    .setTitle("最新版本: " + version)
                                    .setContent(list.toString())
                                    .setDownloadUrl(cardObject.getJSONObject("data").getString("url"));
                            // downloadOnly with silent download fetches the APK from data.url
                            // using the library's own flow; nothing further happens in this class.
                            AllenVersionChecker
                                    .getInstance()
                                    .downloadOnly(uiData).setSilentDownload(true).executeMission(baseData.mContext);

                        } else {
                            baseData.showToast("已是最新版本");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * The popup is built once on first use and kept in mPopupWindow. Later logout clicks only show
     * it again.
     */
    private void showPop() {
        if (mPopupWindow == null) {
            View popWindow = LayoutInflater.from(baseData.mContext).inflate(R.layout.popwindow_setting_logout, null);
            mPopupWindow = new PopupWindow(
                    popWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv_logout = (TextView) popWindow.findViewById(R.id.tv_logout);
            TextView tv_cancel = (TextView) popWindow.findViewById(R.id.tv_cancel);
            tv_logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first also fires the dismiss listener, restoring alpha before the
                    // loading indicator and logout request start.
                    mPopupWindow.dismiss();
                    showLoading();
                    mPresenter.getLogoutData();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            // Every dismissal path, whether logout, cancel or the focusable window's own
            // dismissal, restores the background alpha set to 0.5f below.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        // Anchored to the decor view at the bottom with zero offset, spanning the full width as
        // set at creation.
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }
}
