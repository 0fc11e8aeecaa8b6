// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a plain View the size of
// its banner, which every load fills on a later turn of the main looper, since there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private static final String TAG = "AdView";
	private String adUnitId;
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
		float density = getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (adSize.width * density));
		setMinimumHeight((int) (adSize.height * density));
	}

	public void loadAd(AdRequest request) {
		post(new Runnable() {
			@Override
			public void run() {
				setBackgroundColor(Color.YELLOW);
				Log.i(TAG, "loaded " + adUnitId + " " + adSize);
			}
		});
	}

	public void resume() {
		Log.i(TAG, "resumed");
	}

	public void pause() {
		Log.i(TAG, "paused");
	}

	public void destroy() {
		Log.i(TAG, "destroyed");
	}
}
