// Stand-in for the Chartboost SDK (an ad service, not rebuilt): records the
// session's state and the count of interstitials shown.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
	private static final Chartboost instance = new Chartboost();
	public String state;
	public int interstitials;

	public static Chartboost sharedChartboost()
	{
		return instance;
	}

	/**
	 * The app ID, signature and delegate are ignored here; the real SDK uses them.
	 */
	public void onCreate(Activity activity, String appId, String appSignature, Object delegate)
	{
		state = "created";
	}

	public void onStart(Activity activity)
	{
		state = "started";
	}

	public void startSession()
	{
		state = "session";
	}

	public void onStop(Activity activity)
	{
		state = "stopped";
	}

	public void onDestroy(Activity activity)
	{
		state = "destroyed";
	}

	public void showInterstitial()
	{
		interstitials++;
	}
}
