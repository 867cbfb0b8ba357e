/*
 * More-games status with two states: fromInt maps 0 to UNAVAILABLE and 1 to AVAILABLE, and any
 * other value throws.
 */
package com.solsatra.PublishingSDK;

public enum MoreFreeGamesStatus
{
	UNAVAILABLE, AVAILABLE;

	static MoreFreeGamesStatus fromInt(int value)
	{
		return values()[value];
	}
}
