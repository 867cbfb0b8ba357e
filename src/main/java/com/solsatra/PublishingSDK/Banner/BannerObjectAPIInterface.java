package com.solsatra.PublishingSDK.Banner;

// implemented by the ad network's banner
public interface BannerObjectAPIInterface
{
	void Show(String adsLocation, String additionalParameters);
	boolean IsValid();
	void Destroy();
	void Close();
}
