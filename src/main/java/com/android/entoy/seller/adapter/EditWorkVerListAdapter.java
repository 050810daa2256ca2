/*
 * Binds one ProdVersionInfoVo per row into an editable form of full price, commission ratio,
 * commission amount, deposit or reserve price and stock, plus a second overseas block shown only
 * when isHaiwai is true. convert fills the domestic fields, then switches on mState to choose
 * between the deposit and reserve rows and the stock source. Next it fills the overseas block, and
 * last it registers four TextWatchers through EditInputUtils.replaceWatcher. The watchers
 * recompute the commission amount as ratio × price / 100 while the user types. mState and isHaiwai
 * are fixed at construction and shared by all rows.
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
import com.android.entoy.seller.bean.ProdVersionInfoVo;
import com.android.entoy.seller.utils.EditInputUtils;
import com.android.entoy.seller.utils.FormatUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class EditWorkVerListAdapter extends BaseAdapter<ProdVersionInfoVo> {
    /**
     * State key matched by the switch in convert. It must be non-null when rows are bound, because
     * a switch on a null String throws NullPointerException.
     */
    private String mState;
    /**
     * Chooses, for every row, whether the overseas title and block are shown and filled.
     */
    private boolean isHaiwai ;//工作室权限是否有海外商品
    public EditWorkVerListAdapter(@Nullable List<ProdVersionInfoVo> data, String state,boolean ishaiwai) {
        super(R.layout.adapter_studio_pub_work_ver, data);
        this.mState = state;
        this.isHaiwai = ishaiwai;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProdVersionInfoVo item) {
        super.convert(helper, item);
        LinearLayout ll_hw      = helper.getView(R.id.ll_hw);
        LinearLayout ll_dingjin = helper.getView(R.id.ll_dingjin);
        LinearLayout ll_dingjin_hw = helper.getView(R.id.ll_dingjin_hw);
        LinearLayout ll_yuliujin = helper.getView(R.id.ll_yuliujin);
        EditText et_yongjinbili = helper.getView(R.id.et_yongjinbili);
        EditText et_yongjinbili_hw = helper.getView(R.id.et_yongjinbili_hw);
        EditText et_dingjin     = helper.getView(R.id.et_dingjin);
        EditText et_dingjin_hw     = helper.getView(R.id.et_dingjin_hw); //国外商品
        EditText et_kucun       = helper.getView(R.id.et_kucun);
        EditText et_kucun_hw       = helper.getView(R.id.et_kucun_hw);//国外商品
        EditText et_yuliujin = helper.getView(R.id.et_yuliujin);
        EditText et_quankuan = helper.getView(R.id.et_quankuan);
        EditText et_quankuan_hw = helper.getView(R.id.et_quankuan_hw);//国外商品
        TextView tv_yongjin = helper.getView(R.id.tv_yongjin);
        TextView tv_yongjin_hw = helper.getView(R.id.tv_yongjin_hw);//国外商品
        TextView  tv_title = helper.getView(R.id.tv_title);//国外商品
        TextView tv_ver_name = helper.getView(R.id.tv_version_name);
        tv_ver_name.setText(item.getName());
        // Each field is filled from the item first. The live commission watchers are attached only
        // at the end of convert.
        et_quankuan.setText(item.getOriginalPrice()==null?"":FormatUtil.getDecimalFormat(2).format(item.getOriginalPrice()));
        et_yongjinbili.setText(item.getProcureBrokerage()==null?"":FormatUtil.dou2StrSell(item.getProcureBrokerage()));
        // The initial commission amount needs both values. For example, price 200 and ratio 15
        // give 200 * 15 / 100 = 30, which is then formatted with FormatUtil.getDecimalFormat(2).
        // If either value is null, the text is cleared so that a recycled row shows no stale
        // amount.
        if (item.getOriginalPrice() !=null && item.getProcureBrokerage()!=null){
            tv_yongjin.setText(FormatUtil.getDecimalFormat(2).format(item.getOriginalPrice() * item.getProcureBrokerage()/100));
        }else{
            tv_yongjin.setText("");
        }
        // RESERVE, INTERCEPTION, SUPPLEMENT, COMPLETE_SUPPLEMENT and default all show the deposit
        // row and read getInventory(). Only PENDING_RESERVATION and EXIT_GOODS differ.
        // getInventories() must be non-null in every branch.
        switch (mState){
            case "RESERVE"://预定
                ll_dingjin.setVisibility(View.VISIBLE);
                ll_yuliujin.setVisibility(View.GONE);
                et_kucun.setText(item.getInventories().getInventory()+"");
                et_dingjin.setText(item.getDepositPrice()==null?"":FormatUtil.getDecimalFormat(2).format(item.getDepositPrice()));
                break;
            case "PENDING_RESERVATION"://待期
                ll_dingjin.setVisibility(View.GONE);
                ll_yuliujin.setVisibility(View.VISIBLE);
                // This state reads getKeepInventory instead of getInventory, and shows the reserve
                // price in place of the deposit.
                et_kucun.setText(item.getInventories().getKeepInventory()+"");
                et_yuliujin.setText(item.getReservePrice()==null?"":FormatUtil.getDecimalFormat(2).format(item.getReservePrice()));
                break;
            case "INTERCEPTION"://拦截
                ll_dingjin.setVisibility(View.VISIBLE);
                ll_yuliujin.setVisibility(View.GONE);
                et_kucun.setText(item.getInventories().getInventory()+"");
                et_dingjin.setText(item.getDepositPrice()==null?"":FormatUtil.getDecimalFormat(2).format(item.getDepositPrice()));
                break;
            case "SUPPLEMENT"://补要
                ll_dingjin.setVisibility(View.VISIBLE);
                ll_yuliujin.setVisibility(View.GONE);
                et_kucun.setText(item.getInventories().getInventory()+"");
                et_dingjin.setText(item.getDepositPrice()==null?"":FormatUtil.getDecimalFormat(2).format(item.getDepositPrice()));
                break;
            case "COMPLETE_SUPPLEMENT"://商品(全款预售、补要)
                ll_dingjin.setVisibility(View.VISIBLE);
                ll_yuliujin.setVisibility(View.GONE);
                et_kucun.setText(item.getInventories().getInventory()+"");
                et_dingjin.setText(item.getDepositPrice()==null?"":FormatUtil.getDecimalFormat(2).format(item.getDepositPrice()));
                break;
            case "EXIT_GOODS"://现货
                // Both the deposit and reserve rows are hidden, and no price field besides the
                // full price is filled.
                ll_dingjin.setVisibility(View.GONE);
                ll_yuliujin.setVisibility(View.GONE);
                et_kucun.setText(item.getInventories().getInventory()+"");
                break;
            default:
                ll_dingjin.setVisibility(View.VISIBLE);
                ll_yuliujin.setVisibility(View.GONE);
                et_kucun.setText(item.getInventories().getInventory()+"");
                et_dingjin.setText(item.getDepositPrice()==null?"":FormatUtil.getDecimalFormat(2).format(item.getDepositPrice()));
                break;
        }

        // The overseas fields mirror the domestic ones, using the International getters and the
        // same commission formula.
        if (isHaiwai){
            //有权限
            tv_title.setVisibility(View.VISIBLE);
            ll_hw.setVisibility(View.VISIBLE);
            et_quankuan_hw.setText(item.getInternationalOriginalPrice()==null?"":FormatUtil.getDecimalFormat(2).format(item.getInternationalOriginalPrice()));
            et_yongjinbili_hw.setText(item.getInternationalProcureBrokerage()==null?"":FormatUtil.dou2StrSell(item.getInternationalProcureBrokerage()));
            if (item.getInternationalOriginalPrice() !=null && item.getInternationalProcureBrokerage()!=null){
                tv_yongjin_hw.setText(FormatUtil.getDecimalFormat(2).format(item.getInternationalOriginalPrice() * item.getInternationalProcureBrokerage()/100));
            }else{
                tv_yongjin_hw.setText("");
            }
            et_kucun_hw.setText(item.getInventories().getInternationalInventory()+"");
            if (mState!=null ){
                // The overseas deposit row is hidden for EXIT_GOODS, matching the hidden
                // domestic deposit row.
                if (!mState.equals("EXIT_GOODS")){
                    ll_dingjin_hw.setVisibility(View.VISIBLE);
                    et_dingjin_hw.setText(item.getInternationalDepositPrice()==null?"":FormatUtil.getDecimalFormat(2).format(item.getInternationalDepositPrice()));
                }else{
                    ll_dingjin_hw.setVisibility(View.GONE);
                }
            }

        }else {
            //无权限
            tv_title.setVisibility(View.GONE);
            ll_hw.setVisibility(View.GONE);
        }

        // The watchers capture this row's views, so they are registered on every bind. Each one
        // updates only the commission TextView of the same row.
        EditInputUtils.replaceWatcher(et_yongjinbili, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With an empty full price the method returns early, and tv_yongjin keeps its last
                // value. A ratio or price that does not parse, such as "" or ".", makes the
                // BigDecimal constructor throw; the exception is caught and leaves the amount
                // unchanged.
                if (TextUtils.isEmpty(et_quankuan.getText().toString().trim())) {
                    return;
                }
                try {
                    BigDecimal b1 = new BigDecimal(et_yongjinbili.getText().toString());
                    // The ratio is capped at 100. For example, typing "120" sets b1 to 100 and
                    // rewrites the field to "100". That setText runs this watcher again, but 100
                    // is not greater than 100, so the second pass computes the result and stops.
                    if (b1.compareTo(new BigDecimal("100"))==1){
                        b1 = new BigDecimal("100");
                        et_yongjinbili.setText("100");
                    }
                    BigDecimal b2 = new BigDecimal(et_quankuan.getText().toString());
                    // The product is divided by 100 with scale 2 and HALF_UP rounding. For
                    // example, ratio 15 and price 199.99 give 2999.85 / 100 = 29.9985, which is
                    // shown as "30.00".
                    BigDecimal result = b1.multiply(b2).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    tv_yongjin.setText(result.toString());
                } catch (Exception cc) {
                    // if you input char at the blank the error will  appear,but it has no  effect for the result
                }
            }
        });
        // Editing the price reuses the current ratio text as it is, without the cap of 100 that
        // the ratio watcher applies.
        EditInputUtils.replaceWatcher(et_quankuan, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_quankuan.getText().toString().trim())) {
                    return;
                }
                try {
                    BigDecimal b1 = new BigDecimal(et_yongjinbili.getText().toString());
                    BigDecimal b2 = new BigDecimal(et_quankuan.getText().toString());
                    BigDecimal result = b1.multiply(b2).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    tv_yongjin.setText(result.toString());
                } catch (Exception cc) {
                    // if you input char at the blank the error will  appear,but it has no  effect for the result
                }
            }
        });
        // The overseas ratio watcher works like the domestic one, including the cap of 100, but
        // reads and writes the _hw fields.
        EditInputUtils.replaceWatcher(et_yongjinbili_hw, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_quankuan_hw.getText().toString().trim())) {
                    return;
                }
                try {
                    BigDecimal b1 = new BigDecimal(et_yongjinbili_hw.getText().toString());
                    if (b1.compareTo(new BigDecimal("100"))==1){
                        b1 = new BigDecimal("100");
                        et_yongjinbili_hw.setText("100");
                    }
                    BigDecimal b2 = new BigDecimal(et_quankuan_hw.getText().toString());
                    BigDecimal result = b1.multiply(b2).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    tv_yongjin_hw.setText(result.toString());
                } catch (Exception cc) {
                    // if you input char at the blank the error will  appear,but it has no  effect for the result
                }
            }
        });
        // The overseas price watcher works like the domestic price watcher and writes the result
        // to tv_yongjin_hw.
        EditInputUtils.replaceWatcher(et_quankuan_hw, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_quankuan_hw.getText().toString().trim())) {
                    return;
                }
                try {
                    BigDecimal b1 = new BigDecimal(et_yongjinbili_hw.getText().toString());
                    BigDecimal b2 = new BigDecimal(et_quankuan_hw.getText().toString());
                    BigDecimal result = b1.multiply(b2).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    tv_yongjin_hw.setText(result.toString());
                } catch (Exception cc) {
                    // if you input char at the blank the error will  appear,but it has no  effect for the result
                }
            }
        });


    }
}
