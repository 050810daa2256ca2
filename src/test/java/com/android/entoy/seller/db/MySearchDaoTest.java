/*
 * Tests MySearchDao's product search history on a Robolectric context: twelve terms are saved and
 * one is repeated, then the full list order, the shorter part list and clearing are checked.
 */
package com.android.entoy.seller.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.entoy.seller.bean.MySearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job L1: the product search history. */
@RunWith(RobolectricTestRunner.class)
public class MySearchDaoTest {

    @Test
    public void keepsTenNewestWithoutDuplicatesAndShowsEight() {
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 1; i <= 12; i++) {
            save(context, "k" + i);
        }
        // Saving k5 again moves it to the front instead of adding a second copy.
        save(context, "k5");
        // Twelve distinct terms are kept newest first and capped at ten, so k1 and k2, the oldest,
        // are dropped, and k5 leads because it was saved last.
        assertEquals(Arrays.asList("k5", "k12", "k11", "k10", "k9", "k8", "k7", "k6", "k4", "k3"),
                contents(MySearchDao.getAll(context)));
        // getPart gives the first eight entries of the same order.
        assertEquals(Arrays.asList("k5", "k12", "k11", "k10", "k9", "k8", "k7", "k6"),
                contents(MySearchDao.getPart(context)));

        MySearchDao.cleanAll(context);
        // After cleanAll, getAll returns an empty list.
        assertTrue(MySearchDao.getAll(context).isEmpty());
    }

    private static void save(Context context, String text) {
        MySearch search = new MySearch();
        search.setContent(text);
        MySearchDao.saveMySearchInfo(context, search);
    }

    private static List<String> contents(List<MySearch> list) {
        // The entries are mapped to their text so lists can be compared as strings.
        List<String> out = new ArrayList<>();
        for (MySearch search : list) {
            out.add(search.getContent());
        }
        return out;
    }
}
