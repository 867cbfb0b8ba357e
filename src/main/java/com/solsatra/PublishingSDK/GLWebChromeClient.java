/*
 * Handles an AndroidWebView's chrome events, mainly requests to open a new window. Depending on
 * parentWebView.openWithModalWebview, the window is either loaded into GLModalWebView through the
 * request's transport Message, or given to a throwaway WebView that reports the first URL it
 * starts and then destroys itself. File choosing is passed on to WebViewFileChooser, and every
 * permission request is granted in full.
 */
package com.solsatra.PublishingSDK;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class GLWebChromeClient extends WebChromeClient
{
	AndroidWebView parentWebView;
	
	GLWebChromeClient(AndroidWebView pwv)
	{
		parentWebView = pwv;
	}
	
    @Override    
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)
    {
        if(parentWebView.openWithModalWebview)
        	openModalWebView(resultMsg);
        else
        	callNative(view, resultMsg);
        // Returning true tells the WebView that the new window is being handled.
        return true;
    }
    
    private void callNative(WebView view, Message resultMsg)
    {
		final long time = Utils.GetTime();
        // This WebView only captures the target URL: its first page start reports the time of the
        // request and the URL to the parent, then destroys it.
        final WebView tempWebView = new WebView(view.getContext());
		tempWebView.getSettings().setJavaScriptEnabled(true);
        tempWebView.setWebViewClient(new WebViewClient()
        {
			@Override
			public void onPageStarted(WebView tempView, String url, Bitmap favicon)
            {
				parentWebView.OnCreateWindow(time, url);
				tempView.destroy();
            }
        });
        
        WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
		transport.setWebView(tempWebView);
		resultMsg.sendToTarget();
    }
    
    private void openModalWebView(Message resultMsg)
    {
    	try
    	{
			GLModalWebView.ShowWithJson(parentWebView.modalWebviewParams, resultMsg);
			// The real URL loads in the modal view, so a fixed placeholder is passed; exceptions
			// are swallowed.
			parentWebView.OnCreateWindow(Utils.GetTime(), "ignored");
	    }
	    catch(Exception e)
	    {
	    }
    }
    
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams)
    {
    	return WebViewFileChooser.ShowFileChooser(filePathCallback, fileChooserParams);
    }
    
    @Override
    public void onPermissionRequest(PermissionRequest request)
    {
        request.grant(request.getResources());
    }
    
    @Override
    public void onCloseWindow(WebView window)
    {
    }
}
