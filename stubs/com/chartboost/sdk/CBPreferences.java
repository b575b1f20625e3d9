// Stand-in for Chartboost's preferences (an ad service, not rebuilt): keeps what it is told.
package com.chartboost.sdk;

public class CBPreferences {
	private static final CBPreferences instance = new CBPreferences();
	public boolean impressionsUseActivities;

	public static CBPreferences getInstance()
	{
		return instance;
	}

	public void setImpressionsUseActivities(boolean use)
	{
		impressionsUseActivities = use;
	}
}
