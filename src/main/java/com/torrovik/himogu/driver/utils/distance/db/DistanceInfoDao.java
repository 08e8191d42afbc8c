/*
 * Keeps per-id distance and coordinate records in the distance table. Static helpers build a new
 * DAO for each call. getDistance looks up the stored distance for an id and falls back to the
 * caller's value, and toDelete removes a record. Each method opens a handle from DBOpenHelper into
 * the db field and closes it before returning. Read and delete failures are swallowed, while
 * insert and update let exceptions reach the caller.
 */
package com.torrovik.himogu.driver.utils.distance.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.torrovik.himogu.driver.utils.distance.model.DistanceInfo;

public class DistanceInfoDao {
	public DBOpenHelper helper;
	public SQLiteDatabase db;

	public DistanceInfoDao(Context context) {
		helper = new DBOpenHelper(context);
	}

	/**
	 * @param position 距离信息索引的id
	 */
	public static float getDistance(Context context, String position, float distance) {
		DistanceInfoDao dao = new DistanceInfoDao(context);
		DistanceInfo info = dao.getById(position);
		// Falls back to distance when no row exists or the stored value is 0. For example, a
		// stored 0 with 3.5 passed returns 3.5, and a stored 12 returns 12.
		if (info == null) {
			return distance;
		} else {
			if (info.getDistance() == 0) {
				return distance;
			} else {
				return info.getDistance();
			}
		}
	}

	/**
	 * @param position 距离信息索引的id
	 */
	public static void toDelete(Context context, String position) {
		DistanceInfoDao dao = new DistanceInfoDao(context);
		dao.delete(position);
	}

	/**
	 * 根据id 删除距离信息
	 *
	 * @param id
	 */
	public void delete(String id) {
		// A null or empty id returns without opening the database.
		if (TextUtils.isEmpty(id)) {
			return;
		}
		try {
			db = helper.getWritableDatabase();
			String sql = "delete from " + DBOpenHelper.tableName + " where id = ?";
			db.execSQL(sql, new Object[]{id});
			db.close();
		} catch (Exception ignored) {

		}
	}

	/**
	 * 根据id 获取距离信息
	 *
	 * @param id
	 */
	public DistanceInfo getById(String id) {
		DistanceInfo distanceInfo = null;
		try {
			db = helper.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * from " + DBOpenHelper.tableName + " WHERE id =?", new String[]{id});
			if (cursor.moveToFirst()) {
				distanceInfo = new DistanceInfo();
				distanceInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
				distanceInfo.setDistance(cursor.getFloat(cursor.getColumnIndex("distance")));
				// Coordinates are read with getFloat, which narrows the stored doubles to float
				// precision.
				distanceInfo.setLongitude(cursor.getFloat(cursor.getColumnIndex("longitude")));
				distanceInfo.setLatitude(cursor.getFloat(cursor.getColumnIndex("latitude")));
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
		}
		// null when no row matches or the query fails.
		return distanceInfo;
	}

	public void insert(DistanceInfo distanceInfo) {
		db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("distance", distanceInfo.getDistance());
		values.put("id", distanceInfo.getId());
		values.put("longitude", distanceInfo.getLongitude());
		values.put("latitude", distanceInfo.getLatitude());
		// The table has no key, so repeated ids add more rows and getById returns the first one.
		db.insert(DBOpenHelper.tableName, null, values);
		db.close();
	}

	/**
	 * 根据Id插入距离信息
	 *
	 * @param distanceInfo
	 * @return
	 */
	public synchronized int insertAndGetMes(DistanceInfo distanceInfo) {
		// The result is -1 whatever the insert does; synchronized serialises only calls to this
		// method.
		int distanceId = -1;
		insert(distanceInfo);
		return distanceId;
	}

	/**
	 * 更新距离及经纬度
	 */
	public void updateDistanceAndDuration(DistanceInfo distanceInfo) {
		// A null record returns before the database is opened.
		if (distanceInfo == null) {
			return;
		}
		db = helper.getWritableDatabase();
		// Numbers are concatenated into the SQL while id is bound. For example, distance 12.5 at
		// 120.1, 30.2 yields "set distance=12.5,longitude=120.1,latitude=30.2 where id = ?".
		String sql = "update " + DBOpenHelper.tableName + " set distance=" + distanceInfo.getDistance()
				+ ",longitude=" + distanceInfo.getLongitude() + ",latitude=" + distanceInfo.getLatitude() + " where id = ?";
		db.execSQL(sql, new Object[]{distanceInfo.getId()});
		db.close();
	}
}
