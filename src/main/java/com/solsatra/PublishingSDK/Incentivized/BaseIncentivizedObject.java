/*
 * Base for incentivized ad objects. The *Internal methods call the implementation's Show, Destroy,
 * IsValid and Close and log any exception instead of letting it propagate. The On* callbacks
 * forward events to the owning BaseAdsProvider, tagged with the location from the last show that
 * passed the guard. m_onDisplay is set only by OnDisplay and cleared by OnClose and OnShowError,
 * and ShowInternal refuses to start while it is set. Until ShowInternal runs, callbacks report an
 * empty location.
 */
package com.solsatra.PublishingSDK.Incentivized;

import com.solsatra.PublishingSDK.BaseAdsProvider;
import com.solsatra.PublishingSDK.JavaUtils;

public abstract class BaseIncentivizedObject implements IncentivizedObjectAPIInterface, IncentivizedObjectInterface
{	
	/**
	 * Receives every callback, including the show error that ShowInternal builds from a caught
	 * exception.
	 */
	private BaseAdsProvider m_provider;
	/**
	 * Driven only by the display callbacks: true from OnDisplay until OnClose or OnShowError.
	 */
	private boolean m_onDisplay;
	/**
	 * Location of the most recent show that passed the guard; "" before the first one.
	 */
	private String m_adsLocation;
	
	public BaseIncentivizedObject(BaseAdsProvider provider)
	{
		m_provider=provider;
		m_onDisplay=false;
		m_adsLocation="";
	}
	
	public void ShowInternal(String adsLocation, String interstitialID, String additionalParameters, String wasAdPlayed)
	{
		// The flag is set only by OnDisplay, so a second call made before that callback arrives is
		// not blocked here.
		if (m_onDisplay)
		{
			JavaUtils.AdsManagerLogError("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Incentivized/BaseIncentivizedObject.java[26]","ShowInternal","Trying to show on screen incentivized");
			return;
		}
		// Stored before Show so that both the exception path and the later callbacks report this
		// location.
		m_adsLocation=adsLocation;
		try
		{
			Show(m_adsLocation, interstitialID, additionalParameters, wasAdPlayed);
		}
		catch (Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Incentivized/BaseIncentivizedObject.java[36]","ShowInternal",e);
			// An exception from Show is turned into an ordinary show error, with
			// ERROR_EXCEPTION_RAISED and "exception" as its parameters, so the provider has one
			// failure path to handle.
			m_provider.OnIncentivizedShowError(JavaUtils.Errors.ERROR_EXCEPTION_RAISED, m_adsLocation,"exception");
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
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Incentivized/BaseIncentivizedObject.java[47]","DestroyInternal",e);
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
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Incentivized/BaseIncentivizedObject.java[58]","IsValidInternal",e);
			// If IsValid throws, the object is reported as not valid.
			return false;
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
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Incentivized/BaseIncentivizedObject.java[70]","CloseInternal",e);
		}
	}

	
	// callbacks from IncentivizedObject
	public void OnShowError(int errorCode,String additionalParameters)
	{
		// Cleared before notifying, so a provider that calls ShowInternal again from its error
		// handler passes the guard.
		m_onDisplay=false;
		m_provider.OnIncentivizedShowError(errorCode, m_adsLocation, additionalParameters);
	}
	
	public void OnDisplay(String additionalParameters)
	{
		m_onDisplay=true;
		m_provider.OnIncentivizedOnScreen(m_adsLocation, additionalParameters);
	}
	
	public void OnClose(String additionalParameters)
	{
		m_onDisplay=false;
		m_provider.OnIncentivizedClosed(m_adsLocation, additionalParameters);
	}
	
	public void OnClick(String additionalParameters)
	{
		m_provider.OnIncentivizedClicked(m_adsLocation, additionalParameters);
	}
	
	public void OnReward(String network, boolean rewardReceived, String additionalParameters)
	{
		// Leaves m_onDisplay unchanged; the network and reward flag pass through unchanged
		// alongside the stored location.
		m_provider.OnIncentivizedReward(network, rewardReceived, m_adsLocation, additionalParameters);
	}
}
