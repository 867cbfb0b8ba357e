package com.solsatra.PublishingSDK.Interstitial;

// implemented by the ad network's interstitial
public interface InterstitialObjectAPIInterface
{
	void Show(String adsLocation, String additionalParameters);
	boolean IsValid();
	void Destroy();
	void Close();
}
