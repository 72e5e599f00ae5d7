/*
 * Shows a splash screen whose logo fades in, binds a ScheduleClient, and starts loading an
 * interstitial ad. After SPLASH_SCREEN_DELAY it opens the apps list or the main screen, chosen by
 * the multi_app boolean resource, then finishes itself. Each onResume sets a notification alarm
 * through the client for two days ahead at 15:00, and onStop unbinds the client.
 */
package com.ralbevel.gameq.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralbevel.gameq.App;
import com.ralbevel.gameq.R;
import com.ralbevel.gameq.notifications.ScheduleClient;

import java.util.Calendar;

public class LaunchActivity extends AppCompatActivity {


	private SharedPreferences mPrefs;
	/**
	 * The delay is in milliseconds. The logo's 500 ms start delay plus 500 ms fade end at 1000 ms,
	 * so it stays fully visible for about 500 ms before the switch.
	 */
	private long SPLASH_SCREEN_DELAY = 1500L;
	private LinearLayout logo;
	private InterstitialAd mInterstitialAd;
	private ScheduleClient scheduleClient;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_launch);

			//Get Shared Preferences
			mPrefs = getSharedPreferences(App.PREFS_NAME, Context.MODE_PRIVATE);

			//set views
			logo = findViewById(R.id.launch_logo);
			// Alpha is set to zero before showing the view so the fade always starts from
			// invisible.
			logo.setAlpha(0.0f);
			logo.setVisibility(View.VISIBLE);
			logo.animate()
							.setDuration(500)
							.alpha(1.0f)
							.setStartDelay(500)
							.start();

			// The client is created in onCreate, so it is non-null by the time onResume calls
			// updateNotificationTime.
			scheduleClient = new ScheduleClient(this);
			scheduleClient.doBindService();
			mInterstitialAd = new InterstitialAd(this);
			requestNewInterstitial();
			// The Runnable runs on the main thread after the delay. finish() removes the splash
			// from the back stack, so pressing back does not return to it.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					startNextActivity();
					finish();
				}
			}, SPLASH_SCREEN_DELAY);
	}

	private void startNextActivity() {
		//multi-app build starts the apps list, otherwise the main screen
		if (getResources().getBoolean(R.bool.multi_app)) {
			Intent apps = new Intent(this, AppsActivity.class);
			startActivity(apps);
		} else {
			Intent main = new Intent(this, MainActivity.class);
			startActivity(main);
		}
	}


	//TODO changable time
	private void updateNotificationTime() {
		// Only the day, hour and minute change; seconds and milliseconds keep the current time's
		// values. For example, a call at Monday 09:30:12 gives Wednesday 15:00:12.
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_YEAR, 2);
		cal.set(Calendar.HOUR_OF_DAY, 15);
		cal.set(Calendar.MINUTE, 0);
		scheduleClient.setAlarmForNotification(cal);
	}


	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
						.build();

		mInterstitialAd.loadAd(adRequest);
	}


	//*********~~~~~~~~~ AUX ~~~~~~~~~**********//
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		// getActiveNetworkInfo returns null when there is no default network, so the null check
		// comes first.
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	//*********~~~~~~~~~ AUX ~~~~~~~~~**********//

	@Override
	protected void onResume() {
		super.onResume();
		updateNotificationTime();
	}

	@Override
	protected void onStop() {
		// The null check guards the unbind in case onCreate did not reach the client's creation.
		if (scheduleClient != null)
			scheduleClient.doUnbindService();
		super.onStop();
	}
}
