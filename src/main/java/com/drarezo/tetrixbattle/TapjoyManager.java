/*
 * Connects Tapjoy point spending and its offer wall to native game code. Spending points to remove
 * ads calls the native removeAds and changeCoinLabel with the new balance on success, and shows
 * the failure message as a toast posted to the UI thread.
 */
package com.drarezo.tetrixbattle;

import android.widget.Toast;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoySpendPointsNotifier;

import org.cocos2dx.lib.Cocos2dxActivity;

public class TapjoyManager {
	public static void init(Cocos2dxActivity cocosActivity)
	{
	}
	
	public static void showTapjoyOfferWall()
	{
		TapjoyConnect.getTapjoyConnectInstance().showOffers();
	}
	
	public static void spendTapPointRemoveAds(int coin)
	{
		// Deducts coin points; the outcome arrives asynchronously through the notifier.
		TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(coin, new TapjoySpendPointsNotifier() {
			@Override
			public void getSpendPointsResponseFailed(final String message) {
				Game.m_Activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(Game.m_Activity, message, Toast.LENGTH_LONG).show();
					}
				});
			}
			@Override
			public void getSpendPointsResponse(String currencyName, int totalCoin) {
				// The native hooks are called directly on whatever thread Tapjoy uses for this
				// callback, unlike the failure path.
				removeAds();
				changeCoinLabel(totalCoin);
			}
		});
	}
	
	public static void getTapPoint()
	{
	}
	
	public native static void removeAds();
	public native static void changeCoinLabel(int coin);
}
