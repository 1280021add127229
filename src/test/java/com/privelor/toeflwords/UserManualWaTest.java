/*
 * Drives the launcher activity UserManualWa under Robolectric through its four screens. It asserts
 * which view is visible, which toast appears and which list activity each button starts with which
 * number. The start helper accepts the licence dialog and polls the shared config until first-run
 * setup stores subwayid. The listed helper then launches the captured intent, so the assertions
 * run against the rows the real database returns. After each click, idling the main looper lets
 * posted work finish before the checks.
 */
package com.privelor.toeflwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.privelor.toeflspoken.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserManualWaTest {
	/**
	 * This is the same file and mode UserManualW5 reads searchWord from, so the tests see what the
	 * activity stored.
	 */
	private static SharedPreferences config() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("leeego_cfg", Context.MODE_PRIVATE);
	}

	/**
	 * Runs every task queued on the main looper, so work posted by a click has happened before the
	 * test checks its result.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The cast assumes the most recent dialog is the licence one, which holds straight after
	 * start.
	 */
	private static AlertDialog eula() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Starts the app as its launcher does, accepts the licence and waits for first-run setup. */
	private static ActivityController<UserManualWa> start() throws InterruptedException {
		// setup() takes the activity through create, start and resume and attaches its window, so
		// views can be clicked and report isShown.
		ActivityController<UserManualWa> controller = Robolectric.buildActivity(UserManualWa.class).setup();
		eula().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// Waits for subwayid to turn non-zero, polling every 25 ms at most 200 times (about 5 s),
		// and returns either way. A stalled setup therefore shows up as failed assertions later
		// instead of a hang.
		for (int i = 0; i < 200 && config().getInt("subwayid", 0) == 0; i++)
			Thread.sleep(25);
		return controller;
	}

	private static void click(UserManualWa activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	private static void type(UserManualWa activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * isShown is true only when the view and all its ancestors are visible and attached, so a
	 * hidden screen's field reads false.
	 */
	private static boolean shown(UserManualWa activity, int id) {
		return activity.findViewById(id).isShown();
	}

	/** The entries, "word: text", that the activity started by the last action lists. */
	private static List<String> listed(UserManualWa activity, Class<? extends ListActivity> expected, String number) {
		// getNextStartedActivity removes the intent it returns, so each action's intent is read
		// once. It returns null when nothing was started, which the search tests use to prove a
		// blank word starts nothing.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		assertEquals(number, intent.getDataString());
		// Building the expected activity with the same intent runs its query; getItem returns the
		// cursor moved to row i, where columns 1 and 2 are word and text after _id.
		ListAdapter adapter = Robolectric.buildActivity(expected, intent).setup().get().getListAdapter();
		List<String> entries = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			Cursor row = (Cursor) adapter.getItem(i);
			entries.add(row.getString(1) + ": " + row.getString(2));
		}
		return entries;
	}

	/**
	 * Keeps the part before the first colon; for example "theory: ..." gives "theory".
	 */
	private static List<String> words(List<String> entries) {
		List<String> words = new ArrayList<String>();
		for (String entry : entries)
			words.add(entry.substring(0, entry.indexOf(':')));
		return words;
	}

	private static List<String> opens(UserManualWa activity, int id, Class<? extends ListActivity> expected, String number) {
		click(activity, id);
		return words(listed(activity, expected, number));
	}

	@Test
	public void startShowsSpokenScreenAdAndLicenceThatIsRemembered() throws Exception {
		// The licence has not been accepted yet in this test, so the dialog must be up alongside
		// the spoken screen and its ad.
		UserManualWa activity = Robolectric.setupActivity(UserManualWa.class);
		assertTrue(shown(activity, R.id.et201));
		ViewGroup main = (ViewGroup) activity.findViewById(R.id.mainLayout);
		assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof AdView);
		assertTrue(eula().isShowing());

		eula().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(eula().isShowing());
		assertFalse(activity.isFinishing());

		// Clearing the recorded dialogs means a null below proves that the second start, seeing
		// the stored acceptance, showed none.
		ShadowDialog.reset();
		Robolectric.setupActivity(UserManualWa.class);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void refusingTheLicenceClosesTheApp() {
		UserManualWa activity = Robolectric.setupActivity(UserManualWa.class);
		eula().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void firstRunSetupWritesItsPreferences() throws Exception {
		start();
		// Done is stored only when the folder could be made, so a failed setup runs again next start.
		assertEquals(new File("/sdcard/leeego").isDirectory() ? 9 : 0, config().getInt("sgfFileInsted", 0));
		assertEquals(0, config().getInt("subwayidpos", -1));
		assertEquals(39450001, config().getInt("subwayid", 0));
	}

	@Test
	public void tabsShowTheirScreenOnceBuiltAndKeepTypedText() throws Exception {
		UserManualWa activity = start().get();
		type(activity, R.id.et201, "hello");
		click(activity, R.id.bt206);
		assertTrue(shown(activity, R.id.et301));
		click(activity, R.id.bt307);
		assertTrue(shown(activity, R.id.et401));
		click(activity, R.id.bt404);
		assertTrue(shown(activity, R.id.userdeal1));
		click(activity, R.id.bt105);
		assertTrue(shown(activity, R.id.et201));
		assertFalse(shown(activity, R.id.userdeal1));
		assertEquals("hello", ((EditText) activity.findViewById(R.id.et201)).getText().toString());

		// Each pair is a button and the one view of the four that must be the only one shown after
		// it. The loop checks all four every time, so a switch that left another screen visible
		// fails.
		int[][] tabs = { { R.id.bt204, R.id.userdeal1 }, { R.id.bt106, R.id.et301 }, { R.id.bt304, R.id.userdeal1 },
				{ R.id.bt107, R.id.et401 }, { R.id.bt406, R.id.et301 }, { R.id.bt305, R.id.et201 },
				{ R.id.bt207, R.id.et401 }, { R.id.bt405, R.id.et201 } };
		for (int[] tab : tabs) {
			click(activity, tab[0]);
			for (int view : new int[] { R.id.userdeal1, R.id.et201, R.id.et301, R.id.et401 })
				assertEquals(view == tab[1], shown(activity, view));
		}
		// Exactly four children after all these switches checks that revisiting a tab reuses its
		// screen instead of adding another.
		assertEquals(4, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void alphabetRowsOpenTheWordsOfTheirLetterGroup() throws Exception {
		UserManualWa activity = start().get();
		click(activity, R.id.bt204);
		ListView list1 = (ListView) activity.findViewById(R.id.userdeal1);
		ListView list2 = (ListView) activity.findViewById(R.id.userdeal2);
		// Row 2 is the third row; its title F-G is checked before the click that should list that
		// group's words under number 12.
		View row = list1.getAdapter().getView(2, null, list1);
		assertEquals("F-G", ((TextView) row.findViewById(R.id.title)).getText().toString());

		list1.performItemClick(row, 2, 2);
		assertEquals(Arrays.asList("factor", "generate"), words(listed(activity, UserManualW5.class, "12")));
		// This row is clicked with a null view, so the activity must act on the position alone;
		// position 5 of the second list should give number 25.
		list2.performItemClick(null, 5, 5);
		assertEquals(Arrays.asList("whereas", "zone"), words(listed(activity, UserManualW5.class, "25")));
	}

	@Test
	public void infoButtonsToastTheirText() throws Exception {
		UserManualWa activity = start().get();
		// A zero in the second place marks a tab switch, not an info button: the click moves to
		// the screen whose buttons follow, and no toast is checked for it.
		int[][] buttons = { { R.id.bt205, R.string.app_name }, { R.id.bt211, R.string.friendsinfo },
				{ R.id.bt212, R.string.aboutInfo }, { R.id.bt204, 0 }, { R.id.bt101, R.string.app_name2 },
				{ R.id.bt104, R.string.app_name }, { R.id.bt111, R.string.friendsinfo }, { R.id.bt112, R.string.aboutInfo },
				{ R.id.bt106, 0 }, { R.id.bt306, R.string.app_name2 }, { R.id.bt311, R.string.friendsinfo },
				{ R.id.bt312, R.string.aboutInfo }, { R.id.bt307, 0 }, { R.id.bt407, R.string.app_name3 },
				{ R.id.bt411, R.string.friendsinfo }, { R.id.bt412, R.string.aboutInfo } };
		for (int[] button : buttons) {
			// Resetting first keeps a toast from the previous click from passing this check.
			ShadowToast.reset();
			click(activity, button[0]);
			if (button[1] != 0)
				assertEquals(activity.getString(button[1]), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void upgradeButtonsToastAndOpenTheShopPage() throws Exception {
		UserManualWa activity = start().get();
		// The zero in the first entry means the spoken screen, already shown after start, so no
		// tab click is needed there.
		int[][] screens = { { 0, R.id.bt213 }, { R.id.bt204, R.id.bt113 }, { R.id.bt106, R.id.bt313 }, { R.id.bt307, R.id.bt413 } };
		for (int[] screen : screens) {
			if (screen[0] != 0)
				click(activity, screen[0]);
			click(activity, screen[1]);
			assertEquals(activity.getString(R.string.upgraInfo), ShadowToast.getTextOfLatestToast());
			// Popping the shop intent here leaves the next screen's check only its own intent.
			Intent shop = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, shop.getAction());
			assertEquals("http://www.shop.example", shop.getDataString());
		}
	}

	@Test
	public void moreButtonsOpenTheirPage() throws Exception {
		UserManualWa activity = start().get();
		List<String> page = Arrays.asList("word of the day", "study tip");
		assertEquals(page, opens(activity, R.id.bt210, UserManualWnd.class, "5666"));
		click(activity, R.id.bt204);
		assertEquals(page, opens(activity, R.id.bt110, UserManualWnd.class, "5666"));
		click(activity, R.id.bt106);
		assertEquals(page, opens(activity, R.id.bt310, UserManualWnd.class, "5666"));
		click(activity, R.id.bt307);
		assertEquals(page, opens(activity, R.id.bt410, UserManualWnd.class, "5666"));
	}

	@Test
	public void spokenScreenOpensItsListsAndSearchesTheTypedWord() throws Exception {
		UserManualWa activity = start().get();
		assertEquals(Arrays.asList("actually", "basically"), opens(activity, R.id.bt220, UserManualW15.class, "81"));
		assertEquals(Arrays.asList("on the other hand", "I'd rather"), opens(activity, R.id.bt223, UserManualW14.class, "8008"));

		// The expected results show the spaces trimmed before "ab" is saved; the search then
		// matches abandon and abstract anywhere in the word.
		type(activity, R.id.et201, " ab ");
		click(activity, R.id.bt222);
		assertEquals(Arrays.asList("abandon: to leave something behind for good", "abstract: existing as an idea rather than a thing"),
				listed(activity, UserManualW15.class, "82"));
		assertEquals("ab", config().getString("searchWord", null));
		// A field of spaces only must start nothing.
		type(activity, R.id.et201, "  ");
		click(activity, R.id.bt222);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void searchScreenOpensItsListsAndSearchesTheTypedWord() throws Exception {
		UserManualWa activity = start().get();
		click(activity, R.id.bt206);
		assertEquals(Arrays.asList("approach", "significant"), opens(activity, R.id.bt320, UserManualW5.class, "56"));
		assertEquals(Arrays.asList("analyze", "assess"), opens(activity, R.id.bt321, UserManualW5.class, "30"));
		assertEquals(Arrays.asList("seminar", "tuition"), opens(activity, R.id.bt323, UserManualW5.class, "66"));
		assertEquals(Arrays.asList("experiment", "molecule"), opens(activity, R.id.bt324, UserManualW5.class, "68"));

		// Upper-case input still finds the lower-case "theory"; the test doesn't check how the
		// saved word is cased.
		type(activity, R.id.et301, "THEORY");
		assertEquals(Arrays.asList("theory"), opens(activity, R.id.bt322, UserManualW5.class, "88"));
		type(activity, R.id.et301, "");
		click(activity, R.id.bt322);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void writingScreenOpensItsListsAndSearchesTheTypedWord() throws Exception {
		UserManualWa activity = start().get();
		click(activity, R.id.bt207);
		assertEquals(Arrays.asList("furthermore", "consequently"), opens(activity, R.id.bt420, UserManualW17.class, "91"));
		assertEquals(Arrays.asList("technology in education", "city or country life"),
				opens(activity, R.id.bt423, UserManualW16.class, "9008"));

		type(activity, R.id.et401, "con");
		// The expected order is the order of lines in words.txt; the query has no ORDER BY, so
		// this relies on SQLite scanning the table in rowid order.
		assertEquals(Arrays.asList("concept", "context", "consequently"), opens(activity, R.id.bt422, UserManualW17.class, "92"));
		type(activity, R.id.et401, " ");
		click(activity, R.id.bt422);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void savedWordFillsTheScreensBuiltAfterSetup() throws Exception {
		// commit writes synchronously, so the word is stored before the activity starts and its
		// later-built screens read it.
		config().edit().putString("searchWord", "theory").commit();
		UserManualWa activity = start().get();
		click(activity, R.id.bt206);
		assertEquals("theory", ((EditText) activity.findViewById(R.id.et301)).getText().toString());
		click(activity, R.id.bt307);
		assertEquals("theory", ((EditText) activity.findViewById(R.id.et401)).getText().toString());
	}

	@Test
	public void leavingTheAppReleasesTheAdView() throws Exception {
		ActivityController<UserManualWa> controller = start();
		ViewGroup main = (ViewGroup) controller.get().findViewById(R.id.mainLayout);
		View ad = main.getChildAt(main.getChildCount() - 1);
		// With the stub AdView, destroy() detaches the view from its layout, so a null parent is
		// how this test sees that the ad was released during teardown.
		controller.pause().stop().destroy();
		assertNull(ad.getParent());
	}
}
