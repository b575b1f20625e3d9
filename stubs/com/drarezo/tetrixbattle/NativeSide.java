// Stand-in for the game's native side (the Cocos2d-x C++ game, not rebuilt): Robolectric shadows,
// listed in robolectric.properties, that answer the natives Java calls.
package com.drarezo.tetrixbattle;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class NativeSide {
	@Implements(Game.class)
	public static class GameNative
	{
		// The score the game holds for each world.
		public static final Map<Integer, Integer> scores = new HashMap<>();

		@Implementation
		protected static int getScore(int world)
		{
			return scores.getOrDefault(world, 0);
		}
	}

	@Implements(TapjoyManager.class)
	public static class TapjoyNative
	{
		public static boolean adsRemoved;
		public static Integer coinLabel;

		@Implementation
		protected static void removeAds()
		{
			adsRemoved = true;
		}

		@Implementation
		protected static void changeCoinLabel(int coin)
		{
			coinLabel = coin;
		}
	}
}
