/*
 * Binds each product version as a row of editable fields: original price, deposit price, and the
 * remaining count at the PENDING_RESERVATION stage.
 */
package com.android.entoy.seller.adapter;

import android.widget.EditText;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.ProdVersionInfoVo;
import com.android.entoy.seller.bean.StageInventorie;
import com.android.entoy.seller.utils.FormatUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KaidingListAdapter extends BaseAdapter<ProdVersionInfoVo> {
    /**
     * These fields point at the views of whichever row was bound last, because convert overwrites
     * them on every call.
     */
    private EditText et_quankuan;
    private EditText et_dingjin;
    private EditText et_kucun;

    public KaidingListAdapter(int layoutResId, @Nullable List<ProdVersionInfoVo> data) {
        super(layoutResId, data);
    }

    public KaidingListAdapter(@Nullable List<ProdVersionInfoVo> data) {
        super(R.layout.adapter_kaiding_list, data);
    }

    public KaidingListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProdVersionInfoVo item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_ver_name,item.getName());
        et_quankuan = helper.getView(R.id.et_quankuan);
        et_dingjin = helper.getView(R.id.et_dingjin);
        et_kucun = helper.getView(R.id.et_kucun);

        // A null price shows as empty text instead of a formatted number.
        et_quankuan.setText(item.getOriginalPrice()==null?"":FormatUtil.getDecimalFormat(0).format(item.getOriginalPrice()));
        et_dingjin.setText(item.getDepositPrice()==null?"":FormatUtil.getDecimalFormat(0).format(item.getDepositPrice()));
        // Cleared first so a recycled row shows nothing when no stage matches; if several stages
        // match, the last one's remaining count wins.
        et_kucun.setText("");
        for (StageInventorie stage:item.getStageInventories()){
            if (stage.getStage().equals("PENDING_RESERVATION")){
                et_kucun.setText(stage.getRemaining()==null?"":stage.getRemaining()+"");

            }
        }
    }




}
