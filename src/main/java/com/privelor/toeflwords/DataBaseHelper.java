/*
 * Builds the word database on its first open and hands it to readers such as UserManualW5, which
 * query the entries table by num or by word. SQLiteOpenHelper calls onCreate only when the
 * database file has no version yet. It runs onCreate inside a transaction, so a failed load leaves
 * no half-filled table.
 */
package com.privelor.toeflwords;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's word database, built on first open from assets/words.txt: a line per entry with the
 * number it is filed under, its word and its text, tab-separated.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private final Context myContext;

	public DataBaseHelper(Context context) {
		super(context, "leeego.db", null, 1);
		myContext = context;
	}

	/** Makes sure the database is built. */
	public void createDataBase() {
		// Opening for writing is what triggers onCreate when needed; close then releases the
		// handle so the next reader opens it afresh.
		getWritableDatabase();
		close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE entries (num INTEGER, word TEXT, text TEXT)");
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				myContext.getAssets().open("words.txt"), "UTF-8"))) {
			// The split limit of 3 keeps any later tabs inside the text column; for example
			// "12\tfactor\ta\tb" stores the text "a\tb".
			for (String line; (line = in.readLine()) != null; )
				db.execSQL("INSERT INTO entries VALUES (?, ?, ?)", line.split("\t", 3));
		} catch (IOException e) {
			// The exception ends the helper's transaction without marking it successful, so the
			// table and version roll back and the next open retries the load.
			throw new SQLException("can't read words.txt", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
