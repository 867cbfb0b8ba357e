/*
 * Reasons an ad was not shown; fromInt indexes by declaration order, so 1 gives ALREADY_ON_SCREEN.
 */
package com.solsatra.PublishingSDK;

public enum AdNotDisplayReason
{
	NO_AD_AVAILABLE, ALREADY_ON_SCREEN, SHOW_ERROR;

	static AdNotDisplayReason fromInt(int value)
	{
		return values()[value];
	}
}
