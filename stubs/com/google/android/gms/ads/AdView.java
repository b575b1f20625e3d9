// Stand-in for AdMob's banner (an ad service, not rebuilt): a plain View. A load answers later:
// loaded when the network is connected, else failed. A tap opens the ad and leaves the app.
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

	/**
	 * Ignored here, while AdMob's AdView needs a size and unit ID before loadAd and throws without
	 * them.
	 */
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
		listener.onAdOpened();
		listener.onAdLeftApplication();
		return super.performClick();
	}
}
