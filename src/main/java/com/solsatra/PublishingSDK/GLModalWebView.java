/*
 * Runs one modal, full-screen web session in its own Activity, with back, forward, refresh and
 * close buttons. ShowURL and ShowWithJson claim the static isInUse flag, store the URL and session
 * settings in static fields, and start the Activity on the main thread; onCreate then reads those
 * statics. In a ShowWithJson session, the first navigation to a URL starting with the exit URL
 * sends the rest of that URL to native code through nativeResponse and closes the view. Any other
 * way of closing sends an error text instead. exit resets every static through ModalModeFinish and
 * releases isInUse last, so the next session starts from clean state.
 */
package com.solsatra.PublishingSDK;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class GLModalWebView extends Activity implements View.OnTouchListener
{
	private WebView mWebView = null;
	private RelativeLayout mView = null;
	/**
	 * Set in onCreate and cleared in exit; CloseModalWebView does nothing while it is null.
	 */
	private static GLModalWebView s_instance;
	/**
	 * Only one session at a time: launchers compareAndSet it from false to true, and it is set
	 * back to false by exit or when a launch fails.
	 */
	private static AtomicBoolean isInUse = new AtomicBoolean(false);
	private static String s_url;
	/**
	 * True only for sessions started by ShowWithJson; while it is false, no result or error is
	 * ever sent to native code.
	 */
	private static boolean m_shouldRespond = false;
	/**
	 * Lets ModalModeFinish send its error response only when no result was sent during the
	 * session.
	 */
	private static boolean m_didRespond = false;
	private static String m_exitURL = null;
	/**
	 * Reason reported on a close without a result, e.g. "UserCancel" or "LoadPageFailed";
	 * ModalModeFinish resets it to "Unknown".
	 */
	private static String m_modalErrorText = "Unknown";
	/**
	 * When set, holds a WebViewTransport from another WebView's new-window request; onCreate gives
	 * it this view instead of loading s_url.
	 */
	private static Message m_modalWebViewTransportNavigator = null;
	/**
	 * JavaScript source run after each finished page, or null for none.
	 */
	private static String m_onModalWebviewLoad = null;

	/**
	 * Posts exit to the main thread; any exception thrown there is swallowed.
	 */
	static void CloseModalWebView()
	{
		if(GLModalWebView.s_instance == null)
			return;
		Utils.RunOnMainThread(new Runnable()
		{
			public void run()
			{
				try
				{
					GLModalWebView.s_instance.exit();
				}
				catch(Exception e)
				{
				}
			}
		});
	}
	
	@SuppressWarnings("unused")
	static void ShowURL(String iUrl)
	{
		// A busy view drops this request silently, with no native response, unlike ShowWithJson.
		if(!isInUse.compareAndSet(false, true))
			return;
		
		s_url = iUrl;
		// No exit URL or response state is set, so this session ends only through close, back, an
		// error dialog, or an "exit:" or "unavailable:" link.
		LaunchModalWebView();
	}
	
	static void LaunchModalWebView()
	{
		Utils.RunOnMainThread(new Runnable()
		{
			public void run()
			{			
				try
				{
					Activity activity = Utils.GetActivity();
					final Intent i = new Intent(activity, GLModalWebView.class);
					activity.startActivity(i);
				}
				catch(Exception e)
				{
					// Releases the flag if the Activity could not be started, so later requests
					// are not blocked for good.
					isInUse.set(false);
				}
			}
		});
	}
	
	// resource ids are looked up by name at runtime
	private int activity_glmodalwebwiew_id = 0;
    private int glmodalwebwiew_webview_id = 0;
    private int glmodalwebwiew_backbutton_id = 0;
    private int glmodalwebwiew_forwardbutton_id = 0;
    private int glmodalwebwiew_refreshbutton_id = 0;
    private int glmodalwebwiew_closebutton_id = 0;
    private int glmodalwebwiew_mview_id = 0;
	
    @SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		s_instance = this;

		// Layout and view ids are resolved by name in the app's own package, so resources with
		// these exact names must exist in the host app.
		this.activity_glmodalwebwiew_id = this.getResources().getIdentifier("activity_glmodalwebwiew", "layout", this.getPackageName());
		this.glmodalwebwiew_webview_id = this.getResources().getIdentifier("glmodalwebwiew_webview", "id",this.getPackageName());
		this.glmodalwebwiew_backbutton_id = this.getResources().getIdentifier("glmodalwebwiew_backbutton", "id",this.getPackageName());
		this.glmodalwebwiew_forwardbutton_id = this.getResources().getIdentifier("glmodalwebwiew_forwardbutton", "id",this.getPackageName());
		this.glmodalwebwiew_refreshbutton_id = this.getResources().getIdentifier("glmodalwebwiew_refreshbutton", "id",this.getPackageName());
		this.glmodalwebwiew_closebutton_id = this.getResources().getIdentifier("glmodalwebwiew_closebutton", "id",this.getPackageName());
		this.glmodalwebwiew_mview_id = this.getResources().getIdentifier("glmodalwebwiew_mview", "id",this.getPackageName());
		
		setContentView(activity_glmodalwebwiew_id);
		
		// The view with this id is a container; the WebView is built in code and added to it to
		// fill its size.
		RelativeLayout parentView = (RelativeLayout)findViewById(glmodalwebwiew_webview_id);
		mWebView = new WebView(this);

		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setUseWideViewPort(false);
		mWebView.getSettings().setBuiltInZoomControls(false);
		// Pinch zoom stays enabled, but the on-screen zoom buttons are hidden.
		mWebView.getSettings().setSupportZoom(true);
		mWebView.setWebViewClient(new IGBWebViewClient());
		mWebView.setWebChromeClient(new WebChromeClient());
		if ( Build.VERSION.SDK_INT >= 21 )
		{
				// On API 21 and above, an https page may load http subresources.
				mWebView.getSettings().setMixedContentMode( WebSettings.MIXED_CONTENT_ALWAYS_ALLOW );
		}
		parentView.addView(mWebView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mBackButton = (ImageButton)findViewById(glmodalwebwiew_backbutton_id);
		mForwardButton = (ImageButton)findViewById(glmodalwebwiew_forwardbutton_id);
		mReloadButton = (ImageButton)findViewById(glmodalwebwiew_refreshbutton_id);
		mCloseButton = (ImageButton)findViewById(glmodalwebwiew_closebutton_id);
        mBackButton.setOnTouchListener(this);
        mForwardButton.setOnTouchListener(this);
        mReloadButton.setOnTouchListener(this);
        mCloseButton.setOnTouchListener(this);
		// Popup path: handing this WebView to the transport and sending the message makes the
		// opener load the new window in it. If that fails, the session closes with
		// "NavigationFailed".
		if(m_modalWebViewTransportNavigator != null)
		{
			try
			{
				((WebView.WebViewTransport) m_modalWebViewTransportNavigator.obj).setWebView(mWebView);
				m_modalWebViewTransportNavigator.sendToTarget();
			}
			catch (Exception e)
			{
				m_modalErrorText = "NavigationFailed";
				exit();
			}
		}
		else
			mWebView.loadUrl(s_url);
		mView =  (RelativeLayout)findViewById(glmodalwebwiew_mview_id);
	}
	
	class IGBWebViewClient extends WebViewClient
	{
    	
    	@Override
    	public void onReceivedSslError(WebView view,
    			SslErrorHandler handler, SslError error)    	
    	{
    		// default handling cancels the load
    		super.onReceivedSslError(view, handler, error);
    	}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			if(m_shouldRespond && url.startsWith(m_exitURL))
			{
				ModalRespond(url.replace(m_exitURL, ""));
				exit();
				return;
			}
			// Each page start shows a new spinner; onPageFinished hides it.
			showProgressLoading();
		}
		
		@Override
		public void onPageFinished(WebView view, String url)
		{
			hideProgress();
			try
			{
				// The load script is injected as a javascript: URL, except on exit-URL pages; any
				// exception here is ignored.
				if(!TextUtils.isEmpty(m_onModalWebviewLoad) && !url.startsWith(m_exitURL))
					view.loadUrl("javascript:" + m_onModalWebviewLoad);
			}
			catch(Exception e)
			{
			}
		}
			
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) 
		{
			// Returning true stops this WebView from loading the exit URL.
			if(!TextUtils.isEmpty(m_exitURL) && url.startsWith(m_exitURL))
			{
				ModalRespond(url.replace(m_exitURL, ""));
				exit();
				return true;
			}
			// These exact URLs close the view without a result; a JSON session then reports the
			// current error text, "Unknown" unless something set it.
			if(url.equals("exit:") || url.equals("unavailable:"))
			{
				exit();
				return true;
			}
			return false;
		}
		
		@Override
		public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl)
		{
			// Hides the failed page and shows a fixed timeout message whatever the errorCode.
			// Touches outside are ignored, so only OK or the back key (cancel) closes the dialog,
			// and both end the session with "LoadPageFailed".
			GLModalWebView.this.runOnUiThread(new Runnable()
			{
				public void run()
				{
					view.setVisibility(View.INVISIBLE);
					try
					{
						AlertDialog dlg = new AlertDialog.Builder(GLModalWebView.this)
					    .setPositiveButton("OK", new DialogInterface.OnClickListener()
					    {
					        @Override
					        public void onClick(DialogInterface aDialog, int arg1)
					        {
					        	m_modalErrorText = "LoadPageFailed";
					        	GLModalWebView.this.exit();
					        }   
					    })
					    .setOnCancelListener(new DialogInterface.OnCancelListener()
						{
							@Override
							public void onCancel(DialogInterface arg)
							{
								m_modalErrorText = "LoadPageFailed";
								GLModalWebView.this.exit();
							}
						})
					    .setMessage("Request timed out. Please check your connection or try again later.")
					    .create();
						dlg.setCanceledOnTouchOutside(false);
						dlg.show();
					}
					catch(Exception e)
					{
					}
				}
			});
		}
	};
	
	@Override
	public void onBackPressed()
	{
		// Back goes through the page history first; only at its start does it count as a user
		// cancel.
		if(mWebView.canGoBack())
			mWebView.goBack();
		else
		{
			m_modalErrorText = "UserCancel";
			exit();
		}
	}
	
	@Override
	public void onDestroy()
	{
		// Blanking and destroying the WebView, then nulling the field, makes the later null checks
		// in onPause and onResume skip it.
		if(mWebView != null)
		{
			try
			{
				if (Build.VERSION.SDK_INT >= 11)
				{
					mWebView.onPause();
				}
				mWebView.loadUrl("about:blank");
				mWebView.destroyDrawingCache();
				mWebView.destroy();
				mWebView = null;
			}
			catch(Exception e)
			{
			}
		}
		
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		if(mWebView != null)
		{
			if (Build.VERSION.SDK_INT >= 11)
			{
				mWebView.onPause();
			}
		}
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if(mWebView != null)
		{
			if (Build.VERSION.SDK_INT >= 11)
			{
				mWebView.onResume();
			}
		}
	}

	private ImageButton mBackButton;
	private ImageButton mForwardButton;
	private ImageButton mReloadButton;
	private ImageButton mCloseButton;
	/**
	 * Buttons use raw touch handling: gray while pressed inside the button, cleared when the
	 * finger leaves, and a click only on release inside its bounds. For a 100-pixel-wide button,
	 * releasing at x=120 clears the highlight without a click. The three handled actions are
	 * consumed; all others return false.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent me)
	{
		float x = me.getX();
		float y = me.getY();
		
		switch(me.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				v.setBackgroundColor(Color.parseColor("#a3a3a3"));
				return true;
				
			case MotionEvent.ACTION_UP:
				if(!(x < 0  || x > v.getWidth() || y < 0 || y > v.getHeight()))
					handleClick(v.getId());
				v.setBackgroundColor(Color.TRANSPARENT);
				return true;
				
			case MotionEvent.ACTION_MOVE:
				if(x < 0  || x > v.getWidth() || y < 0 || y > v.getHeight())
					v.setBackgroundColor(Color.TRANSPARENT);
				else
					v.setBackgroundColor(Color.parseColor("#a3a3a3"));
				return true;
		}
		return false;
	}
	
	/**
	 * The id is matched against the ids resolved in onCreate; unmatched ids do nothing.
	 */
	private void handleClick(int id)
	{
		if(id == this.glmodalwebwiew_backbutton_id)
			mWebView.goBack();
		else if(id == this.glmodalwebwiew_forwardbutton_id)
			mWebView.goForward();
		else if(id == this.glmodalwebwiew_refreshbutton_id)
			mWebView.reload();
		else if(id == this.glmodalwebwiew_closebutton_id)
		{
			m_modalErrorText = "UserCancel";
			exit();
		}
	}
	
	/**
	 * Order matters: clearing s_instance first makes CloseModalWebView a no-op, ModalModeFinish
	 * sends any pending error, and releasing isInUse last keeps a new session's statics from being
	 * wiped by this reset.
	 */
	private void exit()
	{
		s_instance = null;
		finish();
		s_url = "";
		ModalModeFinish();
		isInUse.set(false);
	}
	
	private ProgressDialog progress_loading = null;
	/**
	 * Dismisses any open dialog first so only one spinner shows; the back key can cancel it.
	 */
	private void showProgress(final String message)
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					hideProgress();
					progress_loading = ProgressDialog.show(GLModalWebView.this, null, message);
					progress_loading.setCancelable(true);
				}
				catch(Exception e)
				{
				}
			}
		});
	}
	private void showProgressLoading()
	{
		showProgress("Loading...");
	}
	
	private void hideProgress()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					if(progress_loading != null)
						progress_loading.dismiss();
					progress_loading = null;
					System.gc();
				}
				catch(Exception e)
				{
				}
			}
		});
	}
	
// *** NATIVE CALLS MODALWEBVIEW *** ----------------------------------------------------------------------
	private static void ModalRespond(String result)
	{
		try
		{
			nativeResponse(m_exitURL, result);
		}
		catch(UnsatisfiedLinkError e)
		{
		}
		m_didRespond = true;
	}
	static native void nativeResponse(String exitUrl, String response);
	
	/**
	 * Without a sent result, sends e.g. "modalwebviewerror:UserCancel", then resets all session
	 * statics, including the transport and load script.
	 */
	private static void ModalModeFinish()
	{
		if(m_shouldRespond && !m_didRespond)
			ModalRespond("modalwebviewerror:" + m_modalErrorText);
		m_shouldRespond = false;
		m_didRespond = false;
		m_exitURL = null;
		m_modalErrorText = "Unknown";
		m_modalWebViewTransportNavigator = null;
		m_onModalWebviewLoad = null;
	}
	
	static void ShowWithJson(final String jsonparams)
	{
		ShowWithJson(jsonparams, null);
	}
	
	/**
	 * jsonparams is URL-decoded and parsed as JSON; "link" and "exitURL" are Base64-decoded and
	 * both must be non-empty. Failures are reported to native code instead of being thrown.
	 */
	static void ShowWithJson(final String jsonparams, Message modalWebViewTransportNavigator)
	{
		String exitURL = null;
		boolean acquired = false;
		try
		{
			JSONObject params = new JSONObject(URLDecoder.decode(jsonparams));
			String iUrl = Utils.DecodeBase64(params.optString("link", ""));
			exitURL = Utils.DecodeBase64(params.optString("exitURL", ""));
			if(TextUtils.isEmpty(exitURL) || TextUtils.isEmpty(iUrl))
				throw new Exception("ParseRequestError");
			// A busy view is reported as "AlreadyInUse" with this request's exit URL and does not
			// touch the running session's state.
			if(!isInUse.compareAndSet(false, true))
				throw new Exception("AlreadyInUse");
			
			acquired = true;
			m_exitURL = exitURL;
			m_shouldRespond = true;
			m_didRespond = false;
			m_modalWebViewTransportNavigator = modalWebViewTransportNavigator;
			m_onModalWebviewLoad = Utils.DecodeBase64(params.optString("onModalWebviewLoad", ""));
			s_url = iUrl;
			LaunchModalWebView();
		}
		catch(Exception e)
		{
			// Failure replies use "Unknown" when no exit URL was parsed, e.g.
			// "modalwebviewerror:ParseRequestError"; a JSON parse failure sends the exception's
			// own message.
			if(TextUtils.isEmpty(exitURL))
				exitURL = "Unknown";
			try
			{
				nativeResponse(exitURL, "modalwebviewerror:" + e.getMessage());
			}
			catch(UnsatisfiedLinkError ex)
			{
			}
			// Only a call that claimed the flag releases it, so a rejected request never frees a
			// running session.
			if(acquired)
				isInUse.set(false);
		}
	}
// ***------------------------------------------------------------------------------ *** //
}
