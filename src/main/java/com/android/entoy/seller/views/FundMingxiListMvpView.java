/*
 * Adds showFund for an InOutTotalVo and showSwitchAndRemind for a Shop; SettingMvpView and
 * MainShopMvpView declare that same showSwitchAndRemind signature.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.InOutTotalVo;
import com.android.entoy.seller.bean.Shop;

public interface FundMingxiListMvpView extends IMvpView
{
	public void showFund(InOutTotalVo totalVo);
	public void showSwitchAndRemind(Shop shop) ;
}
