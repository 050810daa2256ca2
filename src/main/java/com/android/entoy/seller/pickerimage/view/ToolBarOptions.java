/*
 * Plain settings holder for a toolbar: the title as a resource id or a string, plus the navigation
 * icon and whether it is shown.
 */
package com.android.entoy.seller.pickerimage.view;

import com.android.entoy.seller.R;

public class ToolBarOptions {

    public int titleId = 0; //标题资源
    public String titleString;
    public int navigateId = R.drawable.back;//导航资源
    public boolean isNeedNavigate = true;

}
