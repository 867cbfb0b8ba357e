/*
 * Requests that an ads provider serves: five that ask for a banner, native, interstitial,
 * incentivized or offer-wall ad, three that return programmatic data as strings, and three that
 * show a programmatic ad at a placement.
 */
package com.solsatra.PublishingSDK;

// requests that a concrete ads provider implements
public interface AdsProviderAPIInterface
{
	void RequestBanner();
	void RequestNative();
	void RequestInterstitial();
	void RequestIncentivized();
	void RequestOfferWall();

	String RequestBannerProgrammaticData();
	String RequestInterstitialProgrammaticData();
	String RequestIncentivizedProgrammaticData();

	void ShowProgrammaticBannerAd(String placement, String additionalInfo);
	void ShowProgrammaticInterstitialAd(String placement, String additionalInfo);
	void ShowProgrammaticIncentivizedAd(String placement, String additionalInfo);
}
