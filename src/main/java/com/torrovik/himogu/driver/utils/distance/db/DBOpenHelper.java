/*
 * Opens compute_distance.db, which holds a distance table of ids, distances and coordinates and a
 * diction table of name/code entries. The schema version is the app's version code. Each new app
 * version therefore runs onUpgrade, which repeats the IF NOT EXISTS creation and leaves existing
 * rows in place.
 */
package com.torrovik.himogu.driver.utils.distance.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralnoren.seep.base.util.AppUtil;

public class DBOpenHelper extends SQLiteOpenHelper {

	/**
	 * The table names are public statics that both DAOs use to build their SQL.
	 */
	public static String tagDiction = "diction";

	public static String tableName = "distance";

	public final static String DB_NAME = "compute_distance.db";

	public DBOpenHelper(Context context) {
		super(context, DB_NAME, null, AppUtil.getVersionCode(context));
	}

	/**
	 * 在SQLite中建表
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + "(id NVARCHAR,distance INTEGER,longitude DOUBLE, latitude DOUBLE)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + tagDiction + "(entryName NVARCHAR,entryCode NVARCHAR)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
		// Tables that already exist are kept as they are, so no column changes are applied on
		// upgrade.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + "(id NVARCHAR,distance INTEGER,longitude DOUBLE, latitude DOUBLE)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + tagDiction + "(entryName NVARCHAR,entryCode NVARCHAR)");

	}

}
