package com.solsatra.PublishingSDK.Incentivized;

// implemented by the ad network's incentivized ad
public interface IncentivizedObjectAPIInterface
{
	void Show(String adsLocation, String interstitialID, String additionalParameters, String wasAdPlayed);
	boolean IsValid();
	void Destroy();
	void Close();
}
