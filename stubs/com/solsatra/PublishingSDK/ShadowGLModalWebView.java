// Stand-in for the SDK's C++ native backend: implements GLModalWebView's native method and records each call in NativeBackend.
package com.solsatra.PublishingSDK;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(GLModalWebView.class)
public class ShadowGLModalWebView extends ShadowActivity
{
	@Implementation
	protected static void nativeResponse(String exitUrl, String response)
	{
		NativeBackend.Record("nativeResponse", exitUrl, response);
	}
}
