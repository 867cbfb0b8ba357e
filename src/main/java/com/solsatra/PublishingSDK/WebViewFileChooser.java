package com.solsatra.PublishingSDK;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

// starts the file chooser of a page's file input and hands the chosen file back to the page
public class WebViewFileChooser extends Activity
{
	private static final int FILE_CHOOSER_REQUEST = 1;
	/**
	 * The statics carry the page's callback and intent from ShowFileChooser into the new activity;
	 * a later call replaces them.
	 */
	private static ValueCallback<Uri[]> s_filePathCallback = null;
	private static Intent s_chooserIntent = null;

	static boolean ShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams)
	{
		s_filePathCallback = filePathCallback;
		s_chooserIntent = fileChooserParams.createIntent();
		Activity activity = Utils.GetActivity();
		activity.startActivity(new Intent(activity, WebViewFileChooser.class));
		// Returning true tells the WebView its callback will be answered.
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// a recreated chooser gets the result of the picker that is already open
		if(savedInstanceState == null)
			startActivityForResult(s_chooserIntent, FILE_CHOOSER_REQUEST);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancel or a result without data gives null; a picked file gives a one-element array.
		Uri result = (resultCode == RESULT_OK && data != null) ? data.getData() : null;
		s_filePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
		// Cleared so the callback gets a single answer.
		s_filePathCallback = null;
		finish();
	}
}
