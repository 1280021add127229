// Stand-in for the outside licence dialog: shown at start until accepted; accepting is remembered,
// refusing or backing out closes the activity.
package net.everythingandroid.smspopup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public class Eula {
	static final String PREFERENCES = "eula";
	static final String ACCEPTED = "eula.accepted";

	public static void show(final Activity activity) {
		final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		if (preferences.getBoolean(ACCEPTED, false))
			return;
		new AlertDialog.Builder(activity)
				.setTitle("Licence")
				.setMessage("This app is licensed to you for personal use only. Accept the licence to go on.")
				.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						preferences.edit().putBoolean(ACCEPTED, true).commit();
					}
				})
				.setNegativeButton("Refuse", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						activity.finish();
					}
				})
				.show();
	}
}
