/*
 * Shows entries from the word database in a two-line list of word and text. It chooses them by the
 * number in the launching intent's data or, for the three search numbers, by the word saved in
 * shared preferences. One cursor feeds the adapter for the activity's whole life, and onDestroy
 * closes it along with the helper.
 */
package com.privelor.toeflwords;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.SimpleCursorAdapter;

/**
 * Lists, word and text, the entries filed under the number in its intent's data. With 82, 88 and
 * 92, sent after the typed word is saved under "searchWord", it lists instead the entries whose
 * word contains that word. The other detail activities are this one under their own names.
 */
public class UserManualW5 extends ListActivity {
	private DataBaseHelper myDbHelper;
	private Cursor cursor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String num = getIntent().getData().toString();
		myDbHelper = new DataBaseHelper(this);
		// The rowid is aliased to _id because SimpleCursorAdapter needs an _id column.
		String query = "SELECT rowid _id, word, text FROM entries WHERE num = ?";
		String arg = num;
		if (num.equals("82") || num.equals("88") || num.equals("92")) {
			// The word is bound as a parameter and wrapped in % by SQL, so it may match anywhere
			// in a word; any % or _ the user types acts as a wildcard too.
			query = "SELECT rowid _id, word, text FROM entries WHERE word LIKE '%' || ? || '%'";
			arg = getSharedPreferences("leeego_cfg", MODE_PRIVATE).getString("searchWord", "");
		}
		cursor = myDbHelper.getReadableDatabase().rawQuery(query, new String[] { arg });
		setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, cursor,
				new String[] { "word", "text" }, new int[] { android.R.id.text1, android.R.id.text2 }, 0));
	}

	@Override
	public void onDestroy() {
		// The adapter reads from this cursor while the list is shown, so it is closed only here,
		// before the helper's database.
		cursor.close();
		myDbHelper.close();
		super.onDestroy();
	}
}
