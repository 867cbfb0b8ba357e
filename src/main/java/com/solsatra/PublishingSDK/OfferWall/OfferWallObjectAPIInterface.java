package com.solsatra.PublishingSDK.OfferWall;

// implemented by the ad network's offer wall
public interface OfferWallObjectAPIInterface
{
	void Show(String adsLocation, String additionalParameters);
	boolean IsValid();
	void Destroy();
	void Close();
}
