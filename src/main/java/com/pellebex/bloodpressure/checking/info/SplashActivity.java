package com.pellebex.bloodpressure.checking.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Entry splash: loads an interstitial ad and moves to HomeActivity after a fixed wait.
 */
public class SplashActivity extends Activity {

	public InterstitialAd interstitialAd;

	private void requestAd() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Back ends the process outright instead of returning to the previous screen.
	 */
	@Override
	public void onBackPressed() {
		moveTaskToBack(true);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobileAds.initialize(this,getResources().getString(R.string.Pellebex_app_id));
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.Pellebex_interstial));

		// A load is requested here and again in requestAd right after, so two requests go out at
		// startup.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		requestAd();



		// After 7.5 seconds either the loaded ad is shown and home opens when the listener's
		// onAdClosed callback fires, or home opens at once.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();

					// The listener is set after the show call; home is opened only from onAdClosed, so
					// if that callback never fires the user stays here.
					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							super.onAdClosed();

							requestAd();
							Intent mIntent = new Intent(getApplicationContext(), HomeActivity.class);
							startActivity(mIntent);
						}
					});
				} else {

					Log.d("TAG", "The interstitial wasn't loaded yet.");
					requestAd();
					Intent mIntent = new Intent(getApplicationContext(), HomeActivity.class);
					startActivity(mIntent);

				}
			}
		}, 7500);
	}
}
