/*
 * Adds showWorkDetail, which receives a WorksDetailVo bean.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.WorksDetailVo;

public interface WorkDetailNewMvpView extends IMvpView
{
	public void showWorkDetail(WorksDetailVo detail);
}
