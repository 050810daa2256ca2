/*
 * Opens the app's SQLite database through OrmLite, creating one table per listed entity, and hands
 * out cached DAOs for the two search-history entities. The helper and both DAOs sit in static
 * fields: getInstance builds the helper on first use, the getters fill the DAO caches lazily, and
 * close clears all three so the next getInstance builds a fresh helper.
 */
package com.android.entoy.seller.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.entoy.seller.bean.MyOrderSearch;
import com.android.entoy.seller.bean.MySearch;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DBHelper extends OrmLiteSqliteOpenHelper {

	private static final int DB_VERSION = 1;

	private static String DB_NAME = "gkseller.db";

	private static Dao<MySearch, String> mUserInfoDao = null;
	private static Dao<MyOrderSearch, String> mOrderSearchDao = null;
	private static DBHelper mDBHelper;

	/**
	 * onCreate creates a table for each class in this array, in order.
	 */
	@SuppressWarnings("rawtypes")
	private static Class[] tables = new Class[] { MySearch.class,MyOrderSearch.class };

	public DBHelper(Context context) {
		super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			for (@SuppressWarnings("rawtypes") Class cl : tables) {
				TableUtils.createTable(connectionSource, cl);
			}
		} catch (SQLException e) {
			Log.e("", "", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		// Calls the base helper's one-argument onCreate, which routes back into the table-creation
		// loop above.
		onCreate(database);
	}

	public static synchronized DBHelper getInstance(Context context) {
		if (mDBHelper == null) {
			Context applicationContext = context.getApplicationContext();
			if (applicationContext == null) {
				applicationContext = context;
			}
			mDBHelper = new DBHelper(applicationContext);
		}
		return mDBHelper;
	}

	public Dao<MySearch, String> getMySearchDao() {
		// Returns null if getDao throws; the failure is only logged.
		if (mUserInfoDao == null) {
			try {
				mUserInfoDao = getDao(MySearch.class);
			} catch (SQLException e) {
				Log.e("", "", e);
			}
		}
		return mUserInfoDao;
	}

	@Override
	public void close() {
		super.close();
		// Clearing the statics makes later getInstance and DAO getter calls rebuild them rather
		// than reuse ones tied to the closed helper.
		mDBHelper = null;
		mUserInfoDao = null;
		mOrderSearchDao = null;
	}
	public Dao<MyOrderSearch, String> getMyOrderSearchDao() {
		if (mOrderSearchDao == null) {
			try {
				mOrderSearchDao = getDao(MyOrderSearch.class);
			} catch (SQLException e) {
				Log.e("", "", e);
			}
		}
		return mOrderSearchDao;
	}
	
}
