// Stand-in for the Tapjoy SDK (an ad service, not rebuilt): counts the offer walls shown and keeps
// the player's balance, which starts at 0 (unpaid); only a test credits points.
package com.tapjoy;

public class TapjoyConnect {
	private static final TapjoyConnect instance = new TapjoyConnect();
	private int points;
	public int offerWalls;

	public static TapjoyConnect getTapjoyConnectInstance()
	{
		return instance;
	}

	public void showOffers()
	{
		offerWalls++;
	}

	/**
	 * Answers within this call, whereas the real SDK answers after a server round trip.
	 */
	public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier)
	{
		if(amount > points)
		{
			notifier.getSpendPointsResponseFailed("Balance too low: " + points + " points, " + amount + " to spend");
		}
		else
		{
			points -= amount;
			notifier.getSpendPointsResponse("points", points);
		}
	}
}
