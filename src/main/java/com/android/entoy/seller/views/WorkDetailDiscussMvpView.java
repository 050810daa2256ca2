/*
 * Adds showDiscussEvaluateList for Evaluate items, showListNum for an int, and two load-more
 * methods, one named showLoadMoreComplete rather than Com.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.Evaluate;

import java.util.List;

public interface WorkDetailDiscussMvpView extends IMvpView
{
	public void showDiscussEvaluateList(List<Evaluate> detail);
	public void showListNum(int num) ;
	public void showLoadMoreEnd() ;
	public void showLoadMoreComplete() ;
}
