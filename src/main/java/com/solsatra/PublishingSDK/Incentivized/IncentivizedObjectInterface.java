/*
 * Callbacks from an incentivized ad: besides show error, display, close and click, OnReward names
 * the network and whether the reward was received.
 */
package com.solsatra.PublishingSDK.Incentivized;

// callbacks from the ad network's incentivized ad
public interface IncentivizedObjectInterface
{
	void OnShowError(int errorCode, String additionalParameters);
	void OnDisplay(String additionalParameters);
	void OnClose(String additionalParameters);
	void OnClick(String additionalParameters);
	void OnReward(String network, boolean rewardReceived, String additionalParameters);
}
