// Stand-in for the SDK's C++ native backend: implements JavaUtils' native log methods and records each log in NativeBackend.logs.
package com.solsatra.PublishingSDK;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * These bodies replace JavaUtils' native log methods, so each message is only appended to
 * NativeBackend.logs.
 */
@Implements(JavaUtils.class)
public class ShadowJavaUtils
{
	@Implementation
	protected static void AdsManagerLogNative(String position, String method, String message)
	{
		NativeBackend.Record(NativeBackend.logs, "AdsManagerLogNative", position, method, message);
	}

	@Implementation
	protected static void AdsManagerLogInfoNative(String position, String method, String message)
	{
		NativeBackend.Record(NativeBackend.logs, "AdsManagerLogInfoNative", position, method, message);
	}

	@Implementation
	protected static void AdsManagerLogErrorNative(String position, String method, String message)
	{
		NativeBackend.Record(NativeBackend.logs, "AdsManagerLogErrorNative", position, method, message);
	}

	@Implementation
	protected static void AdsManagerLogWarningNative(String position, String method, String message)
	{
		NativeBackend.Record(NativeBackend.logs, "AdsManagerLogWarningNative", position, method, message);
	}
}
