// Stand-in for Google Play services' connection result (the sign-in service, not rebuilt): the
// resolution of a sign-in-required result stands for the account picker.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;

public class ConnectionResult {
	public static final int SIGN_IN_REQUIRED = 4;
	public static final String ACCOUNTS = "gms_accounts";
	private final int errorCode;

	public ConnectionResult(int errorCode)
	{
		this.errorCode = errorCode;
	}

	/**
	 * Here this is true only for sign-in-required; the real class reports whether a resolution
	 * intent is held.
	 */
	public boolean hasResolution()
	{
		return errorCode == SIGN_IN_REQUIRED;
	}

	public void startResolutionForResult(Activity activity, int requestCode)
	{
		// The user picks an account on the picker's screen.
		activity.getSharedPreferences(ACCOUNTS, 0).edit().putBoolean("picked", true).commit();
		activity.startActivityForResult(new Intent("com.google.android.gms.common.account.CHOOSE_ACCOUNT"), requestCode);
	}
}
