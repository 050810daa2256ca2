/*
 * Renders one editable row per product version for a studio publishing form. Each row has a
 * domestic set and an overseas (hw) set of commission-ratio, full-price, deposit and stock fields.
 * Every bind clears all inputs, then shows the overseas block when isHaiwai is set and the deposit
 * blocks when isYuDing is set. Four watchers recompute the commission as ratio times full price
 * divided by 100, rounded half-up to 2 decimals. convert reads only the item's name, so typed
 * values stay in the views.
 */
package com.android.entoy.seller.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.android.entoy.seller.utils.EditInputUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class StudioPubWorkVerAdapter extends BaseAdapter<VersionInfoVoListBean> {
    /**
     * Both flags apply to every row. setYuDing calls no notify method, so a change shows only as
     * rows are bound again.
     */
    private boolean isYuDing,isHaiwai;

    public boolean isYuDing() {
        return isYuDing;
    }

    public void setYuDing(boolean yuDing) {
        isYuDing = yuDing;
    }

    public StudioPubWorkVerAdapter(@Nullable List<VersionInfoVoListBean> data,boolean isYuDing,boolean isHaiwai) {
        super(R.layout.adapter_studio_pub_work_ver, data);
        this.isYuDing = isYuDing;
        this.isHaiwai = isHaiwai;
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionInfoVoListBean item) {
        super.convert(helper, item);
        LinearLayout ll_hw = helper.getView(R.id.ll_hw);
        LinearLayout ll_dingjin = helper.getView(R.id.ll_dingjin);
        LinearLayout ll_dingjin_hw = helper.getView(R.id.ll_dingjin_hw);
        LinearLayout ll_yuliujin = helper.getView(R.id.ll_yuliujin);

        EditText et_yongjinbili = helper.getView(R.id.et_yongjinbili);
        EditText et_yongjinbili_hw = helper.getView(R.id.et_yongjinbili_hw);
        EditText et_quankuan = helper.getView(R.id.et_quankuan);
        EditText et_quankuan_hw = helper.getView(R.id.et_quankuan_hw);
        TextView tv_yongjin = helper.getView(R.id.tv_yongjin);
        TextView tv_yongjin_hw = helper.getView(R.id.tv_yongjin_hw);
        TextView et_dingjin = helper.getView(R.id.et_dingjin);
        TextView et_dingjin_hw = helper.getView(R.id.et_dingjin_hw);
        TextView et_kucun = helper.getView(R.id.et_kucun);
        TextView et_kucun_hw = helper.getView(R.id.et_kucun_hw);
        TextView tv_title = helper.getView(R.id.tv_title);

        ((TextView)helper.getView(R.id.tv_version_name)).setText(item.getName());


        // Rows are recycled, so every field is emptied first to avoid showing another version's
        // input.
        et_yongjinbili.setText("");
        et_yongjinbili_hw.setText("");
        et_quankuan.setText("");
        et_quankuan_hw.setText("");
        tv_yongjin.setText("");
        tv_yongjin_hw.setText("");
        et_dingjin.setText("");
        et_dingjin_hw.setText("");
        et_kucun.setText("");
        et_kucun_hw.setText("");
        // The ll_yuliujin block is hidden on every bind, whatever the flags.
        ll_yuliujin.setVisibility(View.GONE);

        // The overseas field block and tv_title are shown or hidden together.
        if (isHaiwai) {
            ll_hw.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            ll_hw.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
        }

        // The domestic and overseas deposit rows share the isYuDing flag.
        if (isYuDing){
            ll_dingjin.setVisibility(View.VISIBLE);
            ll_dingjin_hw.setVisibility(View.VISIBLE);
        }else {
            ll_dingjin.setVisibility(View.GONE);
            ll_dingjin_hw.setVisibility(View.GONE);
        }


        EditInputUtils.replaceWatcher(et_yongjinbili, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a blank full price, the watcher returns before parsing and tv_yongjin keeps
                // its previous text.
                if (TextUtils.isEmpty(et_quankuan.getText().toString().trim())) return;
                // An empty or non-numeric ratio or price (e.g. "" or ".") makes BigDecimal throw;
                // the exception is caught and tv_yongjin is cleared.
                try {
                    BigDecimal yongjinbili = new BigDecimal(et_yongjinbili.getText().toString());
                    // compareTo returns 1 only when the ratio exceeds 100. setText re-fires this
                    // watcher, but on that pass the value is exactly 100, so the clamp does not
                    // repeat.
                    if (yongjinbili.compareTo(new BigDecimal("100")) == 1) {
                        yongjinbili=new BigDecimal("100");
                        et_yongjinbili.setText("100");
                    }
                    BigDecimal quankuan = new BigDecimal(et_quankuan.getText().toString());
                    // Example: a ratio of 15 and a full price of 199.9 give 2998.5 / 100 = 29.985,
                    // which rounds half-up to 29.99.
                    BigDecimal yongjin = yongjinbili.multiply(quankuan).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    tv_yongjin.setText(yongjin.toString());
                } catch (Exception e) {
                    tv_yongjin.setText("");

                }
            }
        });
        // Uses the same formula as the ratio watcher but does not clamp the ratio. On a parse
        // failure tv_yongjin keeps its old text, whereas the ratio watcher clears it.
        EditInputUtils.replaceWatcher(et_quankuan, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_quankuan.getText().toString().trim())) return;
                try {
                    BigDecimal yongjinbili = new BigDecimal(et_yongjinbili.getText().toString());
                    BigDecimal quankuan = new BigDecimal(et_quankuan.getText().toString());
                    BigDecimal yongjin = yongjinbili.multiply(quankuan).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    tv_yongjin.setText(yongjin.toString());
                } catch (Exception e) {

                }

            }
        });
        // The overseas copy of the ratio watcher. It reads and writes only the _hw fields, so the
        // two commissions are computed independently.
        EditInputUtils.replaceWatcher(et_yongjinbili_hw, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_quankuan_hw.getText().toString().trim())) return;
                try {
                    BigDecimal yongjinbili_hw = new BigDecimal(et_yongjinbili_hw.getText().toString());
                    if (yongjinbili_hw.compareTo(new BigDecimal("100")) == 1){
                        yongjinbili_hw=new BigDecimal("100");
                        et_yongjinbili_hw.setText("100");
                    }
                    BigDecimal quankuan = new BigDecimal(et_quankuan_hw.getText().toString());
                    BigDecimal yongjin = yongjinbili_hw.multiply(quankuan).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    tv_yongjin_hw.setText(yongjin.toString());
                } catch (Exception e) {
                    tv_yongjin_hw.setText("");

                }
            }
        });
        // The overseas copy of the full-price watcher, with no clamp and no clearing on a parse
        // failure.
        EditInputUtils.replaceWatcher(et_quankuan_hw, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_quankuan_hw.getText().toString().trim())) return;
                try {
                    BigDecimal yongjinbili_hw = new BigDecimal(et_yongjinbili_hw.getText().toString());
                    BigDecimal quankuan = new BigDecimal(et_quankuan_hw.getText().toString());
                    BigDecimal yongjin = yongjinbili_hw.multiply(quankuan).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    tv_yongjin_hw.setText(yongjin.toString());
                } catch (Exception e) {

                }
            }
        });

    }
}
