/*
 * Binds store product cards, each with a title, a reference price prefixed with "¥", and the first
 * attachment's image when one exists.
 */
package com.android.entoy.seller.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.ProdListInfo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreProductAdapter extends BaseAdapter<ProdListInfo> {
    public StoreProductAdapter(@Nullable List<ProdListInfo> data) {
        super(R.layout.adapter_store_product, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProdListInfo item) {
        super.convert(helper, item);
        // The price is joined to the "¥" prefix by plain string concatenation, without formatting.
        helper.setText(R.id.tv_product_title, item.getTitle()).setText(R.id.tv_product_price, "¥" + item.getReferencePrice());
        // The image load is skipped when attachments are null or empty, or when the first URL is
        // null. The ImageView then keeps whatever it last showed.
        if (item.getAttachments() != null && item.getAttachments().size() > 0) {
            if (item.getAttachments().get(0).getUrl() != null) {
                Glide.with(mContext).load(item.getAttachments().get(0).getUrl()).into((ImageView) helper.getView(R.id.img_product));
            }
        }
    }
}
