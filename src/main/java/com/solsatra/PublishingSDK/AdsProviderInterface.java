/*
 * Callbacks that a provider raises back toward the SDK: pausing and resuming game audio, whether
 * configuration succeeded or failed and, for each of the five ad kinds, either the ready ad object
 * or a load error with an integer code and extra text.
 */
package com.solsatra.PublishingSDK;

import com.solsatra.PublishingSDK.Banner.BaseBannerObject;
import com.solsatra.PublishingSDK.Incentivized.BaseIncentivizedObject;
import com.solsatra.PublishingSDK.Interstitial.BaseInterstitialObject;
import com.solsatra.PublishingSDK.Native.BaseNativeObject;
import com.solsatra.PublishingSDK.OfferWall.BaseOfferWallObject;

// callbacks that a concrete ads provider calls
public interface AdsProviderInterface
{
	void OnPauseGameAudio();
	void OnResumeGameAudio();
	void OnConfigurationSucceeded();
	void OnConfigurationFailed();

	void OnBannerAvailable(BaseBannerObject bannerObject);
	void OnBannerLoadError(int errorCode, String additionalInfo);

	void OnNativeAvailable(BaseNativeObject nativeObject);
	void OnNativeLoadError(int errorCode, String additionalInfo);

	/**
	 * The example's provider calls this from inside RequestInterstitial, so an ad can become
	 * available synchronously, before the request call returns.
	 */
	void OnInterstitialAvailable(BaseInterstitialObject interstitialObject);
	void OnInterstitialLoadError(int errorCode, String additionalInfo);

	void OnIncentivizedAvailable(BaseIncentivizedObject incentivizedObject);
	void OnIncentivizedLoadError(int errorCode, String additionalInfo);

	void OnOfferWallAvailable(BaseOfferWallObject offerWallObject);
	void OnOfferWallLoadError(int errorCode, String additionalInfo);
}
