/*
 * Notifications the game receives: readiness, an ad about to show or refused with a reason, an ad
 * closed, a reward, banner expand and minimize, more-games status and errors with a code and
 * message.
 */
package com.solsatra.PublishingSDK;

// implemented by the game to receive the SDK's notifications
public interface PublishingSDKListener
{
	void SDKReady();
	void AdWillDisplay(String context, AdType type);
	void AdWillNotDisplay(String context, AdNotDisplayReason reason, AdType type);
	void AdWasClosed(String context, AdType type);
	void AdReward(String context);
	void BannerWillExpand();
	void BannerWasMinimized();
	void MoreFreeGamesStatusChanged(MoreFreeGamesStatus status);
	void OnError(SDKErrorCode code, String message);
}
