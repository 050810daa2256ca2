/*
 * Binds product versions into rows of price and stock input fields. Which fields appear, and what
 * they contain, depend on one state string shared by every row. convert first fills default price
 * text and enables or disables all the fields from isEdit. A switch on mState then picks the
 * visible field groups and, for the INTERCEPTION and SUPPLEMENT states, overwrites the defaults
 * with whole-number values and stock. mState and isEdit are read on every bind, but their setters
 * don't refresh the list, so callers must notify the adapter after changing them.
 */
package com.android.entoy.seller.adapter;

import android.widget.EditText;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.ProdVersionInfoVo;
import com.android.entoy.seller.utils.FormatUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZjPublishProdListAdapter  extends BaseAdapter<ProdVersionInfoVo> {
    /**
     * State string that selects the switch branch in convert; the same value applies to every row.
     */
    private String mState;
    /**
     * When true, all five input fields are enabled; when false, all of them are disabled.
     */
    private boolean isEdit;

    public String getmState() {
        return mState;
    }

    public void setmState(String mState) {
        this.mState = mState;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public ZjPublishProdListAdapter(int layoutResId, @Nullable List<ProdVersionInfoVo> data) {
        super(layoutResId, data);
    }

    /**
     * This is the only constructor that sets mState. With the other two constructors, setmState
     * must be called before binding.
     */
    public ZjPublishProdListAdapter(@Nullable List<ProdVersionInfoVo> data,String mState,boolean isEdit) {
        super(R.layout.adapter_edit_prod_list, data);
        this.mState = mState;
        this.isEdit = isEdit;
    }

    public ZjPublishProdListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProdVersionInfoVo item) {
        super.convert(helper, item);

        EditText mEtQuankuan = helper.getView(R.id.et_quankuan);
        EditText mEtDingjin = helper.getView(R.id.et_dingjin);
        EditText mEtYuliubaozhengjin = helper.getView(R.id.et_yuliubaozhengjin);
        EditText mEtJiage = helper.getView(R.id.et_jiage);
        EditText mEtKucun = helper.getView(R.id.et_kucun);
        // The full-price and price fields both start from originalPrice through dou2StrSell, and
        // the deposit field starts from depositPrice. The reserved-deposit and stock fields get no
        // text here.
        mEtQuankuan.setText(FormatUtil.dou2StrSell(item.getOriginalPrice()));
        mEtJiage.setText(FormatUtil.dou2StrSell(item.getOriginalPrice()));
        mEtDingjin.setText(FormatUtil.dou2StrSell(item.getDepositPrice()));
        // One flag controls all five fields, so editing cannot be enabled per field or per row.
        if(isEdit){
            mEtQuankuan.setEnabled(true);
            mEtDingjin.setEnabled(true);
            mEtYuliubaozhengjin.setEnabled(true);
            mEtJiage.setEnabled(true);
            mEtKucun.setEnabled(true);
        }else{
            mEtQuankuan.setEnabled(false);
            mEtDingjin.setEnabled(false);
            mEtYuliubaozhengjin.setEnabled(false);
            mEtJiage.setEnabled(false);
            mEtKucun.setEnabled(false);


        }

        helper.setText(R.id.tv_ver_name, item.getName());
        // A switch on a String throws NullPointerException when mState is null. A state that
        // matches no case changes no visibility.
        switch (mState){
            case "RESERVE":
                //交易中
                helper.setGone(R.id.ll_quankuan,true);
                helper.setGone(R.id.view_quankuan,true);
                helper.setGone(R.id.ll_dingjin,true);
                helper.setGone(R.id.view_dingjin,true);
                helper.setGone(R.id.ll_jiage,false);
                helper.setGone(R.id.view_jiage,false);

                helper.setGone(R.id.ll_yuliubaozhengjin,false);
                helper.setGone(R.id.view_yuliubaozhengjin,false);
                break;
            case "INTERCEPTION":
                //拦截  价格是false
                helper.setGone(R.id.ll_quankuan,true);
                helper.setGone(R.id.view_quankuan,true);
                helper.setGone(R.id.ll_dingjin,true);
                helper.setGone(R.id.view_dingjin,true);
                helper.setGone(R.id.ll_jiage,false);
                helper.setGone(R.id.view_jiage,false);

                helper.setGone(R.id.ll_yuliubaozhengjin,false);
                helper.setGone(R.id.view_yuliubaozhengjin,false);

                //数据回显
                mEtQuankuan.setText(item.getOriginalPrice().doubleValue() ==0?"":FormatUtil.getDecimalFormat(0).format(item.getOriginalPrice()));
                mEtDingjin.setText(item.getDepositPrice().doubleValue() ==0?"":FormatUtil.getDecimalFormat(0).format(item.getDepositPrice()));
                // Stock is filled only in these two states: an inventory of 0 gives empty text and
                // 5 gives "5". getInventories() must return non-null.
                mEtKucun.setText(item.getInventories().getInventory()==0?"":item.getInventories().getInventory()+"");
                break;
            case "SUPPLEMENT":
                //补货  价格是false
                helper.setGone(R.id.ll_quankuan,true);
                helper.setGone(R.id.view_quankuan,true);
                helper.setGone(R.id.ll_dingjin,true);
                helper.setGone(R.id.view_dingjin,true);
                helper.setGone(R.id.ll_jiage,false);
                helper.setGone(R.id.view_jiage,false);

                helper.setGone(R.id.ll_yuliubaozhengjin,false);
                helper.setGone(R.id.view_yuliubaozhengjin,false);

                //数据回显
                mEtQuankuan.setText(item.getOriginalPrice().doubleValue() ==0?"":FormatUtil.getDecimalFormat(0).format(item.getOriginalPrice()));
                mEtDingjin.setText(item.getDepositPrice().doubleValue() ==0?"":FormatUtil.getDecimalFormat(0).format(item.getDepositPrice()));
                mEtKucun.setText(item.getInventories().getInventory()==0?"":item.getInventories().getInventory()+"");
                break;
            case "PENDING_RESERVATION":
                //待定 预留保证金 true
                helper.setGone(R.id.ll_quankuan,false);
                helper.setGone(R.id.view_quankuan,false);
                helper.setGone(R.id.ll_dingjin,false);
                helper.setGone(R.id.view_dingjin,false);
                helper.setGone(R.id.ll_jiage,false);
                helper.setGone(R.id.view_jiage,false);

                helper.setGone(R.id.ll_yuliubaozhengjin,true);
                helper.setGone(R.id.view_yuliubaozhengjin,true);
                break;
            case "EXIT_GOODS":
                //退货  价格是True
                helper.setGone(R.id.ll_quankuan,false);
                helper.setGone(R.id.view_quankuan,false);
                helper.setGone(R.id.ll_dingjin,false);
                helper.setGone(R.id.view_dingjin,false);
                helper.setGone(R.id.ll_jiage,true);
                helper.setGone(R.id.view_jiage,true);

                helper.setGone(R.id.ll_yuliubaozhengjin,false);
                helper.setGone(R.id.view_yuliubaozhengjin,false);
                break;
        }
    }

}
