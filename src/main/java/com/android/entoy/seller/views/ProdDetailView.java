/*
 * Adds nine methods; most take a single bean such as ProdDetialResponse, ProdRecommend, UserInfo
 * or DiscussEvaluateRes.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.BuyRecordModel;
import com.android.entoy.seller.bean.DiscussEvaluateRes;
import com.android.entoy.seller.bean.ProdDetialResponse;
import com.android.entoy.seller.bean.ProdRecommend;
import com.android.entoy.seller.bean.UserFavoriteVo;
import com.android.entoy.seller.bean.UserInfo;

import java.util.List;

public interface ProdDetailView extends IMvpView{
    void showProdDetail(ProdDetialResponse response);

    void showProdRecommend(ProdRecommend response);

    void showUserInfo(UserInfo info);

    /**
     * Exactly matches the inherited IMvpView.showFileMsg, so one implementation satisfies both
     * declarations.
     */
    void showFileMsg(String msg) ;

    /**
     * Receives an int totalPage along with the BuyRecordModel list.
     */
    void showBuyRecordList(List<BuyRecordModel> response,int totalPage);

    void showFavoriteUserList(List<UserFavoriteVo> response);

    /**
     * Takes a bare int named response rather than a bean or list.
     */
    void showTransferList(int response);
    void showDiscussEvaluateList(DiscussEvaluateRes response);
    /**
     * This showFailMsg takes only a message, unlike the two-argument version in LoginMvpView.
     */
    void showFailMsg(String msg) ;
}
