/*
 * Adds showDataList for WorkInfoVo items and two no-argument load-more methods.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.WorkInfoVo;

import java.util.List;

public interface ChoseWorkMvpView extends IMvpView
{
	
	public void showDataList(List<WorkInfoVo> datas);
	public void showLoadMoreEnd() ;
	/**
	 * This method has no modifier but is still public, as all interface methods are.
	 */
	void showLoadMoreCom();
}
