// Stand-in for the SDK's C++ native backend: implements AndroidWebView's native method and records each call in NativeBackend.
package com.solsatra.PublishingSDK;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidWebView.class)
public class ShadowAndroidWebView
{
	@Implementation
	protected static void nativeOnCreateWindow(long time, String url)
	{
		NativeBackend.Record("nativeOnCreateWindow", time, url);
	}
}
