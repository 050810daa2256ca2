/*
 * ORMLite table with a single column, ordercontent, which is also the id, so each distinct text
 * maps to exactly one row.
 */
package com.android.entoy.seller.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class MyOrderSearch {
    @DatabaseField(id = true,columnName = "ordercontent")
    public String ordercontent;

    public String getOrdercontent() {
        return ordercontent;
    }

    public void setOrdercontent(String ordercontent) {
        this.ordercontent = ordercontent;
    }


}
