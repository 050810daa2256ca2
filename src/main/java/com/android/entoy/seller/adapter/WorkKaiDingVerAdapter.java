/*
 * Shows one editable row per ProdVersionInfoVo, with fields et_quankuan, et_dingjin,
 * et_yongjinbili and et_kucun. tv_yongjin displays a value computed from et_yongjinbili times
 * et_quankuan divided by 100, rounded to two decimals. Two TextWatchers attached to the row's
 * EditTexts recompute that value as the user types, and the one on et_yongjinbili also clamps that
 * field to 100. The typed values are not written back to the item in this adapter.
 */
package com.android.entoy.seller.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.ProdVersionInfoVo;
import com.android.entoy.seller.utils.EditInputUtils;
import com.android.entoy.seller.utils.FormatUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class WorkKaiDingVerAdapter extends BaseAdapter<ProdVersionInfoVo> {
    public WorkKaiDingVerAdapter(int layoutResId, @Nullable List<ProdVersionInfoVo> data) {
        super(layoutResId, data);
    }

    public WorkKaiDingVerAdapter(@Nullable List<ProdVersionInfoVo> data) {
        super(R.layout.adapter_work_kaiding_ver, data);
    }

    public WorkKaiDingVerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProdVersionInfoVo item) {
        super.convert(helper, item);
        TextView tv_version_name = helper.getView(R.id.tv_version_name);
        final TextView tv_yongjin = helper.getView(R.id.tv_yongjin);
        final EditText et_quankuan = helper.getView(R.id.et_quankuan);
        EditText et_dingjin = helper.getView(R.id.et_dingjin);
        final EditText et_yongjinbili = helper.getView(R.id.et_yongjinbili);
        EditText et_kucun = helper.getView(R.id.et_kucun);
        // A null originalPrice or depositPrice becomes an empty field. Otherwise the value is
        // formatted with FormatUtil.getDecimalFormat(0).
        et_quankuan.setText(item.getOriginalPrice() == null?"":FormatUtil.getDecimalFormat(0).format(item.getOriginalPrice()));
        et_dingjin.setText(item.getDepositPrice() == null?"":FormatUtil.getDecimalFormat(0).format(item.getDepositPrice()));
        et_kucun.setText(""+item.getInventories().getInventory());
        tv_version_name.setText(item.getName());
        // et_yongjinbili and tv_yongjin start empty on each bind, so values typed in a recycled
        // row do not carry over.
        et_yongjinbili.setText("");
        tv_yongjin.setText("");

        EditInputUtils.replaceWatcher(et_quankuan, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Skips work while et_quankuan is blank. An empty or non-numeric et_yongjinbili makes
            // the BigDecimal constructor throw, which is caught, and tv_yongjin keeps its previous
            // text.
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(et_quankuan.getText().toString().trim()))
                    return;
                try{
                    // Example: rate 12.5 and amount 99 give 1237.5 / 100 = 12.375, which rounds
                    // half-up at scale 2 to 12.38.
                    BigDecimal yj = new BigDecimal(et_yongjinbili.getText().toString()).multiply(new BigDecimal(et_quankuan.getText().toString())).divide(new BigDecimal("100"),2,BigDecimal.ROUND_HALF_UP);
                    tv_yongjin.setText(yj.toString());
                }catch(Exception e){
                }
            }
        });
        EditInputUtils.replaceWatcher(et_yongjinbili, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit of et_yongjinbili, but only when et_quankuan already holds text.
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(et_quankuan.getText().toString().trim()))
                    return;
                try{
                    BigDecimal ybl = new BigDecimal(et_yongjinbili.getText().toString());
                    // commission rate is capped at 100
                    if(ybl.compareTo(new BigDecimal("100")) == 1){
                        ybl = new BigDecimal("100");
                        // setText re-enters this watcher with "100". That value is not greater
                        // than 100, so the clamp does not repeat and the nested call recomputes
                        // tv_yongjin.
                        et_yongjinbili.setText("100");
                    }
                    // Uses the clamped ybl, so a rate of 150 on an amount of 200 yields 100 × 200
                    // / 100 = 200.00.
                    BigDecimal yj = ybl.multiply(new BigDecimal(et_quankuan.getText().toString())).divide(new BigDecimal("100"),2,BigDecimal.ROUND_HALF_UP);
                    tv_yongjin.setText(yj.toString());
                }catch(Exception e){
                }
            }
        });
    }
}
