/*
 * Ad types in declaration order, so AdType.fromInt(2) gives INTERSTITIAL and any index outside 0
 * to 4 throws ArrayIndexOutOfBoundsException.
 */
package com.solsatra.PublishingSDK;

public enum AdType
{
	BANNER, NATIVE, INTERSTITIAL, INCENTIVIZED, OFFERWALL;

	static AdType fromInt(int value)
	{
		return values()[value];
	}
}
