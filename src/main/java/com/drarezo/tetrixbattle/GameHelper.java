/*
 * Wraps a games-service client and reports sign-in as success or failure to a listener. setup
 * builds the client with this object as both connection callbacks, so it must run before any other
 * call. onStart and beginUserInitiatedSignIn connect the client. A failed connect opens the
 * resolution screen only when the user asked to sign in and the result has a resolution. That
 * screen's answer comes back through onActivityResult under RC_RESOLVE, where OK connects again.
 */
package com.drarezo.tetrixbattle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * Signs in to the games service; once the user asks to, a failed connection opens the sign-in screen.
 */
public class GameHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	public static final int CLIENT_GAMES = 1;
	/**
	 * Request code of the resolution screen; onActivityResult ignores every other code.
	 */
	static final int RC_RESOLVE = 9001;

	public interface GameHelperListener
	{
		void onSignInSucceeded();
		void onSignInFailed();
	}

	private Activity mActivity;
	private GoogleApiClient mClient;
	private GameHelperListener mListener;
	/**
	 * While false, a failed connect, such as the automatic one in onStart, only reports failure
	 * instead of opening a screen.
	 */
	private boolean mUserInitiated;

	public GameHelper(Activity activity, int clients)
	{
		mActivity = activity;
	}

	public void setup(GameHelperListener listener)
	{
		mListener = listener;
		mClient = new GoogleApiClient.Builder(mActivity, this, this).addApi(Games.API).build();
	}

	public GoogleApiClient getApiClient()
	{
		return mClient;
	}

	public boolean isSignedIn()
	{
		return mClient.isConnected();
	}

	public void beginUserInitiatedSignIn()
	{
		mUserInitiated = true;
		mClient.connect();
	}

	public void onStart(Activity activity)
	{
		// Kept so that a later resolution screen opens from the activity now in front.
		mActivity = activity;
		mClient.connect();
	}

	public void onStop()
	{
		mClient.disconnect();
	}

	public void onActivityResult(int request, int response, Intent data)
	{
		if(request != RC_RESOLVE)
		{
			return;
		}
		// Cleared on any answer, so after a cancel the next automatic connect will not reopen the
		// screen.
		mUserInitiated = false;
		if(response == Activity.RESULT_OK)
		{
			// The outcome of this second attempt arrives through onConnected or
			// onConnectionFailed.
			mClient.connect();
		}
		else
		{
			mListener.onSignInFailed();
		}
	}

	@Override
	public void onConnected(Bundle connectionHint)
	{
		mListener.onSignInSucceeded();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result)
	{
		if(mUserInitiated && result.hasResolution())
		{
			result.startResolutionForResult(mActivity, RC_RESOLVE);
		}
		else
		{
			mListener.onSignInFailed();
		}
	}
}
