/*
 * Callbacks from an interstitial: a show failure with an integer code, then display, close and
 * click; the example's interstitial fires the last three in that order from Show.
 */
package com.solsatra.PublishingSDK.Interstitial;

// callbacks from the ad network's interstitial
public interface InterstitialObjectInterface
{
	void OnShowError(int errorCode, String additionalParameters);
	void OnDisplay(String additionalParameters);
	void OnClose(String additionalParameters);
	void OnClick(String additionalParameters);
}
