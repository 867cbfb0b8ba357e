/*
 * Wraps an ad network banner so the SDK's calls into it never throw, and so its events reach the
 * provider tagged with the location of the banner being shown. ShowInternal, IsValidInternal,
 * DestroyInternal and CloseInternal call the subclass's Show, IsValid, Destroy and Close inside
 * try blocks. The On* callbacks update the on-screen flag and forward each event to the provider.
 */
package com.solsatra.PublishingSDK.Banner;

import com.solsatra.PublishingSDK.BaseAdsProvider;
import com.solsatra.PublishingSDK.JavaUtils;

public abstract class BaseBannerObject implements BannerObjectAPIInterface, BannerObjectInterface
{
	private BaseAdsProvider m_provider;
	/**
	 * Set only by OnDisplay and cleared by OnShowError and OnClose, so a second show that comes
	 * before OnDisplay arrives is not blocked.
	 */
	private boolean m_onDisplay;
	private String m_adsLocation;

	public BaseBannerObject(BaseAdsProvider provider)
	{
		m_provider=provider;
		m_onDisplay=false;
		m_adsLocation="";
	}

	public void ShowInternal(String adsLocation, String additionalParameters)
	{
		// The return comes before m_adsLocation changes, so after a rejected show at level2 the
		// callbacks still report level1.
		if (m_onDisplay)
		{
			JavaUtils.AdsManagerLogError("Banner/BaseBannerObject.java","ShowInternal","Trying to show on screen banner");
			return;
		}
		m_adsLocation=adsLocation;
		try
		{
			Show(m_adsLocation, additionalParameters);
		}
		catch (Exception e)
		{
			JavaUtils.LogException("Banner/BaseBannerObject.java","ShowInternal",e);
			// The flag is still false at this point, so the same banner can be shown again.
			m_provider.OnBannerShowError(JavaUtils.Errors.ERROR_EXCEPTION_RAISED, m_adsLocation,"exception");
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
			JavaUtils.LogException("Banner/BaseBannerObject.java","IsValidInternal",e);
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
			JavaUtils.LogException("Banner/BaseBannerObject.java","DestroyInternal",e);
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
			JavaUtils.LogException("Banner/BaseBannerObject.java","CloseInternal",e);
		}
	}

	// callbacks from BannerObject
	public void OnShowError(int errorCode,String additionalParameters)
	{
		m_onDisplay=false;
		m_provider.OnBannerShowError(errorCode, m_adsLocation, additionalParameters);
	}

	public void OnDisplay(String additionalParameters)
	{
		m_onDisplay=true;
		m_provider.OnBannerOnScreen(m_adsLocation, additionalParameters);
	}

	public void OnClose(String additionalParameters)
	{
		m_onDisplay=false;
		m_provider.OnBannerClosed(m_adsLocation, additionalParameters);
	}

	public void OnClick(String additionalParameters)
	{
		m_provider.OnBannerClicked(m_adsLocation, additionalParameters);
	}

	public void OnRefresh(String additionalParameters)
	{
		m_provider.OnBannerRefreshed(m_adsLocation, additionalParameters);
	}
}
