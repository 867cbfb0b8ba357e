package com.solsatra.PublishingSDK;

class SolsatraListener
{
	static void NotifySDKReady()
	{
        com.solsatra.PublishingSDK.PublishingSDK sdk = com.solsatra.PublishingSDK.PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
        sdk.listener.SDKReady();
	}
	
	static void NotifyAdWillDisplay(String context, int type)
	{
        com.solsatra.PublishingSDK.PublishingSDK sdk = com.solsatra.PublishingSDK.PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
        sdk.listener.AdWillDisplay(context, com.solsatra.PublishingSDK.AdType.fromInt(type));
	}
	
	static void NotifyAdWillNotDisplay(String context, int reason, int type)
	{
        com.solsatra.PublishingSDK.PublishingSDK sdk = com.solsatra.PublishingSDK.PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
        sdk.listener.AdWillNotDisplay(context,
				com.solsatra.PublishingSDK.AdNotDisplayReason.fromInt(reason),
				com.solsatra.PublishingSDK.AdType.fromInt(type));
	}
	
	static void NotifyAdWasClosed(String context, int type)
	{
        com.solsatra.PublishingSDK.PublishingSDK sdk = com.solsatra.PublishingSDK.PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
        sdk.listener.AdWasClosed(context, com.solsatra.PublishingSDK.AdType.fromInt(type));
	}
	
	static void NotifyAdReward(String context)
	{
        com.solsatra.PublishingSDK.PublishingSDK sdk = com.solsatra.PublishingSDK.PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
        sdk.listener.AdReward(context);
	}
	
	static void NotifyBannerWillExpand()
	{
        com.solsatra.PublishingSDK.PublishingSDK sdk = com.solsatra.PublishingSDK.PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
		sdk.listener.BannerWillExpand();
	}
	
	static void NotifyBannerWasMinimized()
	{
        com.solsatra.PublishingSDK.PublishingSDK sdk = com.solsatra.PublishingSDK.PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
		sdk.listener.BannerWasMinimized();
	}
	
	static void NotifyMoreFreeGamesStatusChanged(int status)
	{
        com.solsatra.PublishingSDK.PublishingSDK sdk = com.solsatra.PublishingSDK.PublishingSDK.instance;
        if(sdk.isClosed)
        	return;
		sdk.listener.MoreFreeGamesStatusChanged(com.solsatra.PublishingSDK.MoreFreeGamesStatus.fromInt(status));
	}

	static void NotifyOnError(int type, String message)
	{
		com.solsatra.PublishingSDK.PublishingSDK sdk = com.solsatra.PublishingSDK.PublishingSDK.instance;
		sdk.listener.OnError(com.solsatra.PublishingSDK.SDKErrorCode.fromInt(type), message);
	}
}
