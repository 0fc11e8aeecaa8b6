/*
 * Static helper that adds a banner ad, pinned to the bottom center of the screen, and an
 * interstitial ad to a single activity, then lets game code show or hide them. Start must be
 * called first: it stores the activity and the unit IDs in static fields, and every later method
 * reads those fields. Resume, Pause and Destroy skip the call while the banner does not exist yet.
 * The show and hide methods pass their work to the UI thread through the stored activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/*!
 * \brief   Admob wrapper for plugin
 */
public class AdmobWrapper { // NOPMD

	private static Activity mainActivity;
	private static AdView mAdView;
	private static InterstitialAd interstitial;
	/**
	 * Default unit IDs, replaced by the arguments to Start before any ad view is built.
	 */
	private static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static String INTER_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
	
	public static void Start(Activity activity, String ad_unit_id, String inter_ad_unit_id) {
		mainActivity = activity;
		
		AD_UNIT_ID = ad_unit_id;
		INTER_AD_UNIT_ID = inter_ad_unit_id;
		
		// Views must be built on the UI thread, so Start returns before the banner and
		// interstitial exist.
		mainActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT);
					RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
							  ViewGroup.LayoutParams.WRAP_CONTENT,
							  ViewGroup.LayoutParams.WRAP_CONTENT);
					
					// A full-screen container is overlaid on the existing content by
					// addContentView, so the game view stays underneath and only the banner takes
					// space.
					RelativeLayout layout = new RelativeLayout(mainActivity);
					adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
	 
					mAdView = new AdView(mainActivity);
					mAdView.setAdUnitId(AD_UNIT_ID);
					mAdView.setAdSize(AdSize.BANNER);
		 
					// One request serves both the banner and the first interstitial load.
					AdRequest adRequest = new AdRequest.Builder().build();
					mAdView.loadAd(adRequest);
					
					interstitial = new InterstitialAd(mainActivity);
				    interstitial.setAdUnitId(INTER_AD_UNIT_ID);
				    interstitial.loadAd(adRequest);
				    // After each interstitial is closed, a fresh ad is loaded, so the next
				    // ShowInterstitialAD has one ready.
				    interstitial.setAdListener(new AdListener() {
				        @Override
				        public void onAdClosed() {
				            AdRequest adRequest = new AdRequest.Builder().build();
				            interstitial.loadAd(adRequest);
				        }
				    });
					 
					layout.addView(mAdView, adParams);
					mainActivity.addContentView(layout, layoutParams);	
				} catch (Exception e) {
					// Setup failures are only logged, and Start does not retry.
					Log.d("", "error: " + e);
				}
			}
		});
	}
	
	/*!
	 * \brief	resume adview
	 * \warning this function is required to call in onResume 
	 */
	public static void Resume() {
		if (mAdView != null) {
			mAdView.resume();
		}
	}
	
	/*!
	 * \brief	pause adview
	 * \warning this function is required to call in onPause
	 */
	public static void Pause() {
		if (mAdView != null) {
			mAdView.pause();
		}
	}
	
	/*!
	 * \brief	destroy adview
	 * \warning this function is required to call in onDestroy
	 */
	public static void Destroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
	}
	
	public static void ShowAdsBanner() {
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// VISIBLE shows the banner again after HideAdsBanner set it to GONE, which also
				// frees its layout space.
				mAdView.setVisibility(View.VISIBLE);
			}
		});
	}
	
	public static void HideAdsBanner() {
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView.setVisibility(View.GONE);
			}
		});
	}
	
	public static void ShowInterstitialAD() {
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// If no interstitial has finished loading, the call does nothing, and no show is
				// queued for later.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
		
	}
}
