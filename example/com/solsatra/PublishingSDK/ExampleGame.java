// Example: plays the game's and the native backend's part against the SDK's Java layer, under Robolectric,
// and prints each step and then each call that reached the native backend's stand-in (stubs/).
package com.solsatra.PublishingSDK;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.solsatra.PublishingSDK.Interstitial.BaseInterstitialObject;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies Activity, Looper and WebView on the plain JVM, so this game runs as a JUnit
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame
{
	// a tiny ad network adapter: its interstitial loads at once and is displayed, clicked and closed when shown
	static class ExampleProvider extends BaseAdsProvider
	{
		/**
		 * Holds the interstitial made by the last RequestInterstitial; Run reads it to call
		 * ShowInternal, so it stays null until a request has been made.
		 */
		ExampleInterstitial m_interstitial;

		ExampleProvider(long nativeHandle)
		{
			super(nativeHandle);
		}

		@Override
		public void RequestInterstitial()
		{
			// The ad is created and reported in the same call, so it is already available when
			// RequestInterstitialInternal returns in Run.
			m_interstitial = new ExampleInterstitial(this);
			OnInterstitialAvailable(m_interstitial);
		}
	}

	static class ExampleInterstitial extends BaseInterstitialObject
	{
		ExampleInterstitial(BaseAdsProvider provider)
		{
			super(provider);
		}

		public void Show(String adsLocation, String additionalParameters)
		{
			Step("adapter: showing the interstitial at " + adsLocation + ", then the player clicks and closes it");
			// Display, click and close fire in this order and synchronously, inside the one
			// ShowInternal call made from Run.
			OnDisplay("displayed");
			OnClick("clicked");
			OnClose("closed");
		}

		public boolean IsValid() { return true; }
		public void Destroy() {}
		public void Close() {}
	}

	// the game's listener
	static class ExampleListener implements PublishingSDKListener
	{
		public void SDKReady() { Step("game: SDKReady"); }
		public void AdWillDisplay(String context, AdType type) { Step("game: AdWillDisplay " + context + " " + type); }
		public void AdWillNotDisplay(String context, AdNotDisplayReason reason, AdType type) { Step("game: AdWillNotDisplay " + context + " " + reason + " " + type); }
		public void AdWasClosed(String context, AdType type) { Step("game: AdWasClosed " + context + " " + type); }
		public void AdReward(String context) { Step("game: AdReward " + context); }
		public void BannerWillExpand() { Step("game: BannerWillExpand"); }
		public void BannerWasMinimized() { Step("game: BannerWasMinimized"); }
		public void MoreFreeGamesStatusChanged(MoreFreeGamesStatus status) { Step("game: MoreFreeGamesStatusChanged " + status); }
		public void OnError(SDKErrorCode code, String message) { Step("game: OnError " + code + " " + message); }
	}

	static void Step(String step)
	{
		System.out.println(step);
	}

	static String Base64Of(String text)
	{
		// NO_WRAP keeps the output on one line, so it can sit inside a JSON string value; getBytes
		// uses the platform's default charset.
		return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
	}

	@Test
	public void Run() throws Exception
	{
		Step("game: PublishingSDK.Initialize with a RelativeLayout parent");
		// setupActivity takes the activity through create, start and resume, so it can hold a
		// content view and start other activities.
		Activity activity = Robolectric.setupActivity(Activity.class);
		RelativeLayout parent = new RelativeLayout(activity);
		activity.setContentView(parent);
		PublishingSDK.Initialize(activity, parent, new ExampleListener());

		Step("native: new ExampleProvider(1001), RequestInterstitialInternal()");
		// Plays the native side's part: it builds a provider with handle 1001 and asks it for an
		// interstitial through the internal entry point.
		ExampleProvider provider = new ExampleProvider(1001);
		provider.RequestInterstitialInternal();
		Step("native: ShowInternal(\"main_menu\", \"\")");
		// Shows the interstitial that the provider has just stored, at location main_menu with
		// empty additional parameters.
		provider.m_interstitial.ShowInternal("main_menu", "");

		Step("native: SetBannerPositionAndAnchor(0, 16, AD_BOTTOM_CENTER)");
		JavaUtils.SetBannerPositionAndAnchor(0, 16, JavaUtils.Constants.Anchor.AD_BOTTOM_CENTER);
		// The cast assumes JavaUtils built RelativeLayout params; params of any other type would
		// throw ClassCastException here.
		RelativeLayout.LayoutParams banner = (RelativeLayout.LayoutParams) JavaUtils.bannerLayoutParams;
		Step("banner layout: " + banner.width + "x" + banner.height + " px, margins " + banner.leftMargin + " " + banner.topMargin + " " + banner.rightMargin + " " + banner.bottomMargin);

		Step("native: NotifySDKReady(), NotifyAdWillDisplay(\"main_menu\", 2)");
		SolsatraListener.NotifySDKReady();
		// The ad type travels as an int; in AdType's declaration order, 2 is INTERSTITIAL.
		SolsatraListener.NotifyAdWillDisplay("main_menu", 2);

		String exitURL = "https://example.com/exit?";
		Step("native: ShowWithJson with link https://example.com/offer and exitURL " + exitURL);
		// Both URLs are Base64-encoded and placed in a JSON object under link and exitURL, and the
		// whole JSON is then URL-encoded as UTF-8.
		GLModalWebView.ShowWithJson(URLEncoder.encode("{\"link\":\"" + Base64Of("https://example.com/offer") + "\",\"exitURL\":\"" + Base64Of(exitURL) + "\"}", "UTF-8"));
		// Drains the tasks queued on the main looper before the next line reads which activity was
		// started.
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity yields the intent that the game's activity started; setup
		// creates, starts and resumes GLModalWebView with it.
		GLModalWebView modal = Robolectric.buildActivity(GLModalWebView.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		int id = modal.getResources().getIdentifier("glmodalwebwiew_webview", "id", modal.getPackageName());
		// The id is looked up by name at run time, and the WebView is taken as the first child of
		// that container.
		WebView webView = (WebView) ((ViewGroup) modal.findViewById(id)).getChildAt(0);
		Step("modal web view loaded " + shadowOf(webView).getLastLoadedUrl() + ", the page navigates to " + exitURL + "reward=granted");
		// Calling the client's shouldOverrideUrlLoading directly acts as if the page had navigated
		// to the exit URL with its reward query.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, exitURL + "reward=granted");

		Step("native stand-in recorded:");
		// Printed last, this lists what reached the native backend, in the order it was recorded.
		for (String call : NativeBackend.calls)
		{
			Step("  " + call);
		}
	}
}
