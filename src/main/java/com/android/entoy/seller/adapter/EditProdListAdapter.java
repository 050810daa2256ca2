/*
 * Binds one ProdVersionInfoVo per row into a form of price and stock fields. convert first enables
 * or disables all five EditTexts together from isEdit, sets the version name, then switches on
 * mState to choose which labelled rows and dividers are shown and which fields are filled. Stock
 * comes from the matching entry of the stage inventory list for RESERVE, PENDING_RESERVATION and
 * EXIT_GOODS, and from getInventories().getInventory() for the other states. mState and isEdit are
 * shared by every row, so changing them through the setters only reaches rows that are bound again
 * afterwards.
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

public class EditProdListAdapter extends BaseAdapter<ProdVersionInfoVo> {
    /**
     * State key that convert switches on. The two constructors that take no state leave it null,
     * and a switch on a null String throws NullPointerException, so setmState must run before any
     * row is bound.
     */
    private String mState;
    /**
     * One edit flag for the whole list. It is read on every bind, so rows already on screen keep
     * their old enabled state until they are rebound.
     */
    private  boolean isEdit;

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

    public EditProdListAdapter(int layoutResId, @Nullable List<ProdVersionInfoVo> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the fixed adapter_edit_prod_list layout and is the only constructor that sets both the
     * state and the edit flag.
     */
    public EditProdListAdapter(@Nullable List<ProdVersionInfoVo> data, String state,boolean isedit) {
        super(R.layout.adapter_edit_prod_list, data);
        this.mState = state;
        this.isEdit = isedit;
    }

    public EditProdListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProdVersionInfoVo item) {
        super.convert(helper, item);
        EditText et_quankuan = helper.getView(R.id.et_quankuan);
        EditText et_dingjin = helper.getView(R.id.et_dingjin);
        EditText et_yuliubaozhengjin = helper.getView(R.id.et_yuliubaozhengjin);
        EditText et_jiage = helper.getView(R.id.et_jiage);
        EditText et_kucun =helper.getView(R.id.et_kucun);
        // Both branches set every field because row views are recycled. Without the explicit false
        // branch, a view last bound while editable would stay editable.
        if (isEdit){
            et_quankuan.setEnabled(true);
            et_dingjin.setEnabled(true);
            et_yuliubaozhengjin.setEnabled(true);
            et_jiage.setEnabled(true);
            et_kucun.setEnabled(true);
        }else{
            et_quankuan.setEnabled(false);
            et_dingjin.setEnabled(false);
            et_yuliubaozhengjin.setEnabled(false);
            et_jiage.setEnabled(false);
            et_kucun.setEnabled(false);
        }
        helper.setText(R.id.tv_ver_name,item.getName());
        // In this adapter's setGone calls, true shows the view and false hides it as GONE. Each
        // ll_ row is toggled together with its view_ divider. A state that matches no case sets
        // nothing below the version name, so the row keeps whatever a recycled view last showed.
        switch (mState){
            case "RESERVE"://预定
                helper.setGone(R.id.ll_quankuan, true)
                        .setGone(R.id.view_quankuan, true)
                        .setGone(R.id.ll_dingjin, true)
                        .setGone(R.id.view_dingjin, true)
                        .setGone(R.id.ll_jiage, false)
                        .setGone(R.id.view_jiage, false)
                        .setGone(R.id.ll_yuliubaozhengjin, false)
                        .setGone(R.id.view_yuliubaozhengjin, false);
                // A null price becomes empty text rather than a formatted number. The same pattern
                // is used for every price field below.
                et_quankuan.setText(item.getOriginalPrice()==null?"":FormatUtil.dou2StrSell(item.getOriginalPrice()));
                et_dingjin.setText(item.getDepositPrice()==null?"":FormatUtil.dou2StrSell(item.getDepositPrice()));
                // getStageInventories must not be null, and every entry needs a non-null stage
                // because equals is called on it. With no break, the last matching entry wins;
                // with no match, et_kucun is left empty.
                List<StageInventorie> list_stage_inv = item.getStageInventories();
                et_kucun.setText("");
                for (StageInventorie stageInventorie : list_stage_inv){
                    if (stageInventorie.getStage().equals("RESERVE")){
                        et_kucun.setText(stageInventorie.getRemaining()==null?"": stageInventorie.getRemaining()+"");
                    }
                }
                break;
            // Shows only the ll_yuliubaozhengjin row and its divider. Stock is read from the stage
            // entry whose stage is PENDING_RESERVATION.
            case "PENDING_RESERVATION"://待期
                helper.setGone(R.id.ll_quankuan, false)
                        .setGone(R.id.view_quankuan, false)
                        .setGone(R.id.ll_dingjin, false)
                        .setGone(R.id.view_dingjin, false)
                        .setGone(R.id.ll_jiage, false)
                        .setGone(R.id.view_jiage, false)
                        .setGone(R.id.ll_yuliubaozhengjin, true)
                        .setGone(R.id.view_yuliubaozhengjin, true);
                et_yuliubaozhengjin.setText(item.getReservePrice()==null?"":FormatUtil.dou2StrSell(item.getReservePrice()));
                List<StageInventorie> list_stage_inv2 = item.getStageInventories();
                for (StageInventorie stageInventorie : list_stage_inv2){
                    if (stageInventorie.getStage().equals("PENDING_RESERVATION")){
                        et_kucun.setText(stageInventorie.getRemaining()==null?"": stageInventorie.getRemaining()+"");
                    }
                }
                break;
            case "INTERCEPTION"://拦截
                helper.setGone(R.id.ll_quankuan, true)
                        .setGone(R.id.view_quankuan, true)
                        .setGone(R.id.ll_dingjin, true)
                        .setGone(R.id.view_dingjin, true)
                        .setGone(R.id.ll_jiage, false)
                        .setGone(R.id.view_jiage, false)
                        .setGone(R.id.ll_yuliubaozhengjin, false)
                        .setGone(R.id.view_yuliubaozhengjin, false);
                et_quankuan.setText(item.getOriginalPrice()==null?"":FormatUtil.dou2StrSell(item.getOriginalPrice()));
                et_dingjin.setText(item.getDepositPrice()==null?"":FormatUtil.dou2StrSell(item.getDepositPrice()));
                // INTERCEPTION, SUPPLEMENT and COMPLETE_SUPPLEMENT bind identically. Stock is read
                // from the single inventory object, so getInventories() must be non-null for these
                // states. A non-null count is turned into text by appending an empty string.
                et_kucun.setText(item.getInventories().getInventory()==null?"": item.getInventories().getInventory()+"");
                break;
            case "SUPPLEMENT"://补要
                helper.setGone(R.id.ll_quankuan, true)
                        .setGone(R.id.view_quankuan, true)
                        .setGone(R.id.ll_dingjin, true)
                        .setGone(R.id.view_dingjin, true)
                        .setGone(R.id.ll_jiage, false)
                        .setGone(R.id.view_jiage, false)
                        .setGone(R.id.ll_yuliubaozhengjin, false)
                        .setGone(R.id.view_yuliubaozhengjin, false);
                et_quankuan.setText(item.getOriginalPrice()==null?"":FormatUtil.dou2StrSell(item.getOriginalPrice()));
                et_dingjin.setText(item.getDepositPrice()==null?"":FormatUtil.dou2StrSell(item.getDepositPrice()));
                et_kucun.setText(item.getInventories().getInventory()==null?"":item.getInventories().getInventory()+"");
                break;
            case "COMPLETE_SUPPLEMENT"://商品(全款预售、补要)
                helper.setGone(R.id.ll_quankuan, true)
                        .setGone(R.id.view_quankuan, true)
                        .setGone(R.id.ll_dingjin, true)
                        .setGone(R.id.view_dingjin, true)
                        .setGone(R.id.ll_jiage, false)
                        .setGone(R.id.view_jiage, false)
                        .setGone(R.id.ll_yuliubaozhengjin, false)
                        .setGone(R.id.view_yuliubaozhengjin, false);
                et_quankuan.setText(item.getOriginalPrice()==null?"":FormatUtil.dou2StrSell(item.getOriginalPrice()));
                et_dingjin.setText(item.getDepositPrice()==null?"":FormatUtil.dou2StrSell(item.getDepositPrice()));
                et_kucun.setText(item.getInventories().getInventory()==null?"": item.getInventories().getInventory()+"");
                break;
            // Shows only the ll_jiage row. It is filled from getOriginalPrice, the same value that
            // other states put in et_quankuan. Stock comes from the EXIT_GOODS stage entry.
            case "EXIT_GOODS"://现货
                helper.setGone(R.id.ll_quankuan, false)
                        .setGone(R.id.view_quankuan, false)
                        .setGone(R.id.ll_dingjin, false)
                        .setGone(R.id.view_dingjin, false)
                        .setGone(R.id.ll_jiage, true)
                        .setGone(R.id.view_jiage, true)
                        .setGone(R.id.ll_yuliubaozhengjin, false)
                        .setGone(R.id.view_yuliubaozhengjin, false);
                et_jiage.setText(item.getOriginalPrice()==null?"":FormatUtil.dou2StrSell(item.getOriginalPrice()));
                List<StageInventorie> list_stage_inv_exit_goods = item.getStageInventories();
                for (StageInventorie stageInventorie : list_stage_inv_exit_goods){
                    if (stageInventorie.getStage().equals("EXIT_GOODS")){
                        et_kucun.setText(stageInventorie.getRemaining()==null?"": stageInventorie.getRemaining()+"");
                    }
                }
                break;
        }
    }
}
