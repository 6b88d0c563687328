/*
 * Stores sent-message records in one SQLite table through SQLiteOpenHelper. Each row holds an id,
 * a receiver, a message and a time, all text except the id. Rows are inserted one at a time, read
 * back as sentMessageInfosets objects in a list, and deleted one by id or all at once. A schema
 * upgrade drops the table and builds it again.
 */
package com.rennetia.wemojis.slidingmenu;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rennetia.wemojis.sentMessageInfosets;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHandler extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "sent_msg";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_DETAILS = "sent_msg_details";
	private static final String MESSAGE = "msg";
	private static final String MESAGE_RECEIVER = "msg_receiver";
	private static final String TIME = "time";
	private static final String KEY_ID = "id";

	public DataBaseHandler(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	public DataBaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// An INTEGER PRIMARY KEY column is an alias of SQLite's rowid, so inserts that leave out
		// id get one assigned automatically.
		String CREATE_MESSAGE_TABLE = "CREATE TABLE " + TABLE_DETAILS + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + MESAGE_RECEIVER + " TEXT,"
				+ MESSAGE + " TEXT," + TIME + " TEXT)";
		db.execSQL(CREATE_MESSAGE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every stored message is lost on an upgrade, since the table is dropped before it is
		// created again.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_DETAILS);
		// Create tables again
		onCreate(db);
	}

	// Adding new sent message details
	public void addMessageDetails(sentMessageInfosets mesdetails) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(MESAGE_RECEIVER, mesdetails.msgReceiver);
		values.put(MESSAGE, mesdetails.msg);
		values.put(TIME, mesdetails.time);

		// Inserting Row
		db.insert(TABLE_DETAILS, null, values);

	}

	// Getting all sent message details
	public List<sentMessageInfosets> getAllMessageDetails() {
		List<sentMessageInfosets> detailsList = new ArrayList<sentMessageInfosets>();
		// Select All Query
		String selectQuery = "SELECT * FROM " + TABLE_DETAILS;

		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.getWritableDatabase();
			cursor = db.rawQuery(selectQuery, null);

			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				do {

					sentMessageInfosets details = new sentMessageInfosets();
					// These column indexes rely on SELECT * giving columns in CREATE order: 0 id,
					// 1 receiver, 2 message, 3 time.
					details.setKeyId(cursor.getInt(0));
					details.setMsgReceiver(cursor.getString(1));
					details.setMsg(cursor.getString(2));
					details.setTime(cursor.getString(3));
					// Adding details to list
					detailsList.add(details);
				} while (cursor.moveToNext());
			}
			db.close();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// return details list
		return detailsList;
	}

	// Deleting single msg details
	public void deleteDetails(sentMessageInfosets detail) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The key is bound as a string argument. An id with no matching row deletes nothing.
		db.delete(TABLE_DETAILS, KEY_ID + " = ?",
				new String[] { String.valueOf(detail.getKeyId()) });
		db.close();
	}

	public void deleteAllDetails() {
		SQLiteDatabase db = this.getWritableDatabase();
		// A null where clause deletes every row in the table.
		db.delete(TABLE_DETAILS, null, null);
	}

}
