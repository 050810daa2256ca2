// Stand-in for banner 1.x (com.youth.banner.Transformer), written for this app: only Default.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change animations for Banner.setBannerAnimation.
 */
public class Transformer {

    /** The plain sliding of ViewPager. */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
