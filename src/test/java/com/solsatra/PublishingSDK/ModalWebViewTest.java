/*
 * Drives GLModalWebView, AndroidWebView and WebViewFileChooser under Robolectric. The SDK starts
 * activities from the game's activity, and the tests build those activities from the recorded
 * intents. The tests then feed page loads, touches, new-window requests, picker results and
 * permission requests into the captured WebView clients. Responses to the game are read from
 * NativeBackend.calls as nativeResponse(exit URL, result) entries.
 */
package com.solsatra.PublishingSDK;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ModalWebViewTest
{
	private static final String LINK = "https://example.com/offer";
	/**
	 * A page start whose URL begins with this exit URL ends a JSON-opened modal and reports what
	 * follows the prefix, here status=ok.
	 */
	private static final String EXIT = "https://example.com/exit?";
	private Activity m_game;

	@Before
	public void InitializeSDK()
	{
		m_game = Robolectric.setupActivity(Activity.class);
		PublishingSDK.Initialize(m_game, new RelativeLayout(m_game), null);
		NativeBackend.calls.clear();
	}

	private static String Json(String link, String exitURL) throws Exception
	{
		// Builds a request in the form ShowWithJson accepts: a JSON object whose link and exitURL
		// are each Base64 of their UTF-8 bytes without line breaks, with the whole text then
		// URL-encoded.
		JSONObject json = new JSONObject();
		json.put("link", Base64.encodeToString(link.getBytes("UTF-8"), Base64.NO_WRAP));
		json.put("exitURL", Base64.encodeToString(exitURL.getBytes("UTF-8"), Base64.NO_WRAP));
		return URLEncoder.encode(json.toString(), "UTF-8");
	}

	// the intent with which the SDK started an activity from the game's activity
	private Intent StartedIntent(Class<? extends Activity> activityClass)
	{
		// Runs pending main-thread work first, so an activity start the SDK posted there has been
		// recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(m_game).getNextStartedActivity();
		assertEquals(activityClass.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private <T extends Activity> T Started(Class<T> activityClass)
	{
		return Robolectric.buildActivity(activityClass, StartedIntent(activityClass)).setup().get();
	}

	private static WebView ModalWebView(GLModalWebView modal)
	{
		int id = modal.getResources().getIdentifier("glmodalwebwiew_webview", "id", modal.getPackageName());
		// The view with this id is a container, and the WebView is its first child.
		return (WebView) ((ViewGroup) modal.findViewById(id)).getChildAt(0);
	}

	@Test
	public void ShowWithJsonAnswersAtExitURL() throws Exception
	{
		GLModalWebView.ShowWithJson(Json(LINK, EXIT));
		GLModalWebView modal = Started(GLModalWebView.class);
		WebView webView = ModalWebView(modal);
		assertEquals(LINK, shadowOf(webView).getLastLoadedUrl());
		// Calls the page-start hook directly with the exit URL plus a query, in place of the page
		// navigating there.
		shadowOf(webView).getWebViewClient().onPageStarted(webView, EXIT + "status=ok", null);
		assertEquals(Arrays.asList("nativeResponse(" + EXIT + ", status=ok)"), NativeBackend.calls);
		assertTrue(modal.isFinishing());
	}

	@Test
	public void ShowWithJsonErrors() throws Exception
	{
		// An empty exitURL fails parsing and is answered with exit URL "Unknown" and
		// ParseRequestError.
		GLModalWebView.ShowWithJson(Json(LINK, ""));
		GLModalWebView.ShowWithJson(Json(LINK, EXIT));
		// The second request still counts as open even though its activity has not been built yet,
		// so this one is refused with AlreadyInUse under its own exit URL.
		GLModalWebView.ShowWithJson(Json(LINK, "https://example.com/other"));
		// ShowURL while a modal is open neither starts a second activity nor sends a response, as
		// the next assertion and the three expected calls show.
		GLModalWebView.ShowURL(LINK);
		GLModalWebView modal = Started(GLModalWebView.class);
		assertNull(shadowOf(m_game).getNextStartedActivity());
		int id = modal.getResources().getIdentifier("glmodalwebwiew_closebutton", "id", modal.getPackageName());
		// A down touch followed by an up touch on the close button cancels the open request, which
		// is answered with UserCancel under the EXIT URL.
		modal.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		modal.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(Arrays.asList(
			"nativeResponse(Unknown, modalwebviewerror:ParseRequestError)",
			"nativeResponse(https://example.com/other, modalwebviewerror:AlreadyInUse)",
			"nativeResponse(" + EXIT + ", modalwebviewerror:UserCancel)"), NativeBackend.calls);
		assertTrue(modal.isFinishing());
	}

	@Test
	public void ShowURLAndClose()
	{
		GLModalWebView.ShowURL(LINK);
		GLModalWebView modal = Started(GLModalWebView.class);
		WebView webView = ModalWebView(modal);
		assertEquals(LINK, shadowOf(webView).getLastLoadedUrl());
		// A ShowURL modal ends on an exit: link, which it claims by returning true, and it sends
		// no response.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "exit:"));
		assertTrue(modal.isFinishing());

		GLModalWebView.ShowURL(LINK);
		modal = Started(GLModalWebView.class);
		// The close takes effect once the main looper is idled.
		GLModalWebView.CloseModalWebView();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(modal.isFinishing());
		assertEquals(0, NativeBackend.calls.size());
	}

	@Test
	public void NewWindows() throws Exception
	{
		AndroidWebView page = new AndroidWebView(m_game);
		WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
		WebView.WebViewTransport transport = page.webView.new WebViewTransport();
		// onCreateWindow returns true and places a new WebView in the transport; that window's
		// first page start is reported as nativeOnCreateWindow with a number and the URL.
		assertTrue(chrome.onCreateWindow(page.webView, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport)));
		WebView window = transport.getWebView();
		shadowOf(window).getWebViewClient().onPageStarted(window, LINK, null);
		assertTrue(NativeBackend.calls.get(0).matches("nativeOnCreateWindow\\(\\d+, " + LINK + "\\)"));

		// With these two fields set, a new window opens in the modal instead, and the transport
		// receives the modal's own WebView.
		page.openWithModalWebview = true;
		page.modalWebviewParams = Json(LINK, EXIT);
		transport = page.webView.new WebViewTransport();
		chrome.onCreateWindow(page.webView, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
		GLModalWebView modal = Started(GLModalWebView.class);
		assertSame(ModalWebView(modal), transport.getWebView());
		modal.onBackPressed();
		assertTrue(modal.isFinishing());
	}

	@Test
	public void FileChooserAndPermissions()
	{
		final List<Uri[]> chosen = new ArrayList<Uri[]>();
		ValueCallback<Uri[]> callback = value -> chosen.add(value);
		WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams()
		{
			public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
			public int getMode() { return MODE_OPEN; }
			public String[] getAcceptTypes() { return new String[] {"image/*"}; }
			public boolean isCaptureEnabled() { return false; }
			public CharSequence getTitle() { return null; }
			public String getFilenameHint() { return null; }
		};
		AndroidWebView page = new AndroidWebView(m_game);
		WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
		Uri file = Uri.parse("content://files/1");
		// Runs the chooser twice: a picked file comes back as a one-element array, and a cancel
		// comes back as null.
		for (int resultCode : new int[] {Activity.RESULT_OK, Activity.RESULT_CANCELED})
		{
			assertTrue(chrome.onShowFileChooser(page.webView, callback, params));
			// the device turns while the picker is open
			WebViewFileChooser chooser = Robolectric.buildActivity(WebViewFileChooser.class, StartedIntent(WebViewFileChooser.class)).setup().recreate().get();
			ShadowActivity.IntentForResult request = shadowOf(chooser).getNextStartedActivityForResult();
			assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
			// The same intent is the only start, which shows that the recreated activity did not
			// start a second picker.
			assertSame(request.intent, shadowOf(chooser).getNextStartedActivity());
			assertNull(shadowOf(chooser).getNextStartedActivity());
			shadowOf(chooser).receiveResult(request.intent, resultCode, resultCode == Activity.RESULT_OK ? new Intent().setData(file) : null);
			assertTrue(chooser.isFinishing());
		}
		assertArrayEquals(new Uri[] {file}, chosen.get(0));
		assertNull(chosen.get(1));

		final List<String> granted = new ArrayList<String>();
		// The expected grant list shows that the request is granted exactly the resources it asked
		// for, and deny is never called.
		chrome.onPermissionRequest(new PermissionRequest()
		{
			public Uri getOrigin() { return Uri.parse(LINK); }
			public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
			public void grant(String[] resources) { granted.addAll(Arrays.asList(resources)); }
			public void deny() { granted.add("denied"); }
		});
		assertEquals(Arrays.asList(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted);
	}
}
