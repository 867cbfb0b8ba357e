/*
 * Base for native ad objects. ShowInternal unpacks two arrays into the implementation's Show, and
 * CloseInternal and ChangeBoundsInternal act only while the ad is on screen. Every wrapped call
 * logs exceptions instead of throwing. The callbacks update m_onDisplay and forward events to
 * BaseAdsProvider with the location taken from the first extra parameter of the last show. Because
 * the flag is set only by OnDisplay, Close and ChangeBounds are refused between ShowInternal and
 * that callback.
 */
package com.solsatra.PublishingSDK.Native;

import com.solsatra.PublishingSDK.BaseAdsProvider;
import com.solsatra.PublishingSDK.JavaUtils;

public abstract class BaseNativeObject implements NativeObjectAPIInterface, NativeObjectInterface
{	
	private BaseAdsProvider m_provider;
	/**
	 * Set by OnDisplay and cleared by OnClosed or OnShowError; it gates ShowInternal,
	 * CloseInternal and ChangeBoundsInternal.
	 */
	private boolean m_onDisplay;
	private String m_adsLocation;
	
	public BaseNativeObject(BaseAdsProvider provider)
	{
		m_provider=provider;
		m_onDisplay=false;
		m_adsLocation="";
	}
	
	/**
	 * Expects nativeBounds to hold at least six ints, passed positionally to Show, and
	 * additionalParameters to hold at least four strings. Element 0 is the location and elements 1
	 * to 3 are passed through. Shorter arrays throw ArrayIndexOutOfBoundsException, which is
	 * caught and reported as a show error.
	 */
	public void ShowInternal(int[] nativeBounds, String[] additionalParameters)
	{
		if (m_onDisplay)
		{
			
			JavaUtils.AdsManagerLogError("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Native/BaseNativeObject.java[20]","ShowInternal","Trying to show on screen native");
			return;
		}
		try
		{
            // Assigned inside the try: if additionalParameters is null or empty, the exception
            // comes first and the error carries the previous location, "" on a fresh object.
            m_adsLocation=additionalParameters[0];
            Show(additionalParameters[0], nativeBounds[0], nativeBounds[1], nativeBounds[2], nativeBounds[3], nativeBounds[4], nativeBounds[5], additionalParameters[1], additionalParameters[2], additionalParameters[3]);
		}
		catch (Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Native/BaseNativeObject.java[30]","ShowInternal",e);
			m_provider.OnNativeShowError(JavaUtils.Errors.ERROR_EXCEPTION_RAISED, m_adsLocation,"exception");
		}
	}

	
	public void CloseInternal()
	{
		// Only a displayed native can be closed; the flag is cleared later by OnClosed, not by
		// this method.
		if (!m_onDisplay)
		{
			JavaUtils.AdsManagerLogError("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Native/BaseNativeObject.java[37]","ShowInternal","Trying to close native that is not on screen");
			return;
		}
		try
		{
			Close();
		}
		catch (Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Native/BaseNativeObject.java[45]","CloseInternal",e);
		}
	}

	
	/**
	 * Package-private, unlike the other *Internal methods, so only code in this package can
	 * destroy the object.
	 */
	void DestroyInternal() 
	{
		try
		{
			Destroy();
		}
		catch (Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Native/BaseNativeObject.java[56]","DestroyInternal",e);
		}
	}

	
	public void ChangeBoundsInternal(int posX, int posY, int width, int height, int orientation, int position)
	{
		// While the native is not displayed, the new bounds are dropped and only an error is
		// logged.
		if (!m_onDisplay)
		{
			JavaUtils.AdsManagerLogError("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Native/BaseNativeObject.java[64]","ChangeBoundsInternal","Trying to chage the bound for native that is not on screen");
			return;
		}
		try
		{
			ChangeBounds(posX, posY, width, height, orientation, position);
		}
		catch (Exception e)
		{
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Native/BaseNativeObject.java[73]","ChangeBoundsInternal",e);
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
			JavaUtils.LogException("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Modules/Common/Android/Native/BaseNativeObject.java[84]","IsValidInternal",e);
			// An exception from IsValid makes the object report as not valid.
			return false;
		}
	}

	
	// callbacks from NativeObject
	public void OnShowError(int errorCode,String additionalParameters)
	{
		// Clearing the flag also makes later CloseInternal and ChangeBoundsInternal calls return
		// early.
		m_onDisplay=false;
		m_provider.OnNativeShowError(errorCode, m_adsLocation, additionalParameters);
	}
	
	public void OnDisplay(String additionalParameters)
	{
		m_onDisplay=true;
		m_provider.OnNativeOnScreen(m_adsLocation, additionalParameters);
	}
	
	/**
	 * This callback is named OnClosed, unlike OnClose in the other ad types.
	 */
	public void OnClosed(String additionalParameters)
	{
		m_onDisplay=false;
		m_provider.OnNativeClosed(m_adsLocation, additionalParameters);
	}
	
	public void OnClick(String additionalParameters)
	{
		m_provider.OnNativeClicked(m_adsLocation, additionalParameters);
	}
}
