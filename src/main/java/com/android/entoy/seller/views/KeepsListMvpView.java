/*
 * Declares the same three methods as KeepSearchResultMvpView: a UserKeepsVo list plus two
 * load-more calls.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserKeepsVo;

import java.util.List;

public interface KeepsListMvpView extends IMvpView
{
	public void showKeepsList(List<UserKeepsVo> keeps);
	public void showLoadMoreEnd() ;
	public void showLoadMoreCom() ;
}
