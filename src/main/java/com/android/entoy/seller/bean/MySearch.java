package com.android.entoy.seller.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class MySearch {
    /**
     * content is the table's primary key, so the same search text can exist in only one row.
     */
    @DatabaseField(id = true,columnName = "content")
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
