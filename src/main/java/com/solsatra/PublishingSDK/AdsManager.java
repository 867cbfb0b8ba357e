package com.solsatra.PublishingSDK;

import android.app.Activity;
import android.view.ViewGroup;

// the game's activity and the view group that holds the ads, set by PublishingSDK.Initialize
public class AdsManager
{
	public static Activity mainActivity = null;
	public static ViewGroup parentViewGroup = null;
}
