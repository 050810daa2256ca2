/*
 * Keeps two search histories, keyword searches and order searches, as ORM rows: saving turns a
 * repeated entry into a new row and stops a full ten-row list from growing, reads return rows
 * reversed, and clears delete every row. Each method gets the helper via DBHelper.getInstance,
 * works through its DAO, and closes the helper in finally, so every call opens and closes the
 * database by itself. SQL failures are printed, and the reading methods then return null.
 */
package com.android.entoy.seller.db;

import android.content.Context;

import com.android.entoy.seller.bean.MyOrderSearch;
import com.android.entoy.seller.bean.MySearch;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

public class MySearchDao {

	public static void saveMySearchInfo(Context context, MySearch person) {
		Dao<MySearch, String> userInfoDao = DBHelper.getInstance(context).getMySearchDao();
		try {

			boolean contain = false;
			List<MySearch> list = userInfoDao.queryBuilder().query();
			// Every stored row with the same content is deleted, so a repeated search is
			// re-created as a new row instead of stored twice.
			for (int i = 0; i < list.size(); i++) {
				if (person.getContent().equals(list.get(i).getContent())) {
					contain = true;
					userInfoDao.delete(list.get(i));
				}
			}
			// Only a new entry into a list of exactly ten evicts a row, the first one the query
			// returned. Example: 10 rows and a new term gives delete one, create one, still 10; a
			// repeated term deletes its match instead.
			if (!contain && list.size() == 10) {
				userInfoDao.delete(list.get(0));
			}
			userInfoDao.create(person);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			DBHelper.getInstance(context).close();
		}
	}
	/**
	 * Same flow as saveMySearchInfo, matching on order content instead.
	 */
	public static void saveMyOrderSearchInfo(Context context, MyOrderSearch person) {
		Dao<MyOrderSearch, String> userInfoDao = DBHelper.getInstance(context).getMyOrderSearchDao();
		try {

			boolean contain = false;
			List<MyOrderSearch> list = userInfoDao.queryBuilder().query();
			for (int i = 0; i < list.size(); i++) {
				if (person.getOrdercontent().equals(list.get(i).getOrdercontent())) {
					contain = true;
					userInfoDao.delete(list.get(i));
				}
			}
			if (!contain && list.size() == 10) {
				userInfoDao.delete(list.get(0));
			}
			userInfoDao.create(person);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			DBHelper.getInstance(context).close();
		}
	}

	public static void cleanAll(Context context) {
		Dao<MySearch, String> dao = DBHelper.getInstance(context).getMySearchDao();
		try {
			List<MySearch> mList = dao.queryBuilder().query();
			dao.delete(mList);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			DBHelper.getInstance(context).close();
		}
	}
	public static void cleanAllOrderSearch(Context context) {
		Dao<MyOrderSearch, String> dao = DBHelper.getInstance(context).getMyOrderSearchDao();
		try {
			List<MyOrderSearch> mList = dao.queryBuilder().query();
			dao.delete(mList);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			DBHelper.getInstance(context).close();
		}
	}

	public static List<MySearch> getPart(Context context) {
		Dao<MySearch, String> dao = DBHelper.getInstance(context).getMySearchDao();
		List<MySearch> mList = null;
		try {
			mList = dao.queryBuilder().query();
			// Reversed so rows the query returned last come first.
			Collections.reverse(mList);
			// Trims from the end, keeping the first eight after reversal; with 12 rows, reversed
			// indices 8 to 11 go, which are the first four the query returned.
			if (mList.size() > 8) {
				while (mList.size() > 8) {
					mList.remove(mList.get(mList.size() - 1));
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			// On failure callers get null, not an empty list.
			mList = null;
		} finally {
			DBHelper.getInstance(context).close();
		}
		return mList;
	}

	public static List<MySearch> getAll(Context context) {
		Dao<MySearch, String> dao = DBHelper.getInstance(context).getMySearchDao();
		List<MySearch> mList = null;
		try {
			mList = dao.queryBuilder().query();
			Collections.reverse(mList);
		} catch (SQLException e) {
			e.printStackTrace();
			mList = null;
		} finally {
			DBHelper.getInstance(context).close();
		}
		return mList;
	}
	public static List<MyOrderSearch> getAllOrderSearch(Context context) {
		Dao<MyOrderSearch, String> dao = DBHelper.getInstance(context).getMyOrderSearchDao();
		List<MyOrderSearch> mList = null;
		try {
			mList = dao.queryBuilder().query();
			Collections.reverse(mList);
		} catch (SQLException e) {
			e.printStackTrace();
			mList = null;
		} finally {
			DBHelper.getInstance(context).close();
		}
		return mList;
	}
}
