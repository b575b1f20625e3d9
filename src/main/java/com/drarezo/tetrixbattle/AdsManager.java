/*
 * Sets up the game's banner and full-screen ads and drives them afterwards. Each public method
 * posts its work to the UI thread of the activity that Game holds. setUp must run first: it starts
 * MobileCore and Chartboost, then builds one AdMob banner docked top-center in the ADLayout
 * container. The lifecycle methods and showMobileCoreWall use the Chartboost instance that setUp
 * stores. The game's show and hide calls and the banner's ad listener both control the banner's
 * visibility, and they coordinate through m_BannerHidden.
 */
package com.drarezo.tetrixbattle;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.chartboost.sdk.CBPreferences;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ironsource.mobilcore.MobileCore;

import java.util.Random;

public class AdsManager {
	/**
	 * Shared random source that decides whether a full-screen ad is shown and which network shows
	 * it.
	 */
	private static Random random = new Random();
	
	//Chartboost
	private static final String CB_APP_ID ="YOUR_CHARTBOOST_APP_ID";
	private static final String CB_APP_SIG ="YOUR_CHARTBOOST_APP_SIGNATURE";
	
	/**
	 * The single banner, null until setUp's UI task has run; the show and hide methods do nothing
	 * while it is null.
	 */
	public static AdView m_Admob = null;
	/**
	 * Set by hideAdmobBanner and cleared by showAdmobBanner; onAdLoaded reads it so that a late
	 * load keeps a banner the game hid invisible.
	 */
	static boolean m_BannerHidden = false;
	private static final String AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
	
	/**
	 * Assigned inside setUp's UI task, and onStart, onStop, onDestroy and showMobileCoreWall
	 * dereference it. Those calls are posted to the same UI thread, so a call made after setUp
	 * queues behind setUp's task.
	 */
	static Chartboost chartBoost;
	
	public static void setUp()
	{
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				MobileCore.init(Game.m_Activity, "YOUR_MOBILECORE_DEVELOPER_HASH", MobileCore.LOG_TYPE.PRODUCTION,
						MobileCore.AD_UNITS.OFFERWALL, MobileCore.AD_UNITS.STICKEEZ);
				
				chartBoost = Chartboost.sharedChartboost();
				chartBoost.onCreate(Game.m_Activity, CB_APP_ID, CB_APP_SIG, null);
				CBPreferences.getInstance().setImpressionsUseActivities(true);
				
				// Stops a repeated setUp from adding a second banner to the layout, though
				// MobileCore and Chartboost are initialized again on every call.
				if(m_Admob == null)
				{
					m_Admob = new AdView(Game.m_Activity);
					m_Admob.setAdSize(AdSize.BANNER);
					m_Admob.setAdUnitId(AD_UNIT_ID);
					
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);

					// Together with CENTER_HORIZONTAL this pins the banner to the top center of
					// its container.
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					
					m_Admob.setLayoutParams(params);
			
					// The activity's content must contain a RelativeLayout with id ADLayout, or
					// the cast or addView fails.
					RelativeLayout layout = (RelativeLayout) Game.m_Activity.findViewById(R.id.ADLayout);
					layout.addView(m_Admob);

					AdRequest adRequest = new AdRequest.Builder().build();
					m_Admob.setBackgroundColor(Color.TRANSPARENT);
					m_Admob.loadAd(adRequest);
					// Made visible before the load finishes; if the load fails, onAdFailedToLoad
					// hides it again.
					m_Admob.setVisibility(View.VISIBLE);
					// Visibility follows the ad state. After a failed load the banner is hidden
					// but keeps its space; while the user is away with the ad it is removed from
					// the layout. A load does not show a banner that the game hid.
					m_Admob.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded()
						{
							m_Admob.setVisibility(m_BannerHidden ? View.INVISIBLE : View.VISIBLE);
						}
						
						@Override
						public void onAdFailedToLoad(int errorCode)
						{
							m_Admob.setVisibility(View.INVISIBLE);
						}
						
						@Override
						public void onAdOpened()
						{
							m_Admob.setVisibility(View.VISIBLE);
						}
						
						@Override
						public void onAdClosed()
						{
							m_Admob.setVisibility(View.GONE);
							
							// After a close the banner stays gone until this new request loads and
							// onAdLoaded shows it again, unless the game hid it.
							AdRequest adRequest = new AdRequest.Builder().build();
							m_Admob.loadAd(adRequest);
						}
						
						@Override
						public void onAdLeftApplication()
						{
							m_Admob.setVisibility(View.GONE);
						}
					});
				}
			}
		});

	}
	
	public static void onStart()
	{
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				chartBoost.onStart(Game.m_Activity);
				chartBoost.startSession();
			}
		});
	}
	
	public static void onStop()
	{
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				chartBoost.onStop(Game.m_Activity);
			}
		});
	}
	
	public static void onDestroy()
	{
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				chartBoost.onDestroy(Game.m_Activity);
			}
		});
	}
	
	public static void showMobileCoreStickeez()
	{
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				MobileCore.showStickee(Game.m_Activity);
			}
		});
	}
	
	public static void showMobileCoreWall(final int wallType)
	{
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// With wallType 1 an ad always appears, and nextBoolean picks a Chartboost
				// interstitial or a MobileCore offer wall about equally often. Values other than 1
				// and 2 show nothing.
				if(wallType == 1)
				{
					if(random.nextBoolean())
					{
						chartBoost.showInterstitial();
					}
					else
					{
						MobileCore.showOfferWall(Game.m_Activity, null);
					}
				}
				else if(wallType == 2)
				{
					// shown only about one time in five
					if (random.nextFloat() < 0.2f)
					{
						// After the one-in-five gate, this coin flip gives each network about one
						// call in ten.
						if(random.nextBoolean())
						{
							chartBoost.showInterstitial();
						}
						else
						{
							MobileCore.showOfferWall(Game.m_Activity, null);
						}
					}
				}
			}
		});
	}
	
	public static void showAdmobBanner()
	{
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if(m_Admob != null)
				{
					// The flag is cleared before the banner is shown so that a later onAdLoaded
					// keeps it visible.
					m_BannerHidden = false;
					m_Admob.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
	public static void hideAdmobBanner()
	{
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if(m_Admob != null)
				{
					m_BannerHidden = true;
					// INVISIBLE keeps the banner's space in the layout, whereas the listener's
					// GONE gives that space up.
					m_Admob.setVisibility(View.INVISIBLE);
				}
			}
		});
	}
}
