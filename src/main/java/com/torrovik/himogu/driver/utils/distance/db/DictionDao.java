/*
 * Stores and reads entryName/entryCode pairs in the diction table through DBOpenHelper. Each
 * method opens its own database handle, stores it in the db field and closes it before returning,
 * so no connection stays open between calls. delete clears every row and insert appends without
 * checking for duplicates, so calling delete and then insert replaces the stored list.
 */
package com.torrovik.himogu.driver.utils.distance.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.torrovik.himogu.driver.beans.Diction;

import java.util.ArrayList;
import java.util.List;

public class DictionDao {

    public DBOpenHelper helper;
    public SQLiteDatabase db;

    public DictionDao(Context context) {
        helper = new DBOpenHelper(context);
    }

    public void insert(List<Diction> dictionList) {
        db = helper.getWritableDatabase();
        // One ContentValues is reused; each pass overwrites both keys before inserting, so no
        // value carries over from the previous entry.
        ContentValues values = new ContentValues();
        for (Diction diction : dictionList) {
            values.put("entryName", diction.getEntryName());
            values.put("entryCode",diction.getEntryCode());
            // A failed row insert is not reported.
            db.insert(DBOpenHelper.tagDiction, null, values);
        }
        db.close();
    }

    public void delete() {
        try {
            db = helper.getWritableDatabase();
            // Removes every row; any failure is swallowed, so the caller gets no signal.
            String sql = "delete from " + DBOpenHelper.tagDiction;
            db.execSQL(sql);
            db.close();
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns all rows, an empty list for an empty table, or null if opening or reading fails.
     */
    public List<Diction> getAllDiction() {
        Cursor cursor = null;
        // Reset so the finally block closes nothing if opening the database throws.
        db = null;
        try {
            db = helper.getReadableDatabase();
            List<Diction> dictionList = new ArrayList<>();
            cursor = db.rawQuery("SELECT * from " + DBOpenHelper.tagDiction, null);
            while (cursor.moveToNext()) {
                Diction diction = new Diction();
                diction.setEntryName(cursor.getString(cursor.getColumnIndex("entryName")));
                diction.setEntryCode(cursor.getString(cursor.getColumnIndex("entryCode")));
                dictionList.add(diction);
            }
            return dictionList;
        } catch (Exception ex) {
            Log.e("DictionDao", "Failed to read dictionary", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        return null;
    }

    /**
     * Returns the first row whose entryCode equals code, or null when none matches or reading
     * fails.
     */
    public Diction getByCode(String code) {
        Diction diction = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            cursor = db.rawQuery("SELECT * from " + DBOpenHelper.tagDiction + " WHERE entryCode =?",
                    new String[]{code});
            if (cursor.moveToFirst()) {
                diction = new Diction();
                diction.setEntryName(cursor.getString(cursor.getColumnIndex("entryName")));
                diction.setEntryCode(cursor.getString(cursor.getColumnIndex("entryCode")));
            }
        } catch (Exception ex) {
            Log.e("DictionDao", "Failed to read dictionary", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        return diction;
    }
}
