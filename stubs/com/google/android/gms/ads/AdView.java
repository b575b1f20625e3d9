// Stand-in for AdMob's banner (an ad service, not rebuilt): a plain View. A load answers later on
// the main looper: loaded when the device has a connected network, else failed with a network
// error. A tap opens the ad and leaves the application.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private AdListener listener;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize size)
	{
	}

	public void setAdUnitId(String id)
	{
	}

	public void setAdListener(AdListener adListener)
	{
		listener = adListener;
	}

	public void loadAd(AdRequest request)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				if(listener == null)
				{
					return;
				}
				if(network != null && network.isConnected())
				{
					listener.onAdLoaded();
				}
				else
				{
					listener.onAdFailedToLoad(2); // ERROR_CODE_NETWORK_ERROR
				}
			}
		});
	}

	@Override
	public boolean performClick()
	{
		if(listener != null)
		{
			listener.onAdOpened();
			listener.onAdLeftApplication();
		}
		return super.performClick();
	}
}
