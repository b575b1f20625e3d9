// Stand-in for the MobileCore SDK (an ad service, not rebuilt): keeps the units init named and
// records each unit shown; a unit that init did not name is not shown.
package com.ironsource.mobilcore;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MobileCore {
	public enum LOG_TYPE { PRODUCTION }
	public enum AD_UNITS { OFFERWALL, STICKEEZ }

	private static List<AD_UNITS> units = new ArrayList<>();
	public static final List<AD_UNITS> shown = new ArrayList<>();

	public static void init(Activity activity, String developerHash, LOG_TYPE logType, AD_UNITS... adUnits)
	{
		units = Arrays.asList(adUnits);
	}

	public static void showStickee(Activity activity)
	{
		show(AD_UNITS.STICKEEZ);
	}

	public static void showOfferWall(Activity activity, Object callback)
	{
		show(AD_UNITS.OFFERWALL);
	}

	private static void show(AD_UNITS unit)
	{
		if(units.contains(unit))
		{
			shown.add(unit);
		}
	}
}
