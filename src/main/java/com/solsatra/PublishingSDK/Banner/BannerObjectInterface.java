/*
 * Callbacks from a network's banner: a show failure with an integer code, then display, close,
 * click and refresh, each carrying extra parameter text.
 */
package com.solsatra.PublishingSDK.Banner;

// callbacks from the ad network's banner
public interface BannerObjectInterface
{
	void OnShowError(int errorCode, String additionalParameters);
	void OnDisplay(String additionalParameters);
	void OnClose(String additionalParameters);
	void OnClick(String additionalParameters);
	void OnRefresh(String additionalParameters);
}
