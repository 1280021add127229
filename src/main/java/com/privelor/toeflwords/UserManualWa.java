/*
 * Hosts a screen that switches among four full-size panels. Each panel is inflated once, on
 * demand, and stacked onto the activity content with addContentView, then brought forward by
 * hiding the others. onCreate builds the usermanuall panel first, starts readConfigFile on a new
 * thread to load preferences and prepare the database, attaches a banner ad and shows the licence
 * dialog through Eula. Each checkXxxView method inflates its panel, looks up that panel's buttons
 * and calls the matching actionN00 method to wire listeners. Those listeners switch panels, show
 * toasts, open a web page, or start other activities with a number passed as the intent's data
 * URI, and the search buttons first save the trimmed text under searchWord.
 */
package com.privelor.toeflwords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.privelor.toeflspoken.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;

import net.everythingandroid.smspopup.Eula;

public class UserManualWa extends Activity {
	/**
	 * Binds parallel arrays to rows of R.layout.list: row n shows names[n] and uses imgList[n],
	 * typeList[n] and favList[n] as background drawables. The three drawable arrays must be at
	 * least as long as names, or getView throws ArrayIndexOutOfBoundsException.
	 */
	class LazyAdapter extends BaseAdapter {
		String TAG = "MultiLine";
		int i = -1;
		int j = -1;
		int k = -1;
		LayoutInflater mInflater;
		String name;
		String[] names;
		int[] imgList;
		int[] typeList;
		int[] favList;

		/**
		 * Keeps the array references as given, with no copy. Any exception here is only logged,
		 * which would leave mInflater null and make the first getView fail.
		 */
		public LazyAdapter(Context context, String[] names,
				int[] imgList, int typeList[], int favList[]) {
			try {
				mInflater = LayoutInflater.from(context);
				this.names = names;
				this.imgList = imgList;
				this.typeList = typeList;
				this.favList = favList;
			} catch (Exception e) {
				Log.v(TAG, "dom" + e);
			}
		}

		@Override
		public int getCount() {
			// There is one row per name, and an empty names array gives a list with no rows.
			return names.length;
		}

		@Override
		public Object getItem(int arg0) {
			// Returns the position itself rather than a data object; the click listeners read the
			// clicked position from their int argument instead.
			return arg0;
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			// New rows are inflated and their views looked up into a fresh ViewHolder stored on
			// the row with setTag. For recycled rows the tag is not read back; the lookups are
			// repeated instead.
			if (convertView == null) {
				// Inflating with a null parent means the row root's layout_* attributes are not
				// applied against the ListView.
				convertView = mInflater.inflate(R.layout.list, null);

				// holder is the static field shared by every adapter, so it refers to whichever
				// row was bound most recently.
				holder = new ViewHolder();
				holder.text1 = (TextView) convertView.findViewById(R.id.title);
				holder.icon_img = (ImageView) convertView.findViewById(R.id.img);
				holder.icon_typ = (ImageView) convertView.findViewById(R.id.type);
				holder.icon_fav = (ImageView) convertView
						.findViewById(R.id.favorites);
				convertView.setTag(holder);
			} else {
				// the shared holder is re-pointed at the recycled row's views
				holder.text1 = (TextView) convertView.findViewById(R.id.title);
				holder.icon_img = (ImageView) convertView.findViewById(R.id.img);
				holder.icon_typ = (ImageView) convertView.findViewById(R.id.type);
				holder.icon_fav = (ImageView) convertView
						.findViewById(R.id.favorites);
			}
			// Drawables are applied with setBackgroundResource, so they replace each ImageView's
			// background rather than its image content.
			holder.text1.setText(names[position]);
			holder.icon_img.setBackgroundResource(imgList[position]);
			holder.icon_typ.setBackgroundResource(typeList[position]);
			holder.icon_fav.setBackgroundResource(favList[position]);
			return convertView;
		}
	}

	/**
	 * Groups one row's title view and icon views so getView can bind them through fields.
	 */
	static class ViewHolder {
		TextView text1;
		TextView text2;
		ImageView icon_img;
		ImageView icon_typ;
		ImageView icon_fav;
	}

	LazyAdapter dealAdapter;
	LazyAdapter dealAdapter2;
	ListView list1;
	ListView list2;
	/**
	 * Labels of the first list. Position n sends 10+n to UserManualW5, so "A" gives 10 and "S"
	 * gives 15.
	 */
	static final String[] sLetterGroups1 = new String[] { "A", "B", "F-G", "H-I",
			"Q-R", "S" };
	/**
	 * Per-row drawables shared by both lists. Each of the three icon arrays has six entries,
	 * matching the six labels in each group array.
	 */
	static final int[] iImgList = new int[] {
		R.drawable.sw_flag_bj,
		R.drawable.sw_flag_nj,
		R.drawable.sw_flag_sh,
		R.drawable.sw_flag_gz,
		R.drawable.sw_flag_sz,
		R.drawable.sw_flag_xa
	};
	static final int[] iTypeList = new int[] {
		R.drawable.type_andr, 
		R.drawable.type_rom, 
		R.drawable.type_andr, 
		R.drawable.type_andr,
		R.drawable.type_rom, 
		R.drawable.type_rom 
	};
	static final int[] iFavList = new int[] { 
		R.drawable.favorites_yes,
		R.drawable.favorites_no, 
		R.drawable.favorites_no,
		R.drawable.favorites_yes,
		R.drawable.favorites_yes,
		R.drawable.favorites_no 
	};
	/**
	 * Labels of the second list. Its clicks send 20+n, so "C" gives 20 and "W-Z" gives 25.
	 */
	static final String[] sLetterGroups2 = new String[] { "C", "D-E", "J-M", "N-P",
			"T-V", "W-Z" };
	/**
	 * Static, so one ViewHolder is shared by dealAdapter, dealAdapter2 and any other LazyAdapter
	 * instance.
	 */
	static ViewHolder holder;

	/**
	 * Each panel stays null until its checkXxxView method first inflates it, which is why the else
	 * branches null-check the other three before hiding them.
	 */
	View alphaView  = null;
	View searchView = null;
	View spokenView = null;
	View writingView= null;
	/**
	 * Set to 1000, 2000, 3000 or 4000 by checkAlphaView, checkSpokenView, checkSearchView and
	 * checkWritingView, recording the panel shown last.
	 */
	private int statmachine = 0;

	/**
	 * Assigned on the readConfigFile thread and null until then; the checkXxxView methods test it
	 * before reading searchWord.
	 */
	SharedPreferences mPreference = null;
	SharedPreferences.Editor mPreferenceEditor = null;
	private AdView adView = null; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Makes usermanuall the first panel shown. mPreference is still null here because the
		// config thread starts afterwards, so Edit201 is not prefilled on this call.
		checkSpokenView();

		// readConfigFile runs off the UI thread, so creating the folder and the database does not
		// block onCreate; nothing here waits for it to finish.
		Thread thread = new Thread(new Runnable() {
       		@Override
            public void run() {
				readConfigFile();
    	 	}
		});
		thread.start();    			
		
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		
		// The window content at this point holds only the usermanuall panel, so mainLayout is
		// looked up there. The banner is added to that RelativeLayout.
		RelativeLayout layout = (RelativeLayout) this.findViewById(R.id.mainLayout);
		// FILL_PARENT width with WRAP_CONTENT height gives a full-width strip; with no layout
		// rules it sits at the RelativeLayout's top-left.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layout.addView(adView,params);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);				
	
		// Eula.show receives this activity as its context after the panel and banner are in place.
		Eula.show(this);
	}

	/**
	 * Shows the usermanualwb panel with the two letter-group lists. The first call inflates it
	 * over the existing content, wires action100 and builds both adapters, while later calls only
	 * hide the other three panels and make it visible. Because the first-call branch hides
	 * nothing, panels inflated earlier stay VISIBLE underneath the newly added one.
	 */
	private void checkAlphaView() {		
		if ( alphaView == null ) {
			alphaView = getLayoutInflater().inflate(R.layout.usermanualwb, null);
			addContentView(alphaView, new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			alphaView.setVisibility(View.VISIBLE);
			statmachine = 1000 ;

			// findViewById searches the whole window, so button ids must be unique across all four
			// panel layouts.
			Btn105 = (ImageButton) findViewById(R.id.bt105);
			Btn101 = (ImageButton) findViewById(R.id.bt101);
			Btn104 = (ImageButton) findViewById(R.id.bt104);
			Btn106 = (ImageButton) findViewById(R.id.bt106);
			Btn107 = (ImageButton) findViewById(R.id.bt107);
			Btn110 = (ImageButton) findViewById(R.id.bt110);
			Btn111 = (ImageButton) findViewById(R.id.bt111);
			Btn112 = (ImageButton) findViewById(R.id.bt112);
			Btn113 = (ImageButton) findViewById(R.id.bt113);
			// Must come after the lookups above, since action100 dereferences every Btn1xx field.
			action100();

			// Both lists share the three icon arrays and differ only in their label array and in
			// the click offset.
			list1 = (ListView) findViewById(R.id.userdeal1);
			list2 = (ListView) findViewById(R.id.userdeal2);

			dealAdapter = new LazyAdapter(this, sLetterGroups1, iImgList, 
					iTypeList, iFavList);
			list1.setAdapter(dealAdapter);

			list1.setOnItemClickListener(new OnItemClickListener() {
		        	 public void onItemClick(AdapterView<?> myAdapter, View myView, 
					int myItemInt, long mylng) {
					Intent intent = new Intent(); 
					intent.setClass(UserManualWa.this, UserManualW5.class);
					// Clicked position n becomes the data string 10+n; for example, the third row
					// "F-G" sends "12" to UserManualW5.
					intent.setData(Uri.parse(String.format("%d", 10+myItemInt)));  
					UserManualWa.this.startActivity(intent);
				 }
			});

			dealAdapter2 = new LazyAdapter(this, sLetterGroups2, iImgList, 
					iTypeList, iFavList);
			list2.setAdapter(dealAdapter2);

			list2.setOnItemClickListener(new OnItemClickListener() {
		        	 public void onItemClick(AdapterView<?> myAdapter, View myView, 
					int myItemInt, long mylng) {

					Intent intent = new Intent(); 
					intent.setClass(UserManualWa.this, UserManualW5.class);
					// Offset 20 keeps this list's codes apart from the first list's 10 to 15; for
					// example, the fifth row "T-V" sends "24".
					intent.setData(Uri.parse(String.format("%d", 20+myItemInt))); 
					UserManualWa.this.startActivity(intent);
				 }
			});
		}
		else {
			if ( searchView != null )
			    searchView.setVisibility(View.INVISIBLE);

			if ( spokenView != null )
			    spokenView.setVisibility(View.INVISIBLE);

			if ( writingView != null )
			    writingView.setVisibility(View.INVISIBLE);

			alphaView.setVisibility(View.VISIBLE);
		}
		statmachine = 1000 ;
	}

	/**
	 * Shows the usermanuall panel, inflating it and wiring action200 on first use, and otherwise
	 * hides the other panels. Called from onCreate and by buttons 105, 305 and 405.
	 */
	private void checkSpokenView() {		
		if ( spokenView == null ) {
			spokenView = getLayoutInflater().inflate(R.layout.usermanuall, null);
			addContentView(spokenView, new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			spokenView.setVisibility(View.VISIBLE);

			Btn205  = (ImageButton) findViewById(R.id.bt205);
			Btn204  = (ImageButton) findViewById(R.id.bt204);
			Btn206  = (ImageButton) findViewById(R.id.bt206);
			Btn207  = (ImageButton) findViewById(R.id.bt207);
			Edit201 = (EditText)    findViewById(R.id.et201);
			Btn220  = (Button)      findViewById(R.id.bt220);
			Btn222  = (Button)      findViewById(R.id.bt222);
			Btn223  = (Button)      findViewById(R.id.bt223);
			Btn210  = (ImageButton) findViewById(R.id.bt210);
			Btn211  = (ImageButton) findViewById(R.id.bt211);
			Btn212  = (ImageButton) findViewById(R.id.bt212);
			Btn213  = (ImageButton) findViewById(R.id.bt213);			

			// searchWord is shared by all three text panels, so a word saved from one panel
			// prefills the others when they are first built; panels already built are not
			// refreshed.
			if ( mPreference != null )
				Edit201.setText (mPreference.getString("searchWord","")); 
			
			action200();
		}
		else {
			if ( alphaView != null )
				alphaView.setVisibility(View.INVISIBLE);

			if ( searchView != null ) 
				searchView.setVisibility(View.INVISIBLE);

			if ( writingView != null )
				writingView.setVisibility(View.INVISIBLE);

			spokenView.setVisibility(View.VISIBLE);
		}
		statmachine = 2000 ;
	}

	/**
	 * Same pattern for the usermanualws panel, whose five launch buttons are wired by action300.
	 */
	private void checkSearchView() {		
		if ( searchView == null ) {
			searchView = getLayoutInflater().inflate(R.layout.usermanualws, null);
			addContentView(searchView, new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			searchView.setVisibility(View.VISIBLE);

			Btn305  = (ImageButton) findViewById(R.id.bt305);
			Btn304  = (ImageButton) findViewById(R.id.bt304);
			Btn306  = (ImageButton) findViewById(R.id.bt306);
			Btn307  = (ImageButton) findViewById(R.id.bt307);
			Edit301 = (EditText)    findViewById(R.id.et301);
			Btn320  = (Button)      findViewById(R.id.bt320);
			Btn321  = (Button)      findViewById(R.id.bt321);
			Btn322  = (Button)      findViewById(R.id.bt322);
			Btn323  = (Button)      findViewById(R.id.bt323);
			Btn324  = (Button)      findViewById(R.id.bt324);
			Btn310  = (ImageButton) findViewById(R.id.bt310);
			Btn311  = (ImageButton) findViewById(R.id.bt311);
			Btn312  = (ImageButton) findViewById(R.id.bt312);
			Btn313  = (ImageButton) findViewById(R.id.bt313);			

			if ( mPreference != null )
				Edit301.setText (mPreference.getString("searchWord",""));

			action300();
		}
		else {
			if ( alphaView != null )
				alphaView.setVisibility(View.INVISIBLE);
			
			if ( spokenView != null )
				spokenView.setVisibility(View.INVISIBLE);

			if ( writingView != null )
				writingView.setVisibility(View.INVISIBLE);

			searchView.setVisibility(View.VISIBLE);
		}
		statmachine = 3000 ;
	}

	/**
	 * Same pattern for the usermanualr panel, wired by action400.
	 */
	private void checkWritingView() {		
		if ( writingView == null ) {
			writingView = getLayoutInflater().inflate(R.layout.usermanualr, null);
			addContentView(writingView, new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			writingView.setVisibility(View.VISIBLE);

			Btn405  = (ImageButton) findViewById(R.id.bt405);
			Btn404  = (ImageButton) findViewById(R.id.bt404);
			Btn406  = (ImageButton) findViewById(R.id.bt406);
			Btn407  = (ImageButton) findViewById(R.id.bt407);
			Edit401 = (EditText)    findViewById(R.id.et401);
			Btn420  = (Button)      findViewById(R.id.bt420);
			Btn422  = (Button)      findViewById(R.id.bt422);			
			Btn423  = (Button)      findViewById(R.id.bt423);
			Btn410  = (ImageButton) findViewById(R.id.bt410);
			Btn411  = (ImageButton) findViewById(R.id.bt411);
			Btn412  = (ImageButton) findViewById(R.id.bt412);
			Btn413  = (ImageButton) findViewById(R.id.bt413);			

			if ( mPreference != null )
				Edit401.setText (mPreference.getString("searchWord","")); 
			
			action400();
		}
		else {
			if ( alphaView != null )
				alphaView.setVisibility(View.INVISIBLE);
			
			if ( searchView != null )
				searchView.setVisibility(View.INVISIBLE);

			if ( spokenView != null )
				spokenView.setVisibility(View.INVISIBLE);
			
			writingView.setVisibility(View.VISIBLE);
		}
		statmachine = 4000 ;
	}

	/**
	 * Runs on each start while the stored flag is below 9: it ensures the /sdcard/leeego folder
	 * and lets DataBaseHelper create its database, and stores 9 only once both have succeeded.
	 */
	private void readConfigFile() {
		mPreference = getSharedPreferences( "leeego_cfg"   , Context.MODE_PRIVATE );
		mPreferenceEditor  = mPreference.edit();		
		// A missing key reads as 0, so a first run enters the setup branch; only a stored value of
		// 9 or more skips it.
		int sgfFileInsted =  mPreference.getInt( "sgfFileInsted", 0);
		
		if ( sgfFileInsted < 9 ) {
			DataBaseHelper myDbHelper = null ;
			try {	
				String SD_CARD_PATH = "/sdcard/leeego";
				File myDir = new File(SD_CARD_PATH);
				// mkdir creates only the last path element. If it fails, the IOException skips the
				// database step and leaves the flag unset.
				if ( myDir.exists() == false ) {
		    			if ( myDir.mkdir() == false ) {
		    				throw new IOException("can't mkdir"); 
		    			}
		    		}
				myDbHelper = new DataBaseHelper(this);
				// If createDataBase throws IOException, the flag is not set to 9 and setup is
				// tried again on the next start.
				myDbHelper.createDataBase();
				Log.i("copy init files","success");
				mPreferenceEditor.putInt("sgfFileInsted", 9);
			} catch (IOException e) {
				Log.i("setring", e.getMessage());
			}

			// Both values are written on every setup attempt, whether or not it succeeded; 00000
			// is an octal literal equal to 0.
			mPreferenceEditor.putInt("subwayidpos", 00000);
			mPreferenceEditor.putInt("subwayid", 39450001);
			// commit writes synchronously on this background thread, persisting whatever flag and
			// integers were put above in one step.
			mPreferenceEditor.commit();
		}
	}
	
	/**
	 * The null check covers an onCreate that stopped before the banner was created.
	 */
	@Override
	public void onDestroy() {
		if ( adView != null )
			adView.destroy();
		
		super.onDestroy();		
	}
	
	//##### usermanualwb Action List #####
	private ImageButton Btn101; 
	private ImageButton Btn104, Btn105, Btn106, Btn107; 
	private ImageButton Btn110, Btn111, Btn112, Btn113; 
	/**
	 * Wires the usermanualwb buttons: 105, 106 and 107 switch panels, 110 opens UserManualWnd, 113
	 * opens a web page after a toast, and 101, 104, 111 and 112 show string-resource toasts.
	 */
	private void action100() {
		Btn101.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.app_name2), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn104.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.app_name), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn105.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkSpokenView();
			}
		});

		Btn106.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkSearchView();
			}
		});

		Btn107.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkWritingView();
			}
		});

		Btn110.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualWnd.class);
				// Passes 5666 as the data string, the same value sent by buttons 210, 310 and 410.
				intent.setData(Uri.parse(String.format("%d", 5666)));  
				UserManualWa.this.startActivity(intent);
			}
		});

		Btn111.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.friendsinfo), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn112.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.aboutInfo), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn113.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.upgraInfo), Toast.LENGTH_SHORT).show();
				// The system resolves ACTION_VIEW with an http URI to an app that can show it; if
				// none exists, startActivity throws ActivityNotFoundException.
				Uri uri = Uri.parse("http://www.shop.example");  
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
				startActivity(intent);
			}
		});
	}

	//##### usermanuall Action List #####
	private ImageButton Btn204, Btn205, Btn206, Btn207; 
	private ImageButton Btn210, Btn211, Btn212, Btn213; 
	private Button Btn220, Btn222, Btn223; 
	private EditText Edit201; 
	/**
	 * Wires usermanuall: 204, 206 and 207 switch panels and 205 toasts the app name. 220, 222 and
	 * 223 start other activities with 81, 82 and 8008, and 210 to 213 behave as 110 to 113.
	 */
	private void action200() {
		Btn204.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkAlphaView();
			}
		});

		Btn205.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.app_name), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn206.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkSearchView();
			}
		});

		Btn207.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkWritingView();
			}
		});

		Btn220.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualW15.class);
				// String.format("%d", 81) yields "81", which becomes the intent data.
				intent.setData(Uri.parse(String.format("%d", 81))); 
				UserManualWa.this.startActivity(intent);
			}
		});

		Btn222.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Trimmed input of at least one character is saved and passed on, while blank or
				// all-space input does nothing. UserManualW15 receives only the code 82, so the
				// word itself travels through the searchWord preference.
				String schWord = Edit201.getText().toString().trim(); 
				if ( schWord.length() >= 1 ) { 
					mPreferenceEditor.putString("searchWord",schWord);
					// commit is synchronous, so the word is stored before startActivity is called.
					mPreferenceEditor.commit();

					Intent intent = new Intent(); 
					intent.setClass(UserManualWa.this, UserManualW15.class);
					intent.setData(Uri.parse("82"));  
					UserManualWa.this.startActivity(intent);
				}
			}
		});

		Btn223.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualW14.class);
				intent.setData(Uri.parse(String.format("%d", 8008))); 
				UserManualWa.this.startActivity(intent);
			}
		});

		Btn210.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualWnd.class);
				intent.setData(Uri.parse(String.format("%d", 5666)));  
				UserManualWa.this.startActivity(intent);
			}
		});

		Btn211.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {	
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.friendsinfo), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn212.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.aboutInfo), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn213.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.upgraInfo), Toast.LENGTH_SHORT).show();
				Uri uri = Uri.parse("http://www.shop.example");  
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
				startActivity(intent);
			}
		});
	}

	//##### usermanualws Action List #####
	private ImageButton Btn304, Btn305, Btn306, Btn307; 
	private ImageButton Btn310, Btn311, Btn312, Btn313; 
	private Button Btn320, Btn321, Btn322, Btn323, Btn324; 
	private EditText Edit301; 
	/**
	 * Wires usermanualws: 304, 305 and 307 switch panels and 306 toasts. 320 to 324 all start
	 * UserManualW5, with codes 56, 30, 88, 66 and 68; 322 sends its code only after saving a
	 * non-blank search word.
	 */
	private void action300() {
		Btn304.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkAlphaView();
			}
		});

		Btn305.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkSpokenView();
			}
		});

		Btn306.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.app_name2), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn307.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkWritingView();
			}
		});

		Btn320.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualW5.class);
				intent.setData(Uri.parse(String.format("%d", 56))); 
				UserManualWa.this.startActivity(intent);
			}
		});

		Btn321.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualW5.class);
				intent.setData(Uri.parse(String.format("%d", 30))); 
				UserManualWa.this.startActivity(intent);
			}
		});

		Btn322.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				String schWord = Edit301.getText().toString().trim(); 
				if ( schWord.length() >= 1 ) { 
					mPreferenceEditor.putString("searchWord",schWord);
					mPreferenceEditor.commit();

					Intent intent = new Intent(); 
					intent.setClass(UserManualWa.this, UserManualW5.class);
					// A literal here instead of String.format; either way the data is the string
					// "88".
					intent.setData(Uri.parse("88"));  
					UserManualWa.this.startActivity(intent);
				}
			}
		});

		Btn323.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualW5.class);
				intent.setData(Uri.parse(String.format("%d", 66))); 
				UserManualWa.this.startActivity(intent);
			}
		});

		Btn324.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualW5.class);
				intent.setData(Uri.parse(String.format("%d", 68))); 
				UserManualWa.this.startActivity(intent);
			}
		});

		// Footer buttons 310 to 313 behave as 110 to 113 on the first panel.
		Btn310.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualWnd.class);
				intent.setData(Uri.parse(String.format("%d", 5666)));  
				UserManualWa.this.startActivity(intent);
			}
		});

		Btn311.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.friendsinfo), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn312.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.aboutInfo), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn313.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.upgraInfo), Toast.LENGTH_SHORT).show();
				Uri uri = Uri.parse("http://www.shop.example");  
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
				startActivity(intent);
			}
		});
	}

	//##### usermanualr Action List #####
	private ImageButton Btn404, Btn405, Btn406, Btn407; 
	private ImageButton Btn410, Btn411, Btn412, Btn413; 
	private Button Btn420, Btn422, Btn423; 
	private EditText Edit401; 
	/**
	 * Wires usermanualr: 404 to 406 switch panels and 407 toasts. 420 and 422 start UserManualW17
	 * with 91 and 92, and 423 starts UserManualW16 with 9008.
	 */
	private void action400() {
		 Btn404.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkAlphaView();
			}
		});

		Btn405.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkSpokenView();
			}
		});

		Btn406.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				checkSearchView();
			}
		});

		Btn407.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.app_name3), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn420.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualW17.class);
				intent.setData(Uri.parse(String.format("%d", 91))); 
				UserManualWa.this.startActivity(intent);
			}
		});

		Btn422.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Same rule as the other search buttons. All three write the one searchWord key,
				// so the word saved last is the one every panel later reads.
				String schWord = Edit401.getText().toString().trim(); 
				if ( schWord.length() >= 1 ) { 
					mPreferenceEditor.putString("searchWord",schWord);
					mPreferenceEditor.commit();

					Intent intent = new Intent(); 
					intent.setClass(UserManualWa.this, UserManualW17.class);
					intent.setData(Uri.parse("92"));  
					UserManualWa.this.startActivity(intent);
				}
			}
		});

		Btn423.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualW16.class);
				intent.setData(Uri.parse(String.format("%d", 9008))); 
				UserManualWa.this.startActivity(intent);
			}
		});

		// Footer buttons 410 to 413 behave as 110 to 113 on the first panel.
		Btn410.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(UserManualWa.this, UserManualWnd.class);
				intent.setData(Uri.parse(String.format("%d", 5666)));  
				UserManualWa.this.startActivity(intent);
			}
		});

		Btn411.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.friendsinfo), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn412.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.aboutInfo), Toast.LENGTH_SHORT).show();	 
			}
		});

		Btn413.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Resources r = UserManualWa.this.getResources();
				Toast.makeText(UserManualWa.this, r.getString(R.string.upgraInfo), Toast.LENGTH_SHORT).show();
				Uri uri = Uri.parse("http://www.shop.example");  
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
				startActivity(intent);
			}
		});
	}
}
