/*
 * Serves a replaceable set of fragments and page titles to a ViewPager. Replacing the fragments
 * gives each one a fresh random id, and getItemPosition reports every page as gone. Calling
 * notifyDataSetChanged after the setters therefore rebuilds all pages instead of reusing old
 * fragment instances.
 */
package com.android.entoy.seller.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CommonPagerAdapter extends FragmentPagerAdapter {

    public List<String> mTitles = new ArrayList<>();
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds one id per fragment, index for index; the setters keep both lists the same length,
     * which getItemId relies on.
     */
    private List<Long> mIds = new ArrayList<Long>();


    public CommonPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(String... titles) {
        mTitles.clear();
        for (int i = 0; i < titles.length; i++) {
            mTitles.add(titles[i]);
        }
    }

    public void setTitles(List<String> titles) {
        mTitles.clear();
        for (String title : titles) {
            mTitles.add(title);
        }
    }

    public void setFragments(Fragment... fragments) {
        mFragments.clear();
        mIds.clear();
        for (int i = 0; i < fragments.length; i++) {
            mFragments.add(fragments[i]);
            // FragmentPagerAdapter tags each fragment with its item id, so new ids stop the
            // FragmentManager from returning a fragment cached under the previous set.
            mIds.add(UUID.randomUUID().getLeastSignificantBits());
        }
    }

    public void setFragmentList(List<Fragment> fragments) {
        mFragments.clear();
        mIds.clear();
        mFragments.addAll(fragments);
        for (Fragment frag: fragments) {
            mIds.add(UUID.randomUUID().getLeastSignificantBits());
        }
    }

    public List<Fragment> getFragments() {
        return mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }


    @Override
    public long getItemId(int position) {
        return mIds.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are kept separately, so setting fewer titles than fragments makes this throw for
        // the extra positions.
        return mTitles.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    // 始终返回 POSITION_NONE，刷新时重建所有页面
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
