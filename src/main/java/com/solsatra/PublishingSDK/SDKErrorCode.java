/*
 * Error codes for the game: fromInt maps 0 to CONFIGURATION_FAILED and 1 to UNKNOWN, and any other
 * value throws ArrayIndexOutOfBoundsException.
 */
package com.solsatra.PublishingSDK;

public enum SDKErrorCode
{
	CONFIGURATION_FAILED, UNKNOWN;

	static SDKErrorCode fromInt(int value)
	{
		return values()[value];
	}
}
