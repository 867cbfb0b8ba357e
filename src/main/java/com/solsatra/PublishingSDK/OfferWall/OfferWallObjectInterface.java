package com.solsatra.PublishingSDK.OfferWall;

// callbacks from the ad network's offer wall
public interface OfferWallObjectInterface
{
	void OnShowError(int errorCode, String additionalParameters);
	void OnDisplay(String additionalParameters);
	void OnClose(String additionalParameters);
	void OnClick(String additionalParameters);
}
