package com.drarezo.tetrixbattle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.games.Games;
import com.ironsource.mobilcore.MobileCore;
import com.tapjoy.TapjoyConnect;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() throws Exception
	{
		// These statics outlive any activity, so without this reset one test's ads, scores or
		// points would leak into the next.
		AdsManager.m_Admob = null;
		AdsManager.m_BannerHidden = false;
		MobileCore.shown.clear();
		Chartboost.sharedChartboost().interstitials = 0;
		Games.Leaderboards.best.clear();
		NativeSide.GameNative.scores.clear();
		NativeSide.TapjoyNative.adsRemoved = false;
		credit(0);
		// setup() runs create, start and resume, so onCreate and onStart have already run when a
		// test begins.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	// Only a test credits Tapjoy points: the stand-in's balance has no setter.
	private static void credit(int points) throws Exception
	{
		Field field = TapjoyConnect.class.getDeclaredField("points");
		field.setAccessible(true);
		field.setInt(TapjoyConnect.getTapjoyConnectInstance(), points);
	}

	private ConnectivityManager connectivity()
	{
		return (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	private void network(int type, NetworkInfo.State state)
	{
		// A null state stores null for that network type; otherwise an available network of that
		// type is installed in the given state.
		shadowOf(connectivity()).setNetworkInfo(type, state == null ? null : ShadowNetworkInfo.newInstance(null, type, 0, true, state));
	}

	private void signIn(int pickerResult)
	{
		GameServices.openLeaderBoard();
		// The result goes back under the picker's own request code, so GameHelper sees RC_RESOLVE.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, pickerResult, null);
	}

	@Test
	public void startPutsBannerInAdLayoutAndStartsChartboostSession()
	{
		assertSame(activity.findViewById(R.id.ADLayout), AdsManager.m_Admob.getParent());
		assertEquals(View.VISIBLE, AdsManager.m_Admob.getVisibility());
		assertEquals("session", Chartboost.sharedChartboost().state);
	}

	@Test
	public void openURLStartsViewIntent()
	{
		Game.openURL("http://example.com/game");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://example.com/game", intent.getDataString());
	}

	@Test
	public void checkConnectToNetworkCountsConnectingMobileOrWifi()
	{
		// Types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI; a mobile network that
		// is still CONNECTING already counts as connected.
		network(0, NetworkInfo.State.CONNECTING);
		network(1, NetworkInfo.State.DISCONNECTED);
		assertTrue(Game.checkConnectToNetwork());
		network(0, NetworkInfo.State.DISCONNECTED);
		assertFalse(Game.checkConnectToNetwork());
		network(0, null);
		network(1, NetworkInfo.State.CONNECTED);
		assertTrue(Game.checkConnectToNetwork());
		network(1, null);
		assertFalse(Game.checkConnectToNetwork());
	}

	@Test
	public void signInFromLeaderboardsLastsUntilStop()
	{
		assertFalse(GameServices.mHelper.isSignedIn());
		signIn(Activity.RESULT_OK);
		assertTrue(GameServices.mHelper.isSignedIn());
		controller.stop();
		assertFalse(GameServices.mHelper.isSignedIn());
		controller.start();
		assertTrue(GameServices.mHelper.isSignedIn());
	}

	@Test
	public void canceledSignInOrOtherResultLeavesUserSignedOut()
	{
		signIn(Activity.RESULT_CANCELED);
		// An OK under any code other than RC_RESOLVE is ignored by GameHelper, so the earlier
		// cancel still stands.
		Game.onActivityResult(1337, Activity.RESULT_OK, null);
		assertFalse(GameServices.mHelper.isSignedIn());
		GameServices.submitScore(500, 1);
		assertTrue(Games.Leaderboards.best.isEmpty());
	}

	@Test
	public void submitScoreGoesToLeaderboardOfItsWorld()
	{
		signIn(Activity.RESULT_OK);
		GameServices.submitScore(500, 1);
		GameServices.submitScore(400, 2);
		GameServices.submitScore(300, 3);
		// Worlds 1, 2 and 3 each have a board; 0 after 500 on world 1 leaves 500 because the best
		// is kept, and worlds 0 and 4 reach no board.
		GameServices.submitScore(0, 1);
		GameServices.submitScore(900, 0);
		GameServices.submitScore(900, 4);
		assertEquals(Map.of("YOUR_LEADERBOARD_CLASSIC_MODE_ID", 500L, "YOUR_LEADERBOARD_CHALLENGE_MODE_ID", 400L,
				"YOUR_LEADERBOARD_AMATURE_ID", 300L), Games.Leaderboards.best);
	}

	@Test
	public void openLeaderBoardSubmitsHeldScoresThenOpensLeaderboards()
	{
		signIn(Activity.RESULT_OK);
		// Only world 2 holds a score; worlds holding the default 0 must add no entry, or the map
		// would not match.
		NativeSide.GameNative.scores.put(2, 800);
		GameServices.openLeaderBoard();
		assertEquals(Map.of("YOUR_LEADERBOARD_CHALLENGE_MODE_ID", 800L), Games.Leaderboards.best);
		var board = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1337, board.requestCode);
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", board.intent.getAction());
	}

	@Test
	public void bannerFollowsLoadTapAndShowHide()
	{
		AdsManager.m_Admob.performClick();
		assertEquals(View.GONE, AdsManager.m_Admob.getVisibility());
		AdsManager.showAdmobBanner();
		assertEquals(View.VISIBLE, AdsManager.m_Admob.getVisibility());
		AdsManager.hideAdmobBanner();
		AdsManager.m_Admob.loadAd(null);
		shadowOf(activity.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, AdsManager.m_Admob.getVisibility());
		// Clearing m_Admob and the active network makes a new activity build a new banner, whose
		// failed load leaves it INVISIBLE rather than VISIBLE.
		AdsManager.m_Admob = null;
		shadowOf(connectivity()).setActiveNetworkInfo(null);
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(View.INVISIBLE, AdsManager.m_Admob.getVisibility());
	}

	@Test
	public void chartboostFollowsStopAndDestroy()
	{
		controller.stop();
		assertEquals("stopped", Chartboost.sharedChartboost().state);
		controller.destroy();
		assertEquals("destroyed", Chartboost.sharedChartboost().state);
	}

	@Test
	public void stickeezShows()
	{
		AdsManager.showMobileCoreStickeez();
		assertEquals(List.of(MobileCore.AD_UNITS.STICKEEZ), MobileCore.shown);
	}

	@Test
	public void wallTypeDecidesHowOftenAnAdShows()
	{
		// Chartboost interstitials and MobileCore walls both count as shown ads: type 1 gives one
		// on every call and type 3 none, so 101 calls give exactly 100.
		for(int i = 0; i < 100; i++)
		{
			AdsManager.showMobileCoreWall(1);
		}
		AdsManager.showMobileCoreWall(3);
		assertEquals(100, Chartboost.sharedChartboost().interstitials + MobileCore.shown.size());
		// Type 2 shows at random, and 1000 calls must give between 121 and 279 ads, a wide window
		// around 200.
		for(int i = 0; i < 1000; i++)
		{
			AdsManager.showMobileCoreWall(2);
		}
		int shown = Chartboost.sharedChartboost().interstitials + MobileCore.shown.size() - 100;
		assertTrue(shown + " of 1000", shown > 120 && shown < 280);
	}

	@Test
	public void tapjoyOfferWallShows()
	{
		int before = TapjoyConnect.getTapjoyConnectInstance().offerWalls;
		TapjoyManager.showTapjoyOfferWall();
		assertEquals(before + 1, TapjoyConnect.getTapjoyConnectInstance().offerWalls);
	}

	@Test
	public void spendingPointsRemovesAdsOnlyWhenBalanceCovers() throws Exception
	{
		TapjoyManager.spendTapPointRemoveAds(30);
		assertEquals("Balance too low: 0 points, 30 to spend", ShadowToast.getTextOfLatestToast());
		assertFalse(NativeSide.TapjoyNative.adsRemoved);
		credit(100);
		TapjoyManager.spendTapPointRemoveAds(30);
		assertTrue(NativeSide.TapjoyNative.adsRemoved);
		assertEquals(Integer.valueOf(70), NativeSide.TapjoyNative.coinLabel);
	}
}
