// Stand-in for the ad service's banner view: it loads and shows no ad, so it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
		// The view starts GONE here, unlike the library's banner, which stays visible to show a
		// loaded ad.
		setVisibility(GONE);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Nothing is requested here, unlike the library, whose loadAd fetches an ad over the network.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	/** Releases the view: it leaves the layout it was added to. */
	public void destroy() {
		if (getParent() instanceof ViewGroup)
			((ViewGroup) getParent()).removeView(this);
	}
}
