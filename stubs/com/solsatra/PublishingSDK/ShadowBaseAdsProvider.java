// Stand-in for the SDK's C++ native backend: implements BaseAdsProvider's native methods and records each call in NativeBackend.
package com.solsatra.PublishingSDK;

import com.solsatra.PublishingSDK.Banner.BaseBannerObject;
import com.solsatra.PublishingSDK.Incentivized.BaseIncentivizedObject;
import com.solsatra.PublishingSDK.Interstitial.BaseInterstitialObject;
import com.solsatra.PublishingSDK.Native.BaseNativeObject;
import com.solsatra.PublishingSDK.OfferWall.BaseOfferWallObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric runs these bodies in place of BaseAdsProvider's native methods, so each event only
 * appends one line to NativeBackend.calls and returns. The nativeHandle is kept as a plain number
 * and never used to reach native state. Each ad object is written through its toString, and a null
 * argument is written as "null".
 */
@Implements(BaseAdsProvider.class)
public class ShadowBaseAdsProvider
{
	@Implementation
	protected void NativeOnPauseGameAudio(long nativeHandle)
	{
		NativeBackend.Record("NativeOnPauseGameAudio", nativeHandle);
	}

	@Implementation
	protected void NativeOnResumeGameAudio(long nativeHandle)
	{
		NativeBackend.Record("NativeOnResumeGameAudio", nativeHandle);
	}

	@Implementation
	protected void NativeOnConfigurationSucceeded(long nativeHandle)
	{
		NativeBackend.Record("NativeOnConfigurationSucceeded", nativeHandle);
	}

	@Implementation
	protected void NativeOnConfigurationFailed(long nativeHandle)
	{
		NativeBackend.Record("NativeOnConfigurationFailed", nativeHandle);
	}

	@Implementation
	protected void NativeOnBannerAvailable(long nativeHandle, BaseBannerObject bannerObject)
	{
		NativeBackend.Record("NativeOnBannerAvailable", nativeHandle, bannerObject);
	}

	@Implementation
	protected void NativeOnProgrammaticBannerAvailable(long nativeHandle, long programmaticId, BaseBannerObject bannerObject)
	{
		NativeBackend.Record("NativeOnProgrammaticBannerAvailable", nativeHandle, programmaticId, bannerObject);
	}

	@Implementation
	protected void NativeOnBannerLoadError(long nativeHandle, int errorCode, String additionalInfo)
	{
		NativeBackend.Record("NativeOnBannerLoadError", nativeHandle, errorCode, additionalInfo);
	}

	@Implementation
	protected void NativeOnBannerShowError(long nativeHandle, int errorCode, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnBannerShowError", nativeHandle, errorCode, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnBannerOnScreen(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnBannerOnScreen", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnBannerClosed(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnBannerClosed", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnBannerClicked(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnBannerClicked", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnBannerRefreshed(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnBannerRefreshed", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnNativeAvailable(long nativeHandle, BaseNativeObject nativeObject)
	{
		NativeBackend.Record("NativeOnNativeAvailable", nativeHandle, nativeObject);
	}

	@Implementation
	protected void NativeOnNativeLoadError(long nativeHandle, int errorCode, String additionalInfo)
	{
		NativeBackend.Record("NativeOnNativeLoadError", nativeHandle, errorCode, additionalInfo);
	}

	@Implementation
	protected void NativeOnNativeShowError(long nativeHandle, int errorCode, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnNativeShowError", nativeHandle, errorCode, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnNativeOnScreen(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnNativeOnScreen", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnNativeClosed(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnNativeClosed", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnNativeClicked(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnNativeClicked", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnInterstitialAvailable(long nativeHandle, BaseInterstitialObject interstitialObject)
	{
		NativeBackend.Record("NativeOnInterstitialAvailable", nativeHandle, interstitialObject);
	}

	@Implementation
	protected void NativeOnProgrammaticInterstitialAvailable(long nativeHandle, long programmaticId, BaseInterstitialObject interstitialObject)
	{
		NativeBackend.Record("NativeOnProgrammaticInterstitialAvailable", nativeHandle, programmaticId, interstitialObject);
	}

	@Implementation
	protected void NativeOnInterstitialLoadError(long nativeHandle, int errorCode, String additionalInfo)
	{
		NativeBackend.Record("NativeOnInterstitialLoadError", nativeHandle, errorCode, additionalInfo);
	}

	@Implementation
	protected void NativeOnInterstitialShowError(long nativeHandle, int errorCode, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnInterstitialShowError", nativeHandle, errorCode, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnInterstitialOnScreen(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnInterstitialOnScreen", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnInterstitialClosed(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnInterstitialClosed", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnInterstitialClicked(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnInterstitialClicked", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnIncentivizedAvailable(long nativeHandle, BaseIncentivizedObject incentivizedObject)
	{
		NativeBackend.Record("NativeOnIncentivizedAvailable", nativeHandle, incentivizedObject);
	}

	@Implementation
	protected void NativeOnProgrammaticIncentivizedAvailable(long nativeHandle, long programmaticId, BaseIncentivizedObject incentivizedObject)
	{
		NativeBackend.Record("NativeOnProgrammaticIncentivizedAvailable", nativeHandle, programmaticId, incentivizedObject);
	}

	@Implementation
	protected void NativeOnIncentivizedLoadError(long nativeHandle, int errorCode, String additionalInfo)
	{
		NativeBackend.Record("NativeOnIncentivizedLoadError", nativeHandle, errorCode, additionalInfo);
	}

	@Implementation
	protected void NativeOnIncentivizedShowError(long nativeHandle, int errorCode, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnIncentivizedShowError", nativeHandle, errorCode, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnIncentivizedOnScreen(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnIncentivizedOnScreen", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnIncentivizedClosed(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnIncentivizedClosed", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnIncentivizedClicked(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnIncentivizedClicked", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnIncentivizedReward(long nativeHandle, String placement, boolean rewardSuccess, String rewardType, String rewardAmount)
	{
		NativeBackend.Record("NativeOnIncentivizedReward", nativeHandle, placement, rewardSuccess, rewardType, rewardAmount);
	}

	@Implementation
	protected void NativeOnOfferWallAvailable(long nativeHandle, BaseOfferWallObject offerWallObject)
	{
		NativeBackend.Record("NativeOnOfferWallAvailable", nativeHandle, offerWallObject);
	}

	@Implementation
	protected void NativeOnOfferWallLoadError(long nativeHandle, int errorCode, String additionalInfo)
	{
		NativeBackend.Record("NativeOnOfferWallLoadError", nativeHandle, errorCode, additionalInfo);
	}

	@Implementation
	protected void NativeOnOfferWallShowError(long nativeHandle, int errorCode, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnOfferWallShowError", nativeHandle, errorCode, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnOfferWallOnScreen(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnOfferWallOnScreen", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnOfferWallClosed(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnOfferWallClosed", nativeHandle, placement, additionalInfo);
	}

	@Implementation
	protected void NativeOnOfferWallClicked(long nativeHandle, String placement, String additionalInfo)
	{
		NativeBackend.Record("NativeOnOfferWallClicked", nativeHandle, placement, additionalInfo);
	}
}
