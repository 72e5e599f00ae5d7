// Stand-in for the ads SDK's InterstitialAd: it loads and shows no ad; it only lets the app's code run.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void loadAd(AdRequest adRequest) {
	}
}
