/*
 * Adds showKeepsList for UserKeepsVo items and two no-argument load-more methods; KeepsListMvpView
 * has the identical set.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserKeepsVo;

import java.util.List;

public interface KeepSearchResultMvpView extends IMvpView
{
	public void showKeepsList(List<UserKeepsVo> keeps);
	public void showLoadMoreEnd() ;
	public void showLoadMoreCom() ;
}
