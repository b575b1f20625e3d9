/*
 * Hosts the game and passes its lifecycle on to the game, ad and Tapjoy helpers. onCreate lays the
 * ad layout over the engine's view before setting up Game and Tapjoy. onStart and onStop go to
 * Game and AdsManager, onDestroy goes to AdsManager alone, and activity results go to Game.
 */
package com.drarezo.tetrixbattle;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The ads layout lies over the engine's view.
		addContentView(getLayoutInflater().inflate(R.layout.ad_layout, null),
				new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		Game.setUp(this);
		TapjoyManager.init(this);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		Game.onStart();
		AdsManager.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		Game.onStop();
		AdsManager.onStop();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		AdsManager.onDestroy();
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data)
	{
		super.onActivityResult(request, response, data);
		Game.onActivityResult(request, response, data);
	}
}
