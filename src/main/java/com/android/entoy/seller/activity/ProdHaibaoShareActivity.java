/*
 * Builds a shareable product poster from the shop's info and the product passed in the intent,
 * then lets the user send it to a WeChat chat or save it as a JPEG. onCreate fills the poster
 * once: logo and shop name come from BaseData's user info, while title, the first attachment image
 * (also blurred into the header background), the share-URL image and the price text come from the
 * product. Both share actions rasterize llShareView at click time through getShareBitmap, so
 * whatever the poster shows at that moment, including images still loading, is what gets sent or
 * saved. Cancel just closes the screen.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.ProdVersionInfoVo;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.pickerimage.utils.BitmapUtil;
import com.android.entoy.seller.presenter.ProdHaibaoSharePresenter;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.views.ProdHaibaoShareMvpView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.wasabeef.blurry.Blurry;

public class ProdHaibaoShareActivity  extends BaseMvpActivity<ProdHaibaoShareMvpView, ProdHaibaoSharePresenter> implements ProdHaibaoShareMvpView {


    @BindView(R.id.iv_header_bg)
    ImageView ivHeaderBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.ll_share_view)
    LinearLayout llShareView;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_haibao)
    LinearLayout llHaibao;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Read once in initData from the "prod_data" extra and dereferenced without a null check, so
     * the extra must hold a ProdVo with at least one attachment.
     */
    private ProdVo mProdVo;

    @Override
    public ProdHaibaoSharePresenter initPresenter() {
        return new ProdHaibaoSharePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prod_haibao_share);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();

    }

    /**
     * Bound through the view binder's debouncing listeners; each share path draws a fresh bitmap
     * of the poster rather than reusing an earlier one.
     */
    @OnClick({R.id.ll_weixin, R.id.ll_haibao, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_weixin:
                shareWeChat(getShareBitmap());
                break;
            case R.id.ll_haibao:
                // The current time in milliseconds makes each saved file name new, so repeated
                // saves add files instead of overwriting one.
                boolean b = saveBitmap(getShareBitmap(), "entoy" + System.currentTimeMillis() + ".jpg");
                if (b) {
                    ToastUtils.showShort("图片已保存到相册");
                } else {
                    ToastUtils.showShort("保存失败");
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void initView() {
        hideToolBar();
    }


    private void initData() {
        // Must run after ButterKnife.bind in onCreate, since every following line writes into
        // bound views.
        mProdVo = (ProdVo) getIntent().getSerializableExtra("prod_data");

        Glide.with(m.mContext).load(BaseData.getUserInfo().getShop().getLogo()).into(ivLogo);
        tvName.setText(BaseData.getUserInfo().getShop().getName());
        tvTitle.setText(mProdVo.getTitle());
        // A custom target is used instead of into(ivPic) so the same loaded drawable can both fill
        // ivPic and feed the blur; the cast below requires the loaded resource to be a
        // BitmapDrawable.
        Glide.with(m.mContext).load(mProdVo.getAttachments().get(0).getUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                ivPic.setImageDrawable(resource);
                BitmapDrawable bd = (BitmapDrawable) resource;
                // sampling(8) shrinks the source by a factor of 8 before blurring, so a 800x800
                // image is blurred at 100x100 and then shown in the header background.
                Blurry.with(m.mContext).sampling(8).from(bd.getBitmap()).into(ivHeaderBg);
            }
        });
        Glide.with(m.mContext).load(mProdVo.getApplateShareUrl()).into(ivErweima);
        tvPrice.setText(getPriceStr(mProdVo));

    }

    /**
     * Builds the price label from the versions' original prices. Examples: no versions gives "¥
     * 待定"; prices 15 and 15 give "¥ " plus 15 formatted by FormatUtil.dou2StrSell; prices 10 and
     * 20 give the formatted 10 and 20 joined by "   ～   "; all prices 0 gives "待定" with no
     * currency sign.
     */
    private String getPriceStr(ProdVo vo) {
        String resultStr = "";
        if (vo.getVersionInfoVoList() == null || vo.getVersionInfoVoList().size() == 0) {
            return "¥ 待定";
        } else {
            double maxPrice;
            double minPrice;
            maxPrice = vo.getVersionInfoVoList().get(0).getOriginalPrice() == null ? 0 : vo.getVersionInfoVoList().get(0).getOriginalPrice();
            // 999999 acts as "no minimum found yet"; it stays unchanged if the loop stops on the
            // first version, which is what the check further down tests.
            minPrice = 999999;
            for (ProdVersionInfoVo infoVo : vo.getVersionInfoVoList()) {
                if (infoVo.getOriginalPrice() == null) {
                    // The scan stops at the first version whose price is null, so versions after
                    // it are not counted in the range.
                    break;
                }
                if (minPrice > infoVo.getOriginalPrice()) {
                    minPrice = infoVo.getOriginalPrice();
                }
                if (maxPrice < infoVo.getOriginalPrice()) {
                    maxPrice = infoVo.getOriginalPrice();
                }
            }

            // Equal bounds mean one price for every counted version, or only zeros.
            if (maxPrice == minPrice) {
                if (maxPrice == 0) {
                    resultStr = "待定";
                } else {
                    resultStr = "¥ " + FormatUtil.dou2StrSell(minPrice);
                }
            } else {
                // Reached when the minimum was never updated, so only the maximum is shown.
                if (minPrice == 999999) {
                    return "¥ " + FormatUtil.dou2StrSell(maxPrice);
                }
                return "¥ " + FormatUtil.dou2StrSell(minPrice) + "   ～   ¥ " + FormatUtil.dou2StrSell(maxPrice);
            }
        }
        return resultStr;
    }

    private void initLisenter() {

    }


    //获取界面截图
    private Bitmap getShareBitmap() {

        // The view must already be laid out: Bitmap.createBitmap throws if the width or height is
        // 0, so this only works once the screen has been drawn, as it is when a button is tapped.
        Bitmap bitmap = Bitmap.createBitmap(llShareView.getWidth(), llShareView.getHeight(), Bitmap.Config.ARGB_8888);  //根据组件的宽高，设置生成的bitmap大小
        Canvas c = new Canvas(bitmap);
        // draw renders the view and its children into the bitmap without showing anything new on
        // screen.
        llShareView.draw(c);           //根据组件内容，渲染bitmap

        return bitmap;
    }

    //保存bitmap
    public boolean saveBitmap(Bitmap bitmap, String fileName) {

        // The folder sits directly under the external storage root; mkdir creates only this last
        // level and its result is not checked, so a failure shows up as an IOException when the
        // file is opened.
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "entoy");
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        File file = new File(appDir, fileName);
        boolean b = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 80 of 100; the returned flag from compress becomes the method's result when
            // no exception occurs.
            b = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();

            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the new file so it appears in the gallery, which the
            // success toast tells the user.
            sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (IOException e) {
            e.printStackTrace();
            // Any write or close failure reports false, which the caller turns into the failure
            // toast.
            return false;
        }
        return b;
    }

    public void shareWeChat(Bitmap bitmap) {
        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // WeChat messages carry a small preview next to the full image; 90x90 keeps thumbData
        // small, and the scale ignores the poster's aspect ratio.
        Bitmap thumBmp = Bitmap.createScaledBitmap(bitmap, 90, 90, true);
        msg.thumbData = BitmapUtil.Bitmap2Bytes(thumBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;   //发送到微信对话
        // A new API object is created on each share with signature checking turned off (false),
        // and the request is sent without checking whether WeChat is installed.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(m.mContext, "WX_APP_ID_PLACEHOLDER", false);
        wxapi.sendReq(req);
    }

    /**
     * Gives each request a unique transaction id: "img" followed by the current milliseconds, or
     * the milliseconds alone when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String
                .valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }
}
