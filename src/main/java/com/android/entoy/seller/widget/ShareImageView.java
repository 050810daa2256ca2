package com.android.entoy.seller.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The picture of a mini-program share card, with the subsidy amount over it when the product's
 * brokerage is open.
 */
public class ShareImageView extends FrameLayout {
    private final ImageView ivPic;
    private final TextView tvPrice;

    public ShareImageView(Context context) {
        super(context);
        ivPic = new ImageView(context);
        ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivPic, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvPrice = new TextView(context);
        tvPrice.setTextColor(Color.WHITE);
        tvPrice.setBackgroundColor(Color.parseColor("#F85590"));
        tvPrice.setVisibility(View.GONE);
        addView(tvPrice, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * isOpen "1" shows the amount that setPriceInfo fills.
     */
    public void setImageInfo(String picUrl, String isOpen) {
        tvPrice.setVisibility("1".equals(isOpen) ? View.VISIBLE : View.GONE);
        Glide.with(getContext()).load(picUrl).into(ivPic);
    }

    public void setPriceInfo(String label, double amount) {
        tvPrice.setText(label + " ¥" + amount);
    }
}
