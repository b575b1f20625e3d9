/*
 * Holds the activity that every other class reads and wires startup. setUp stores the activity,
 * then sets up ads and game services, so it must run before anything touches m_Activity. The class
 * also opens URLs, reports whether mobile or wifi is up, declares native hooks and forwards
 * lifecycle events and activity results to the GameHelper.
 */
package com.drarezo.tetrixbattle;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class Game {
	
	public static Activity m_Activity;	
	public static void setUp(Activity activity)
	{
		// Must be assigned before AdsManager.setUp and GameServices.setUp, because both read it.
		m_Activity = activity;
		AdsManager.setUp();
		// Runs synchronously, so mHelper exists when setUp returns, while the ad setup is only
		// queued on the UI thread.
		GameServices.setUp();
	}
	
	public static void openURL(final String url)
	{
		m_Activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				m_Activity.startActivity(i);
			}
		});
	}
	
	public static native int getScore(int world);
	public static native void exitGame();
	
	public static boolean checkConnectToNetwork()
	{
		boolean connected = false;
		ConnectivityManager conMan = (ConnectivityManager) m_Activity.getSystemService(Activity.CONNECTIVITY_SERVICE);

		//mobile
		NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// A device without this network returns null, which counts as not connected.
		NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : null;
		//wifi
		NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : null;
		
		// CONNECTING counts as connected, so true can come before a link is usable; network types
		// other than mobile and wifi are not checked.
		if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING)
		{
		    connected = true;
		} 
		else if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING)
		{
		    connected = true;
		} 

		return connected;
	}
	
	public static void onStart()
	{
		// mHelper is null until Game.setUp has run, so this call needs setUp first.
		GameServices.mHelper.onStart(m_Activity);
	}
	
	public static void onStop()
	{
		GameServices.mHelper.onStop();
	}
	
	public static void onActivityResult(int request, int response, Intent data)
	{
		GameServices.mHelper.onActivityResult(request, response, data);
	}
	
	public static void setAdcenixEnable(boolean isAdcenixEnable)
	{
		Game.m_Activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
			}
		});

	}
	
	public static void showMoreGameAdcenix()
	{
		Game.m_Activity.runOnUiThread(new Runnable(){
			@Override
			public void run() 
			{
			}
		});
	}
}
