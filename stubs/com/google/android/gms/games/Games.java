// Stand-in for Google Play games services (the sign-in service, not rebuilt): keeps each
// leaderboard's best score.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class Games {
	public static final Object API = new Object();

	public static final class Leaderboards
	{
		public static final Map<String, Long> best = new HashMap<>();

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score)
		{
			if(!client.isConnected())
			{
				throw new IllegalStateException("GoogleApiClient is not connected yet.");
			}
			// Higher always wins here; real leaderboards can rank lower scores better.
			best.merge(leaderboardId, score, Math::max);
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client)
		{
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
		}
	}
}
