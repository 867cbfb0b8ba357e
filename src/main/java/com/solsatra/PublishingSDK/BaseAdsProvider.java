/*
 * Connects a Java ad-provider implementation to a native backend that is identified by one long
 * handle. Requests come in through the *Internal methods. Each one calls an overridable Request*
 * or ShowProgrammatic* method inside a try block, logs any exception, and for load requests turns
 * it into a load-error callback. Concrete providers report results through the On* callbacks, and
 * each callback forwards its arguments, prefixed by the stored handle, to a matching private
 * native method. The handle is the only state, and the constructor sets it before any forwarding
 * can happen.
 */
package com.solsatra.PublishingSDK;

import com.solsatra.PublishingSDK.Banner.BaseBannerObject;
import com.solsatra.PublishingSDK.Incentivized.BaseIncentivizedObject;
import com.solsatra.PublishingSDK.Interstitial.BaseInterstitialObject;
import com.solsatra.PublishingSDK.Native.BaseNativeObject;
import com.solsatra.PublishingSDK.OfferWall.BaseOfferWallObject;

/**
 * Base class for concrete providers. The defaults here do nothing, return empty programmatic data,
 * or refuse programmatic shows, so a subclass overrides only the ad formats it supports and
 * inherits the native forwarding for all events.
 */
public class BaseAdsProvider
	implements AdsProviderAPIInterface, AdsProviderInterface
{
	//Member fields
	private long m_handleToNative = 0;

	//	 Native functions bridge between native backend and java implementation
	private native void NativeOnPauseGameAudio(long nativeHandle);
	private native void NativeOnResumeGameAudio(long nativeHandle);
	private native void NativeOnConfigurationSucceeded(long nativeHandle);
	private native void NativeOnConfigurationFailed(long nativeHandle);

	private native void NativeOnBannerAvailable(long nativeHandle, BaseBannerObject bannerObject);
	/**
	 * Programmatic variants carry an extra long id next to the ad object, so the backend receives
	 * both the id and the object in a single call.
	 */
	private native void NativeOnProgrammaticBannerAvailable(long nativeHandle, long programmaticId, BaseBannerObject bannerObject);
	//Native interface
	private native void NativeOnBannerLoadError(long nativeHandle, int errorCode, String additionalInfo);
	/**
	 * Show errors carry the placement as well, while load errors do not, because a load has not
	 * yet been tied to a placement.
	 */
	private native void NativeOnBannerShowError(long nativeHandle, int errorCode, String placement, String additionalInfo);
	private native void NativeOnBannerOnScreen(long nativeHandle, String placement, String additionalInfo);
	private native void NativeOnBannerClosed(long nativeHandle, String placement, String additionalInfo);
	private native void NativeOnBannerClicked(long nativeHandle, String placement, String additionalInfo);
	private native void NativeOnBannerRefreshed(long nativeHandle, String placement, String additionalInfo);

	private native void NativeOnNativeAvailable(long nativeHandle, BaseNativeObject nativeObject);
	//Native interface
	private native void NativeOnNativeLoadError(long nativeHandle, int errorCode, String additionalInfo);
	private native void NativeOnNativeShowError(long nativeHandle, int errorCode, String placement, String additionalInfo);
	private native void NativeOnNativeOnScreen(long nativeHandle, String placement, String additionalInfo);
	private native void NativeOnNativeClosed(long nativeHandle, String placement, String additionalInfo);
	private native void NativeOnNativeClicked(long nativeHandle, String placement, String additionalInfo);

	private native void NativeOnInterstitialAvailable(long nativeHandle, BaseInterstitialObject interstitialObject);
	private native void NativeOnProgrammaticInterstitialAvailable(long nativeHandle, long programmaticId, BaseInterstitialObject interstitialObject);
	//Native interface
	private native void NativeOnInterstitialLoadError(long nativeHandle, int errorCode, String additionalInfo);
	private native void NativeOnInterstitialShowError(long nativeHandle, int errorCode, String placement, String additionalInfo);
	private native void NativeOnInterstitialOnScreen(long nativeHandle, String placement, String additionalInfo);
	private native void NativeOnInterstitialClosed(long nativeHandle, String placement, String additionalInfo);
	private native void NativeOnInterstitialClicked(long nativeHandle, String placement, String additionalInfo);

	private native void NativeOnIncentivizedAvailable(long nativeHandle, BaseIncentivizedObject incentivizedObject);
	private native void NativeOnProgrammaticIncentivizedAvailable(long nativeHandle, long programmaticId, BaseIncentivizedObject incentivizedObject);
	//Native interface
	private native void NativeOnIncentivizedLoadError(long nativeHandle, int errorCode, String additionalInfo);
	private native void NativeOnIncentivizedShowError(long nativeHandle, int errorCode, String placement, String additionalInfo);
	private native void NativeOnIncentivizedOnScreen(long nativeHandle, String placement, String additionalInfo);
	private native void NativeOnIncentivizedClosed(long nativeHandle, String placement, String additionalInfo);
	private native void NativeOnIncentivizedClicked(long nativeHandle, String placement, String additionalInfo);

	/**
	 * The reward outcome reaches the backend as a boolean flag plus type and amount strings, with
	 * no parsing or validation on the Java side.
	 */
	private native void NativeOnIncentivizedReward(long nativeHandle, String placement, boolean rewardSuccess, String rewardType, String rewardAmount);

	private native void NativeOnOfferWallAvailable(long nativeHandle, BaseOfferWallObject offerWallObject);
	//Native interface
	private native void NativeOnOfferWallLoadError(long nativeHandle, int errorCode, String additionalInfo);
	private native void NativeOnOfferWallShowError(long nativeHandle, int errorCode, String placement, String additionalInfo);
	private native void NativeOnOfferWallOnScreen(long nativeHandle, String placement, String additionalInfo);
	private native void NativeOnOfferWallClosed(long nativeHandle, String placement, String additionalInfo);
	private native void NativeOnOfferWallClicked(long nativeHandle, String placement, String additionalInfo);

	//java interface
	public BaseAdsProvider(long nativeHandle) {
		// Stores the backend handle. Every callback below depends on it, so an object built with
		// the wrong handle sends all of its events to the wrong native target.
		m_handleToNative = nativeHandle;
	}

	// Internal code written in Java

	public void RequestBannerInternal() {
		// The try block keeps exceptions from a subclass's RequestBanner from escaping to the
		// caller. Only Exception is caught, so an Error still propagates.
		try
		{
			RequestBanner();
		}
		catch(Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/BaseAdsProvider.java[101]", "RequestBannerInternal", e);
			// Turns a failed request into a normal load-error callback with ERROR_EXCEPTION_RAISED
			// and the literal text "exception", so the backend always hears back after a throwing
			// request instead of waiting.
			OnBannerLoadError(JavaUtils.Errors.ERROR_EXCEPTION_RAISED, "exception");
		}
	}
	@Override
	public void ShowProgrammaticBannerAd(String placement, String additionalInfo) {
		// The default answers every programmatic banner show with an immediate show error,
		// ERROR_PROGRAMATIC_SHOW, and echoes back the caller's placement and additionalInfo.
		// Providers that support programmatic banners must override it.
		OnBannerShowError(JavaUtils.Errors.ERROR_PROGRAMATIC_SHOW, placement, additionalInfo);
	}
	@Override
	public void ShowProgrammaticInterstitialAd(String placement, String additionalInfo) {
		// Same refusal as the banner default, reported through the interstitial show-error
		// callback.
		OnInterstitialShowError(JavaUtils.Errors.ERROR_PROGRAMATIC_SHOW, placement, additionalInfo);
	}
	public void RequestNativeInternal() {
		try
		{
			RequestNative();
		}
		catch(Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/BaseAdsProvider.java[134]", "RequestNativeInternal", e);
			// Native requests follow the same rule as the other formats: a thrown exception is
			// logged and becomes a native load error.
			OnNativeLoadError(JavaUtils.Errors.ERROR_EXCEPTION_RAISED, "exception");
		}
	}
	public void RequestInterstitialInternal() {
		try
		{
			RequestInterstitial();
		}
		catch(Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/BaseAdsProvider.java[146]", "RequestInterstitialInternal", e);
			OnInterstitialLoadError(JavaUtils.Errors.ERROR_EXCEPTION_RAISED, "exception");
		}
	}
	public void RequestIncentivizedInternal() {
		try
		{
			RequestIncentivized();
		}
		catch(Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/BaseAdsProvider.java[158]", "RequestIncentivizedInternal", e);
			OnIncentivizedLoadError(JavaUtils.Errors.ERROR_EXCEPTION_RAISED, "exception");
		}
	}
	public void RequestOfferWallInternal() {
		try
		{
			RequestOfferWall();
		}
		catch(Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/BaseAdsProvider.java[170]", "RequestOfferWallInternal", e);
			OnOfferWallLoadError(JavaUtils.Errors.ERROR_EXCEPTION_RAISED, "exception");
		}
	}
	@Override
	public void ShowProgrammaticIncentivizedAd(String placement, String additionalInfo) {
		// Same refusal for rewarded ads, reported through the incentivized show-error callback.
		OnIncentivizedShowError(JavaUtils.Errors.ERROR_PROGRAMATIC_SHOW, placement, additionalInfo);
	}
	public String RequestIncentivizedProgrammaticDataInternal() {
		try
		{
			// Passes on whatever string the subclass builds. When no override exists, the base
			// default supplies the empty string.
			return RequestIncentivizedProgrammaticData();
		}
		catch(Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/BaseAdsProvider.java[193]", "RequestIncentivizedProgrammaticDataInternal", e);
			// An exception also yields "", so the caller cannot tell a failure apart from a
			// provider that has no programmatic data.
			return "";
		}
	}
	public void ShowProgrammaticIncentivizedAdInternal(String placement, String additionalInfo) {
		try
		{
			// Unlike the request wrappers, an exception here is only logged and no show-error
			// callback is sent. If an override throws before reporting anything, the backend gets
			// no event for this show.
			ShowProgrammaticIncentivizedAd(placement, additionalInfo);
		}
		catch(Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/BaseAdsProvider.java[205]", "ShowProgrammaticIncentivizedAdInternal", e);
		}
	}
	public String RequestBannerProgrammaticDataInternal() {
		try
		{
			// Same contract as the incentivized data wrapper: the subclass's string, or "" when
			// the call throws.
			return RequestBannerProgrammaticData();
		}
		catch(Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/BaseAdsProvider.java[216]", "RequestBannerProgrammaticDataInternal", e);
			return "";
		}
	}
	public void ShowProgrammaticBannerAdInternal(String placement, String additionalInfo) {
		try
		{
			// An exception from a banner show override is logged only, with no callback to the
			// backend.
			ShowProgrammaticBannerAd(placement, additionalInfo);
		}
		catch(Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/BaseAdsProvider.java[228]", "ShowProgrammaticBannerAdInternal", e);
		}
	}
	public String RequestInterstitialProgrammaticDataInternal() {
		try
		{
			// Returns the interstitial programmatic data, or "" when the call throws.
			return RequestInterstitialProgrammaticData();
		}
		catch(Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/BaseAdsProvider.java[239]", "RequestInterstitialProgrammaticDataInternal", e);
			return "";
		}
	}
	public void ShowProgrammaticInterstitialAdInternal(String placement, String additionalInfo) {
		try
		{
			// The default ShowProgrammaticInterstitialAd reports its own error and does not throw,
			// so this catch only matters for overrides.
			ShowProgrammaticInterstitialAd(placement, additionalInfo);
		}
		catch(Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/BaseAdsProvider.java[251]", "ShowProgrammaticInterstitialAdInternal", e);
		}
	}

	//  Java callbacks forwarded to the native backend

	@Override
	public void OnPauseGameAudio() {
		// Each callback in this section is a one-line forward to its native counterpart, with the
		// stored handle added as the first argument. Arguments are passed through unchanged, nulls
		// included.
		NativeOnPauseGameAudio(m_handleToNative);
	}

	@Override
	public void OnResumeGameAudio() {
		NativeOnResumeGameAudio(m_handleToNative);
	}

	@Override
	public void OnConfigurationSucceeded() {
		// The configuration result is reported as a plain success or failure call, with no error
		// code attached.
		NativeOnConfigurationSucceeded(m_handleToNative);
	}

	@Override
	public void OnConfigurationFailed() {
		NativeOnConfigurationFailed(m_handleToNative);
	}

	@Override
	public void OnBannerAvailable(BaseBannerObject bannerObject) {
		NativeOnBannerAvailable(m_handleToNative, bannerObject);
	}

	public void OnProgrammaticBannerAvailable(long programmaticId, BaseBannerObject bannerObject) {
		// Not an interface override. Concrete providers call it directly to pass a programmatic id
		// together with the loaded banner.
		NativeOnProgrammaticBannerAvailable(m_handleToNative, programmaticId, bannerObject);
	}


	@Override
	public void OnBannerLoadError(int errorCode, String additionalInfo) {
		// Also reached from RequestBannerInternal when RequestBanner throws, so the backend can
		// get this event without the subclass calling it.
		NativeOnBannerLoadError(m_handleToNative, errorCode, additionalInfo);
	}

	public void OnBannerShowError(int errorCode, String placement, String additionalInfo) {
		NativeOnBannerShowError(m_handleToNative, errorCode, placement, additionalInfo);
	}


	public void OnBannerOnScreen(String placement, String additionalInfo) {
		NativeOnBannerOnScreen(m_handleToNative, placement, additionalInfo);
	}

	public void OnBannerClosed(String placement, String additionalInfo) {
		NativeOnBannerClosed(m_handleToNative, placement, additionalInfo);
	}

	public void OnBannerClicked(String placement, String additionalInfo) {
		NativeOnBannerClicked(m_handleToNative, placement, additionalInfo);
	}

	public void OnBannerRefreshed(String placement, String additionalInfo) {
		// Banner refresh has its own event, and only banners have one among the formats here.
		NativeOnBannerRefreshed(m_handleToNative, placement, additionalInfo);
	}


	@Override
	public void OnNativeAvailable(BaseNativeObject nativeObject) {
		NativeOnNativeAvailable(m_handleToNative, nativeObject);
	}

	@Override
	public void OnNativeLoadError(int errorCode, String additionalInfo) {
		// Also reached from RequestNativeInternal with ERROR_EXCEPTION_RAISED when RequestNative
		// throws.
		NativeOnNativeLoadError(m_handleToNative, errorCode, additionalInfo);
	}

	public void OnNativeShowError(int errorCode, String placement, String additionalInfo) {
		NativeOnNativeShowError(m_handleToNative, errorCode, placement, additionalInfo);
	}

	public void OnNativeOnScreen(String placement, String additionalInfo) {
		NativeOnNativeOnScreen(m_handleToNative, placement, additionalInfo);
	}

	public void OnNativeClosed(String placement, String additionalInfo) {
		NativeOnNativeClosed(m_handleToNative, placement, additionalInfo);
	}

	public void OnNativeClicked(String placement, String additionalInfo) {
		NativeOnNativeClicked(m_handleToNative, placement, additionalInfo);
	}


	@Override
	public void OnInterstitialAvailable(BaseInterstitialObject interstitialObject) {
		NativeOnInterstitialAvailable(m_handleToNative, interstitialObject);
	}

	public void OnProgrammaticInterstitialAvailable(long programmaticId, BaseInterstitialObject interstitialObject) {
		// Interstitial version of the programmatic-available path, passing the id and the object
		// in one native call.
		NativeOnProgrammaticInterstitialAvailable(m_handleToNative, programmaticId, interstitialObject);
	}


	@Override
	public void OnInterstitialLoadError(int errorCode, String additionalInfo) {
		// Receives provider-reported failures and the synthetic exception error from
		// RequestInterstitialInternal alike.
		NativeOnInterstitialLoadError(m_handleToNative, errorCode, additionalInfo);
	}

	public void OnInterstitialShowError(int errorCode, String placement, String additionalInfo) {
		// Called by the default ShowProgrammaticInterstitialAd with ERROR_PROGRAMATIC_SHOW, as
		// well as by subclasses reporting real show failures.
		NativeOnInterstitialShowError(m_handleToNative, errorCode, placement, additionalInfo);
	}


	public void OnInterstitialOnScreen(String placement, String additionalInfo) {
		NativeOnInterstitialOnScreen(m_handleToNative, placement, additionalInfo);
	}

	public void OnInterstitialClosed(String placement, String additionalInfo) {
		NativeOnInterstitialClosed(m_handleToNative, placement, additionalInfo);
	}

	public void OnInterstitialClicked(String placement, String additionalInfo) {
		NativeOnInterstitialClicked(m_handleToNative, placement, additionalInfo);
	}


	@Override
	public void OnIncentivizedAvailable(BaseIncentivizedObject incentivizedObject) {
		NativeOnIncentivizedAvailable(m_handleToNative, incentivizedObject);
	}

	public void OnProgrammaticIncentivizedAvailable(long programmaticId, BaseIncentivizedObject incentivizedObject) {
		// Rewarded version of the programmatic-available path, passing the programmatic id and the
		// object to the backend.
		NativeOnProgrammaticIncentivizedAvailable(m_handleToNative, programmaticId, incentivizedObject);
	}


	@Override
	public void OnIncentivizedLoadError(int errorCode, String additionalInfo) {
		// Receives the exception-converted error from RequestIncentivizedInternal as well as
		// provider-reported failures.
		NativeOnIncentivizedLoadError(m_handleToNative, errorCode, additionalInfo);
	}

	public void OnIncentivizedShowError(int errorCode, String placement, String additionalInfo) {
		NativeOnIncentivizedShowError(m_handleToNative, errorCode, placement, additionalInfo);
	}


	public void OnIncentivizedOnScreen(String placement, String additionalInfo) {
		NativeOnIncentivizedOnScreen(m_handleToNative, placement, additionalInfo);
	}

	public void OnIncentivizedClosed(String placement, String additionalInfo) {
		NativeOnIncentivizedClosed(m_handleToNative, placement, additionalInfo);
	}

	public void OnIncentivizedClicked(String placement, String additionalInfo) {
		NativeOnIncentivizedClicked(m_handleToNative, placement, additionalInfo);
	}


	public void OnIncentivizedReward(String placement, boolean rewardSuccess, String rewardType, String rewardAmount) {
		// The only callback with a boolean and two value strings. They go to the backend as given,
		// so their format must match what the native side expects to read.
		NativeOnIncentivizedReward(m_handleToNative, placement, rewardSuccess, rewardType, rewardAmount);
	}


	@Override
	public void OnOfferWallAvailable(BaseOfferWallObject offerWallObject) {
		NativeOnOfferWallAvailable(m_handleToNative, offerWallObject);
	}


	@Override
	public void OnOfferWallLoadError(int errorCode, String additionalInfo) {
		// Also reached from RequestOfferWallInternal when RequestOfferWall throws. No programmatic
		// path exists for offer walls in this class.
		NativeOnOfferWallLoadError(m_handleToNative, errorCode, additionalInfo);
	}

	public void OnOfferWallShowError(int errorCode, String placement, String additionalInfo) {
		NativeOnOfferWallShowError(m_handleToNative, errorCode, placement, additionalInfo);
	}


	public void OnOfferWallOnScreen(String placement, String additionalInfo) {
		NativeOnOfferWallOnScreen(m_handleToNative, placement, additionalInfo);
	}

	public void OnOfferWallClosed(String placement, String additionalInfo) {
		NativeOnOfferWallClosed(m_handleToNative, placement, additionalInfo);
	}

	public void OnOfferWallClicked(String placement, String additionalInfo) {
		// Click events for every format share one shape: placement plus additionalInfo, with no ad
		// object.
		NativeOnOfferWallClicked(m_handleToNative, placement, additionalInfo);
	}


	// Default request implementations, overridden by concrete providers
	@Override
	public void RequestBanner() {}

	/**
	 * The empty default means a request for a format the provider does not support produces no
	 * callback at all. Subclasses are expected to report either availability or a load error.
	 */
	@Override
	public void RequestInterstitial() {}

	@Override
	public void RequestIncentivized() {}

	@Override
	public void RequestOfferWall() {}

	/**
	 * The empty string stands for "no programmatic data", the same value the wrapper returns on an
	 * exception.
	 */
	@Override
	public String RequestIncentivizedProgrammaticData() {
		return "";
	}

	/**
	 * Like the other request defaults, this does nothing and sends no event to the backend.
	 */
	@Override
	public void RequestNative() {}

	@Override
	public String RequestBannerProgrammaticData() {
		return "";
	}

	@Override
	public String RequestInterstitialProgrammaticData() {
		return "";
	}
}
