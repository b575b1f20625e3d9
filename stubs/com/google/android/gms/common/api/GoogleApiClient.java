// Stand-in for Google Play services' client (the sign-in service, not rebuilt): until the user has
// picked an account, connect fails with a sign-in-required result whose resolution picks one.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
	public interface ConnectionCallbacks
	{
		void onConnected(Bundle connectionHint);
	}

	public interface OnConnectionFailedListener
	{
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder
	{
		private final GoogleApiClient client = new GoogleApiClient();

		public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failed)
		{
			client.context = context;
			client.callbacks = callbacks;
			client.failed = failed;
		}

		public Builder addApi(Object api)
		{
			return this;
		}

		public GoogleApiClient build()
		{
			return client;
		}
	}

	private Context context;
	private ConnectionCallbacks callbacks;
	private OnConnectionFailedListener failed;
	private boolean connected;

	/**
	 * Answers within this call, whereas the real client connects asynchronously and calls back
	 * later.
	 */
	public void connect()
	{
		if(context.getSharedPreferences(ConnectionResult.ACCOUNTS, 0).getBoolean("picked", false))
		{
			connected = true;
			callbacks.onConnected(null);
		}
		else
		{
			failed.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
		}
	}

	public void disconnect()
	{
		connected = false;
	}

	public boolean isConnected()
	{
		return connected;
	}
}
