/*
 * Passes the system bar heights through from BarUtils. It also swallows long presses on toolbar
 * menu items: for each item it posts a lookup of the item's view to the decor view and gives that
 * view a long-click listener that does nothing.
 */
package com.android.entoy.seller.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * System bar heights and toolbar menu helpers for the base fragment.
 */
public class UIUtils {

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }

    public static int getNavigationBarHeight(Context context) {
        return BarUtils.getNavBarHeight();
    }

    /** Stops a long press on the menu items from showing their tooltip. */
    public static void disableMenuItemLongPress(final Activity activity, final Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            final int itemId = menu.getItem(i).getItemId();
            // Posting defers the lookup to a later pass of the main loop, after the current one.
            // The item id is copied into a final local so the runnable can read it.
            activity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    View view = activity.findViewById(itemId);
                    // An item with no view under its id is skipped quietly.
                    if (view != null) {
                        view.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Returning true consumes the long press, so the default tooltip
                                // does not appear.
                                return true;
                            }
                        });
                    }
                }
            });
        }
    }
}
