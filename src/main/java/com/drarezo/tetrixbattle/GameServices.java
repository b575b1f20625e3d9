/*
 * Links the game to Google Play Games through a GameHelper that setUp creates and that Game's
 * lifecycle methods feed. Leaderboard work runs on the UI thread and only while the player is
 * signed in. openLeaderBoard reads each world's score from native code, submits those scores and
 * opens the all-leaderboards screen. When the player is not signed in, it starts sign-in instead.
 */
package com.drarezo.tetrixbattle;

import com.google.android.gms.games.Games;

public class GameServices {
	public static GameHelper mHelper;

	public static void setUp() {
		mHelper = new GameHelper(Game.m_Activity, GameHelper.CLIENT_GAMES);

		GameHelper.GameHelperListener listener = new GameHelper.GameHelperListener() {
			@Override
			public void onSignInSucceeded() {
			}

			@Override
			public void onSignInFailed() {
			}
		};

		mHelper.setup(listener);
	}
	
	public static void unlockAchievement(final int id)
	{
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if(mHelper.isSignedIn())
				{
 				}
			}
		});
	}
	
	public static void openAchievement()
	{
		Game.m_Activity.runOnUiThread(new Runnable(){
			
			@Override
			public void run() {
				mHelper.isSignedIn();
			}
		});
	}
	
	public static void submitScore(final int score, final int world)
	{
		Game.m_Activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// Only positive scores for worlds 1 to 3 reach a board, and worlds 0 and 4 submit
				// nothing. For example, submitScore(1200, 2) posts 1200 to the challenge-mode
				// leaderboard.
				if(mHelper.isSignedIn() && score > 0)
				{
					if(world != 0)
					{
						if (world == 1)
						{
							Games.Leaderboards.submitScore(mHelper.getApiClient(), getString(R.string.leaderboard_classic_mode), score);

						}
						else if(world == 2)
						{
							Games.Leaderboards.submitScore(mHelper.getApiClient(), getString(R.string.leaderboard_challenge_mode), score);							
						}
						else if(world == 3)
						{
							Games.Leaderboards.submitScore(mHelper.getApiClient(), getString(R.string.leaderboard_amature), score);							
						}
						else if(world == 4)
						{
						}

					}
				}
			}
		});
	}
	
	// get str.
	public static String getString(int res) {
		// Needs Game.m_Activity to be set.
		return Game.m_Activity.getResources().getString(res);
	}
	
	public static void openLeaderBoard()
	{
		Game.m_Activity.runOnUiThread(new Runnable(){
			
			@Override
			public void run() {
				if(mHelper.isSignedIn())
				{
					// Zero means no score. This code already runs on the UI thread, so
					// submitScore's runOnUiThread runs its task at once and the scores go out
					// before the leaderboard screen opens.
					if(Game.getScore(0) != 0)
					{
						submitScore(Game.getScore(0), 0);
					}
					
					if(Game.getScore(1) != 0)
					{
						submitScore(Game.getScore(1), 1);
					}
					
					if(Game.getScore(2) != 0)
					{
						submitScore(Game.getScore(2), 2);
					}
					
					if(Game.getScore(3) != 0)
					{
						submitScore(Game.getScore(3), 3);
					}
					
					if(Game.getScore(4) != 0)
					{
						submitScore(Game.getScore(4), 4);
					}
					
					// The result of this request comes back through Game.onActivityResult into
					// mHelper.
					Game.m_Activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mHelper.getApiClient()), 1337);
				}
				else
				{
					mHelper.beginUserInitiatedSignIn();
				}
			}
		});
	}
}
