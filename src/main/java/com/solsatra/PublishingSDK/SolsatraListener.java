/*
 * Forwards SDK events to the listener of the PublishingSDK singleton, turning the int codes from
 * callers into enum values with each type's fromInt. All methods except NotifyOnError return
 * without a call once the SDK's isClosed is set.
 */
package com.solsatra.PublishingSDK;

class SolsatraListener
{
	static void NotifySDKReady()
	{
        PublishingSDK sdk = PublishingSDK.instance;
        // This check and the listener call assume the singleton already exists.
        if(sdk.isClosed)
        	return;
        sdk.listener.SDKReady();
	}
	
	static void NotifyAdWillDisplay(String context, int type)
	{
        PublishingSDK sdk = PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
        sdk.listener.AdWillDisplay(context, AdType.fromInt(type));
	}
	
	static void NotifyAdWillNotDisplay(String context, int reason, int type)
	{
        PublishingSDK sdk = PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
        sdk.listener.AdWillNotDisplay(context,
				AdNotDisplayReason.fromInt(reason),
				AdType.fromInt(type));
	}
	
	static void NotifyAdWasClosed(String context, int type)
	{
        PublishingSDK sdk = PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
        sdk.listener.AdWasClosed(context, AdType.fromInt(type));
	}
	
	static void NotifyAdReward(String context)
	{
        PublishingSDK sdk = PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
        sdk.listener.AdReward(context);
	}
	
	static void NotifyBannerWillExpand()
	{
        PublishingSDK sdk = PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
		sdk.listener.BannerWillExpand();
	}
	
	static void NotifyBannerWasMinimized()
	{
        PublishingSDK sdk = PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
		sdk.listener.BannerWasMinimized();
	}
	
	static void NotifyMoreFreeGamesStatusChanged(int status)
	{
        PublishingSDK sdk = PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
		sdk.listener.MoreFreeGamesStatusChanged(MoreFreeGamesStatus.fromInt(status));
	}

	/**
	 * Unlike the other methods, it forwards errors even after the SDK is closed.
	 */
	static void NotifyOnError(int type, String message)
	{
		PublishingSDK sdk = PublishingSDK.instance;
		sdk.listener.OnError(SDKErrorCode.fromInt(type), message);
	}
}
