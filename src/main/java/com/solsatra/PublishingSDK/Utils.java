/*
 * Helpers that post work to the main looper, return the activity stored by Initialize, decode
 * Base64 into UTF-8 text and read wall-clock milliseconds.
 */
package com.solsatra.PublishingSDK;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

class Utils
{
	static void RunOnMainThread(Runnable runnable)
	{
		// post queues the runnable and returns at once, even when called on the main thread, so it
		// runs after the current task finishes.
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	static Activity GetActivity()
	{
		// Returns null until PublishingSDK.Initialize has stored an activity.
		return AdsManager.mainActivity;
	}

	static String DecodeBase64(String encoded)
	{
		// DEFAULT accepts line breaks in the input; bad padding makes decode throw
		// IllegalArgumentException.
		return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
	}

	static long GetTime()
	{
		return System.currentTimeMillis();
	}
}
