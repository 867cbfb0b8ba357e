/*
 * Wraps a WebView that has JavaScript and multiple windows enabled; its chrome client is given
 * this wrapper, and OnCreateWindow passes a new window's time and url on to a native method.
 */
package com.solsatra.PublishingSDK;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebView;

class AndroidWebView
{
	WebView webView;
	boolean openWithModalWebview = false;
	String modalWebviewParams = null;

	@SuppressLint("SetJavaScriptEnabled")
	AndroidWebView(Activity activity)
	{
		webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		// Without multiple-window support, a page that opens a new window loads in this same view
		// and the chrome client's onCreateWindow is not called.
		webView.getSettings().setSupportMultipleWindows(true);
		webView.setWebChromeClient(new GLWebChromeClient(this));
	}

	// a page opened a new window at url
	void OnCreateWindow(long time, String url)
	{
		try
		{
			// If the native library is not loaded, the call throws UnsatisfiedLinkError, which is
			// caught, so the report is dropped and nothing is thrown.
			nativeOnCreateWindow(time, url);
		}
		catch(UnsatisfiedLinkError e)
		{
		}
	}
	static native void nativeOnCreateWindow(long time, String url);
}
