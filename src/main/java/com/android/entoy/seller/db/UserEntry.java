/*
 * Stores and looks up rows of the users table through ORMLite. Each public method takes the shared
 * DBHelper, makes sure the table exists, runs one query or insert, and closes the helper in
 * finally.
 */
package com.android.entoy.seller.db;

import com.android.entoy.seller.MyApplication;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The IM user that logged in on this device (user name and app key), kept in the app database.
 */
@DatabaseTable(tableName = "users")
public class UserEntry {

    /**
     * Filled by the database on insert; callers never set it.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "Username")
    public String username;
    @DatabaseField(columnName = "AppKey")
    public String appKey;

    public UserEntry() {
    }

    public UserEntry(String username, String appKey) {
        this.username = username;
        this.appKey = appKey;
    }

    private static Dao<UserEntry, Integer> dao(DBHelper helper) throws SQLException {
        // Creating the table if needed before every DAO lookup lets both methods work on a fresh
        // database without a separate setup step.
        TableUtils.createTableIfNotExists(helper.getConnectionSource(), UserEntry.class);
        return helper.getDao(UserEntry.class);
    }

    /**
     * Returns the first row whose user name and app key both match, or null when none does. save
     * inserts a new row on every call, so with several matches only the first comes back.
     */
    public static UserEntry getUser(String userName, String appKey) throws SQLException {
        DBHelper helper = DBHelper.getInstance(MyApplication.getInstance());
        try {
            return dao(helper).queryBuilder().where().eq("Username", userName).and().eq("AppKey", appKey).queryForFirst();
        } finally {
            // Closed in finally, so the helper is released even when the query throws
            // SQLException.
            helper.close();
        }
    }

    public void save() throws SQLException {
        DBHelper helper = DBHelper.getInstance(MyApplication.getInstance());
        try {
            dao(helper).create(this);
        } finally {
            helper.close();
        }
    }
}
