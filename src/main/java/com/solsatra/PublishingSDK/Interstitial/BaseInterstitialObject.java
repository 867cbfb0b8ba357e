/*
 * Base for interstitial ad objects. The *Internal methods wrap the implementation's Show, IsValid,
 * Destroy and Close and log exceptions instead of throwing. The On* callbacks relay events to the
 * BaseAdsProvider with the location saved by the last accepted ShowInternal. m_onDisplay, set by
 * OnDisplay and cleared by OnClose and OnShowError, blocks overlapping shows.
 */
package com.solsatra.PublishingSDK.Interstitial;

import com.solsatra.PublishingSDK.BaseAdsProvider;
import com.solsatra.PublishingSDK.JavaUtils;

public abstract class BaseInterstitialObject implements InterstitialObjectAPIInterface, InterstitialObjectInterface
{	
	private BaseAdsProvider m_provider;
	/**
	 * True between OnDisplay and the matching OnClose or OnShowError.
	 */
	private boolean m_onDisplay;
	private String m_adsLocation;
	
	public BaseInterstitialObject(BaseAdsProvider provider)
	{
		m_provider=provider;
		m_onDisplay=false;
		m_adsLocation="";
	}

	public void ShowInternal(String adsLocation, String additionalParameters) 
	{
		// Guarded only after OnDisplay has been reported; calls made before that callback still go
		// through.
		if (m_onDisplay)
		{
			JavaUtils.AdsManagerLogError("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Interstitial/BaseInterstitialObject.java[26]","ShowInternal","Trying to show on screen interstitial");
			return;
		}
		// Saved first so that a failing Show and all later callbacks carry the same location.
		m_adsLocation=adsLocation;
		try
		{
			Show(m_adsLocation, additionalParameters);
		}
		catch (Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Interstitial/BaseInterstitialObject.java[36]","ShowInternal",e);
			// Failures thrown by Show reach the provider as ERROR_EXCEPTION_RAISED with
			// "exception" as the parameter string.
			m_provider.OnInterstitialShowError(JavaUtils.Errors.ERROR_EXCEPTION_RAISED, m_adsLocation,"exception");
		}
	}

	
	public boolean IsValidInternal()
	{
		try
		{
			return IsValid();
		}
		catch (Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Interstitial/BaseInterstitialObject.java[47]","IsValidInternal",e);
			// A throwing IsValid counts as invalid rather than propagating.
			return false;
		}
	}

	
	public void DestroyInternal() 
	{
		try
		{
			Destroy();
		}
		catch (Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Interstitial/BaseInterstitialObject.java[59]","DestroyInternal",e);
		}
	}

	
	public void CloseInternal()
	{
		try
		{
			Close();
		}
		catch (Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Interstitial/BaseInterstitialObject.java[70]","CloseInternal",e);
		}
	}

	
	// callbacks from InterstitialObject
	public void OnShowError(int errorCode,String additionalParameters)
	{
		// Reset before the provider is told, so a retry from inside the provider's handler is
		// accepted.
		m_onDisplay=false;
		m_provider.OnInterstitialShowError(errorCode, m_adsLocation, additionalParameters);
	}
	
	public void OnDisplay(String additionalParameters)
	{
		m_onDisplay=true;
		m_provider.OnInterstitialOnScreen(m_adsLocation, additionalParameters);
	}
	
	public void OnClose(String additionalParameters)
	{
		m_onDisplay=false;
		m_provider.OnInterstitialClosed(m_adsLocation, additionalParameters);
	}
	
	public void OnClick(String additionalParameters)
	{
		// Clicks do not change the display flag.
		m_provider.OnInterstitialClicked(m_adsLocation, additionalParameters);
	}
}
