/*
 * Renders one Evaluate per row: the author's name, avatar, like icon and count, text and time, up
 * to three attached pictures and a preview of up to two child replies. convert reads the Evaluate
 * and the logged-in user from BaseData.getUserInfo(), then uses the sizes of the picture and child
 * lists to choose which containers are visible. Delete icons appear only on entries whose user id
 * equals the logged-in user's id. The like, delete and show-all views are registered as child
 * clicks, so the hosting screen reacts to them and this adapter never changes the data.
 */
package com.android.entoy.seller.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.Evaluate;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.utils.DynamicTimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkDetailDiscussItemAdapter extends BaseAdapter<Evaluate>{
    public WorkDetailDiscussItemAdapter(int layoutResId, @Nullable List<Evaluate> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the adapter_work_detail_discuss layout when only the data is given.
     */
    public WorkDetailDiscussItemAdapter(@Nullable List<Evaluate> data) {
        super(R.layout.adapter_work_detail_discuss, data);
    }

    public WorkDetailDiscussItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for each bound row. It fills the top-level comment first, then the picture block, then
     * the reply block, and registers click targets last. Each section sets the visibility of its
     * containers on every bind because the holder may be reused from a row with different counts.
     */
    @Override
    protected void convert(BaseViewHolder helper, final Evaluate item) {
        super.convert(helper, item);
        ImageView iv_avatar = helper.getView(R.id.iv_avater);
        ImageView iv_dz = helper.getView(R.id.iv_dz);
        ImageView iv_pic11 = helper.getView(R.id.iv_pic11);
        ImageView iv_pic21 = helper.getView(R.id.iv_pic21);
        ImageView iv_pic22 = helper.getView(R.id.iv_pic22);
        ImageView iv_pic31 = helper.getView(R.id.iv_pic31);
        ImageView iv_pic32 = helper.getView(R.id.iv_pic32);
        ImageView iv_pic33 = helper.getView(R.id.iv_pic33);
        ImageView iv_avatar1 = helper.getView(R.id.iv_avater1);
        ImageView iv_avatar2 = helper.getView(R.id.iv_avater2);
        // The like count is concatenated onto an empty string because setText needs text here. The
        // time text comes from DynamicTimeUtils.getTime applied to createAt.
        helper.setText(R.id.tv_name,item.getUserName())
                .setText(R.id.tv_num,""+item.getLikeCount())
                .setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_time, DynamicTimeUtils.getTime(item.getCreateAt()));
        // With no photo the pending Glide request is cleared, so a recycled row does not keep
        // showing the previous author's avatar.
        if(item.getUserPhoto() != null)
        Glide.with(mContext).load(item.getUserPhoto()).apply(MyApplication.getInstance().options3).into(iv_avatar);
        else
        Glide.with(mContext).clear(iv_avatar);
        // The like icon switches between the _sec mipmap and the plain one depending on isIsLike.
        if(item.isIsLike()){
           iv_dz.setImageResource(R.mipmap.ic_moving_dz_sec);
        }else{
            iv_dz.setImageResource(R.mipmap.ic_moving_dz);
        }
        // When nobody is logged in the delete icon is hidden. Otherwise it is shown only when the
        // comment's userId equals the logged-in user's id. With BaseViewHolder.setGone, true makes
        // the view visible and false sets it to GONE.
        if(BaseData.getUserInfo() == null){
            helper.setGone(R.id.iv_detele_pl,false);
        }else{
            if(item.getUserId() == BaseData.getUserInfo().getId()){
                helper.setGone(R.id.iv_detele_pl,true);
            }else{
                helper.setGone(R.id.iv_detele_pl,false);
            }
        }
        // Three picture containers exist: iv_pic11 for one image, ll_pic2 for two and ll_pic3 for
        // three or more. A null list is handled like an empty one, with all three hidden.
        if(item.getRefImgDiscussList() == null){
            helper.setGone(R.id.ll_pic3,false);
            helper.setGone(R.id.iv_pic11,false);
            helper.setGone(R.id.ll_pic2,false);
        }else{
            switch (item.getRefImgDiscussList().size()){
                case 0:
                    helper.setGone(R.id.ll_pic3,false);
                    helper.setGone(R.id.iv_pic11,false);
                    helper.setGone(R.id.ll_pic2,false);
                    break;
                // One picture: only iv_pic11 is shown, and it loads the first URL with the
                // options2 request options.
                case 1:
                    helper.setGone(R.id.ll_pic3,false);
                    helper.setGone(R.id.iv_pic11,true);
                    helper.setGone(R.id.ll_pic2,false);
                    Glide.with(mContext).load(item.getRefImgDiscussList().get(0).getUrl()).apply(MyApplication.getInstance().options2).into(iv_pic11);
                    break;
                // Two pictures: only ll_pic2 is shown, and the first and second URLs go into
                // iv_pic21 and iv_pic22.
                case 2:
                    helper.setGone(R.id.ll_pic3,false);
                    helper.setGone(R.id.iv_pic11,false);
                    helper.setGone(R.id.ll_pic2,true);
                    Glide.with(mContext).load(item.getRefImgDiscussList().get(0).getUrl()).apply(MyApplication.getInstance().options2).into(iv_pic21);
                    Glide.with(mContext).load(item.getRefImgDiscussList().get(1).getUrl()).apply(MyApplication.getInstance().options2).into(iv_pic22);
                    break;
                // Exactly three pictures: ll_pic3 is shown with all three images, and the overlay,
                // count and tv_chakanquanbu views are hidden.
                case 3:
                    helper.setGone(R.id.ll_pic3,true);
                    helper.setGone(R.id.iv_pic11,false);
                    helper.setGone(R.id.ll_pic2,false);
                    helper.setGone(R.id.view_bg,false);
                    helper.setGone(R.id.tv_pic_num,false);
                    helper.setGone(R.id.tv_chakanquanbu,false);
                    Glide.with(mContext).load(item.getRefImgDiscussList().get(0).getUrl()).apply(MyApplication.getInstance().options2).into(iv_pic31);
                    Glide.with(mContext).load(item.getRefImgDiscussList().get(1).getUrl()).apply(MyApplication.getInstance().options2).into(iv_pic32);
                    Glide.with(mContext).load(item.getRefImgDiscussList().get(2).getUrl()).apply(MyApplication.getInstance().options2).into(iv_pic33);
                    break;
                // Four or more pictures: only the first three are loaded, and the overlay shows
                // the total count with a plus sign. For example, five pictures display "5+".
                default:
                    helper.setGone(R.id.ll_pic3,true);
                    helper.setGone(R.id.iv_pic11,false);
                    helper.setGone(R.id.ll_pic2,false);
                    helper.setGone(R.id.view_bg,true);
                    helper.setGone(R.id.tv_pic_num,true);
                    helper.setGone(R.id.tv_chakanquanbu,true);
                    Glide.with(mContext).load(item.getRefImgDiscussList().get(0).getUrl()).apply(MyApplication.getInstance().options2).into(iv_pic31);
                    Glide.with(mContext).load(item.getRefImgDiscussList().get(1).getUrl()).apply(MyApplication.getInstance().options2).into(iv_pic32);
                    Glide.with(mContext).load(item.getRefImgDiscussList().get(2).getUrl()).apply(MyApplication.getInstance().options2).into(iv_pic33);
                    helper.setText(R.id.tv_pic_num,item.getRefImgDiscussList().size()+"+");
                    break;
            }
        }
        // Up to two replies are previewed in ll_zipl_1 and ll_zipl_2. tv_show_allpl appears only
        // when there are more than two. A null child list hides all three views, just like an
        // empty list.
        if(item.getChild() == null){
            helper.setGone(R.id.ll_zipl_1,false);
            helper.setGone(R.id.ll_zipl_2,false);
            helper.setGone(R.id.tv_show_allpl,false);
        }else{
            switch (item.getChild().size()){
                case 0:
                    helper.setGone(R.id.ll_zipl_1,false);
                    helper.setGone(R.id.ll_zipl_2,false);
                    helper.setGone(R.id.tv_show_allpl,false);
                    break;
                // One reply: only the first reply row is shown.
                case 1:
                    helper.setGone(R.id.ll_zipl_1,true);
                    helper.setGone(R.id.ll_zipl_2,false);
                    helper.setGone(R.id.tv_show_allpl,false);
                    Glide.with(mContext).load(item.getChild().get(0).getUserPhoto()).into(iv_avatar1);
                    helper.setText(R.id.tv_name1,item.getChild().get(0).getUserName())
                            .setText(R.id.tv_time1,DynamicTimeUtils.getTime(item.getChild().get(0).getCreateAt()));
                    // When the reply answers the comment's own author, only its content is shown.
                    // Otherwise the text gets a two-character prefix, then the parent user's name
                    // and a full-width colon before the content.
                    if(item.getUserId() == item.getChild().get(0).getParentUserId()){
                        helper.setText(R.id.tv_content1,item.getChild().get(0).getContent());
                    }else{
                        SpannableString content = new SpannableString("回复" + item.getChild().get(0).getParentUserName() + "："+item.getChild().get(0).getContent());
                        // The span runs from index 2 to 2 plus the name's length, so it colours
                        // just the parent name after the two-character prefix. For a name of
                        // length 3 it covers indices 2 to 4, and SPAN_INCLUSIVE_EXCLUSIVE leaves
                        // the colon uncoloured.
                        content.setSpan(new ForegroundColorSpan(Color.parseColor("#6B6B6B")),2,2+item.getChild().get(0).getParentUserName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        TextView textView = helper.getView(R.id.tv_content1);
                        textView.setText(content);
                    }
                    // The reply's delete icon follows the same rule as the comment's: visible only
                    // to a logged-in user whose id matches the reply's userId.
                    if(BaseData.getUserInfo() == null){
                        helper.setGone(R.id.iv_detele_pl1,false);
                    }else{
                        if(item.getChild().get(0).getUserId() == BaseData.getUserInfo().getId()){
                            helper.setGone(R.id.iv_detele_pl1,true);
                        }else{
                            helper.setGone(R.id.iv_detele_pl1,false);
                        }
                    }
                    break;
                // Two replies: both rows are shown and the show-all link is hidden. Row 1 is
                // filled exactly as in the single-reply case.
                case 2:
                    helper.setGone(R.id.ll_zipl_1,true);
                    helper.setGone(R.id.ll_zipl_2,true);
                    helper.setGone(R.id.tv_show_allpl,false);
                    Glide.with(mContext).load(item.getChild().get(0).getUserPhoto()).into(iv_avatar1);
                    helper.setText(R.id.tv_name1,item.getChild().get(0).getUserName())
                            .setText(R.id.tv_time1,DynamicTimeUtils.getTime(item.getChild().get(0).getCreateAt()));
                    if(item.getUserId() == item.getChild().get(0).getParentUserId()){
                        helper.setText(R.id.tv_content1,item.getChild().get(0).getContent());
                    }else{
                        SpannableString content = new SpannableString("回复" + item.getChild().get(0).getParentUserName() + "："+item.getChild().get(0).getContent());
                        content.setSpan(new ForegroundColorSpan(Color.parseColor("#6B6B6B")),2,2+item.getChild().get(0).getParentUserName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        TextView textView = helper.getView(R.id.tv_content1);
                        textView.setText(content);
                    }
                    if(BaseData.getUserInfo() == null){
                        helper.setGone(R.id.iv_detele_pl1,false);
                    }else{
                        if(item.getChild().get(0).getUserId() == BaseData.getUserInfo().getId()){
                            helper.setGone(R.id.iv_detele_pl1,true);
                        }else{
                            helper.setGone(R.id.iv_detele_pl1,false);
                        }
                    }

                    // The second reply fills the slot-2 views (iv_avater2, tv_name2, tv_time2,
                    // tv_content2, iv_detele_pl2) using the same prefix and delete-icon rules.
                    Glide.with(mContext).load(item.getChild().get(1).getUserPhoto()).into(iv_avatar2);
                    helper.setText(R.id.tv_name2,item.getChild().get(1).getUserName())
                            .setText(R.id.tv_time2,DynamicTimeUtils.getTime(item.getChild().get(1).getCreateAt()));
                    if(item.getUserId() == item.getChild().get(1).getParentUserId()){
                        helper.setText(R.id.tv_content2,item.getChild().get(1).getContent());
                    }else{
                        SpannableString content = new SpannableString("回复" + item.getChild().get(1).getParentUserName() + "："+item.getChild().get(1).getContent());
                        content.setSpan(new ForegroundColorSpan(Color.parseColor("#6B6B6B")),2,2+item.getChild().get(1).getParentUserName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        TextView textView = helper.getView(R.id.tv_content2);
                        textView.setText(content);
                    }
                    if(BaseData.getUserInfo() == null){
                        helper.setGone(R.id.iv_detele_pl2,false);
                    }else{
                        if(item.getChild().get(1).getUserId() == BaseData.getUserInfo().getId()){
                            helper.setGone(R.id.iv_detele_pl2,true);
                        }else{
                            helper.setGone(R.id.iv_detele_pl2,false);
                        }
                    }

                    break;
                // Three or more replies: only the first two are previewed, and tv_show_allpl is
                // made visible so the user can open the full list.
                default:
                    helper.setGone(R.id.ll_zipl_1,true);
                    helper.setGone(R.id.ll_zipl_2,true);
                    helper.setGone(R.id.tv_show_allpl,true);
                    Glide.with(mContext).load(item.getChild().get(0).getUserPhoto()).into(iv_avatar1);
                    helper.setText(R.id.tv_name1,item.getChild().get(0).getUserName())
                            .setText(R.id.tv_time1,DynamicTimeUtils.getTime(item.getChild().get(0).getCreateAt()));
                    if(item.getUserId() == item.getChild().get(0).getParentUserId()){
                        helper.setText(R.id.tv_content1,item.getChild().get(0).getContent());
                    }else{
                        SpannableString content = new SpannableString("回复" + item.getChild().get(0).getParentUserName() + "："+item.getChild().get(0).getContent());
                        content.setSpan(new ForegroundColorSpan(Color.parseColor("#6B6B6B")),2,2+item.getChild().get(0).getParentUserName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        TextView textView = helper.getView(R.id.tv_content1);
                        textView.setText(content);
                    }
                    if(BaseData.getUserInfo() == null){
                        helper.setGone(R.id.iv_detele_pl1,false);
                    }else{
                        if(item.getChild().get(0).getUserId() == BaseData.getUserInfo().getId()){
                            helper.setGone(R.id.iv_detele_pl1,true);
                        }else{
                            helper.setGone(R.id.iv_detele_pl1,false);
                        }
                    }
                    Glide.with(mContext).load(item.getChild().get(1).getUserPhoto()).into(iv_avatar2);
                    helper.setText(R.id.tv_name2,item.getChild().get(1).getUserName())
                            .setText(R.id.tv_time2,DynamicTimeUtils.getTime(item.getChild().get(1).getCreateAt()));
                    if(item.getUserId() == item.getChild().get(1).getParentUserId()){
                        helper.setText(R.id.tv_content2,item.getChild().get(1).getContent());
                    }else{
                        SpannableString content = new SpannableString("回复" + item.getChild().get(1).getParentUserName() + "："+item.getChild().get(1).getContent());
                        content.setSpan(new ForegroundColorSpan(Color.parseColor("#6B6B6B")),2,2+item.getChild().get(1).getParentUserName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        TextView textView = helper.getView(R.id.tv_content2);
                        textView.setText(content);
                    }
                    if(BaseData.getUserInfo() == null){
                        helper.setGone(R.id.iv_detele_pl2,false);
                    }else{
                        if(item.getChild().get(1).getUserId() == BaseData.getUserInfo().getId()){
                            helper.setGone(R.id.iv_detele_pl2,true);
                        }else{
                            helper.setGone(R.id.iv_detele_pl2,false);
                        }
                    }

                    break;
            }
        }
        // These child views are registered again on every bind. Taps on them reach the adapter's
        // item-child click listener with the row position, and the host decides what to do.
        helper.addOnClickListener(R.id.iv_dz)
                .addOnClickListener(R.id.iv_detele_pl)
                .addOnClickListener(R.id.iv_detele_pl1)
                .addOnClickListener(R.id.iv_detele_pl2)
                .addOnClickListener(R.id.tv_show_allpl);
    }
}
