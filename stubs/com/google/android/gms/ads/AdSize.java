// Stand-in for AdMob's ad size (an ad service, not rebuilt).
package com.google.android.gms.ads;

/**
 * Carries no dimensions, unlike AdMob's BANNER, which is 320 by 50.
 */
public final class AdSize {
	public static final AdSize BANNER = new AdSize();
}
