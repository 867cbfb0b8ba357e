package com.solsatra.PublishingSDK.Native;

// callbacks from the ad network's native ad
public interface NativeObjectInterface
{
	void OnShowError(int errorCode, String additionalParameters);
	void OnDisplay(String additionalParameters);
	void OnClosed(String additionalParameters);
	void OnClick(String additionalParameters);
}
