/*
 * Holds one shared instance that keeps the game's listener. Initialize replaces that instance,
 * with isClosed reset to false, stores the activity and view group in AdsManager and then calls
 * JavaUtils.Init; Close sets the closed flag and throws NullPointerException if Initialize has not
 * run.
 */
package com.solsatra.PublishingSDK;

import android.app.Activity;
import android.view.ViewGroup;

public class PublishingSDK
{
	static PublishingSDK instance = null;

	PublishingSDKListener listener;
	boolean isClosed = false;

	private PublishingSDK(PublishingSDKListener sdkListener)
	{
		listener = sdkListener;
	}

	public static void Initialize(Activity activity, ViewGroup parentViewGroup, PublishingSDKListener listener)
	{
		instance = new PublishingSDK(listener);
		AdsManager.mainActivity = activity;
		AdsManager.parentViewGroup = parentViewGroup;
		JavaUtils.Init();
	}

	public static void Close()
	{
		instance.isClosed = true;
	}
}
