/*
 * Supplies a ViewPager with a caller-built list of ImageViews, one page per view. Each view is
 * also the key object the pager tracks, so adding, removing and matching pages all work on the
 * same instances.
 */
package com.android.entoy.seller.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImagePagerAdapter extends  PagerAdapter{
    private List<ImageView> pagerViewList;                                              //装载View的数组


    //得到PagerView到List
    public void setPagerViewList(List<ImageView> pagerViewList) {
        this.pagerViewList = pagerViewList;
    }



    @Override
    public int getCount() {
        return pagerViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {           //实例化组件

        ImageView imv = pagerViewList.get(position);
        imv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imv);
        return imv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {  //消除组件

        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {                  //是否为同一组件

        return view == object;
    }

}
