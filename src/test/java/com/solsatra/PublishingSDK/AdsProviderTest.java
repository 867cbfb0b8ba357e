/*
 * Checks BaseAdsProvider through a subclass whose request methods either all succeed or all throw.
 * Thrown requests become load-error events, and programmatic-data requests return the subclass's
 * string or an empty one. Programmatic show methods that are not overridden report a show error,
 * and provider events reach native code with the provider's handle.
 */
package com.solsatra.PublishingSDK;

import static org.junit.Assert.assertEquals;

import com.solsatra.PublishingSDK.Interstitial.BaseInterstitialObject;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsProviderTest
{
	// an ad network adapter whose requests all run, or all throw
	static class TestProvider extends BaseAdsProvider
	{
		private boolean m_fail;

		TestProvider(long nativeHandle, boolean fail)
		{
			super(nativeHandle);
			m_fail = fail;
		}

		private String Run(String request)
		{
			if (m_fail)
			{
				throw new IllegalStateException(request);
			}
			// The "-data" suffix lets the programmatic-data assertions tell a returned value apart
			// from the request name.
			return request + "-data";
		}

		@Override
		public void RequestBanner()
		{
			Run("banner");
		}

		@Override
		public void RequestNative()
		{
			Run("native");
		}

		@Override
		public void RequestInterstitial()
		{
			Run("interstitial");
		}

		@Override
		public void RequestIncentivized()
		{
			Run("incentivized");
		}

		@Override
		public void RequestOfferWall()
		{
			Run("offerwall");
		}

		@Override
		public String RequestBannerProgrammaticData()
		{
			return Run("banner");
		}

		@Override
		public String RequestInterstitialProgrammaticData()
		{
			return Run("interstitial");
		}

		@Override
		public String RequestIncentivizedProgrammaticData()
		{
			return Run("incentivized");
		}
	}

	@Before
	public void ClearNative()
	{
		NativeBackend.calls.clear();
	}

	@Test
	public void RequestThatThrowsReportsLoadError()
	{
		TestProvider provider = new TestProvider(7, true);
		// Each Internal request catches the throw and reports a load error with code 8888 and
		// detail "exception", one event per ad type in call order.
		provider.RequestBannerInternal();
		provider.RequestNativeInternal();
		provider.RequestInterstitialInternal();
		provider.RequestIncentivizedInternal();
		provider.RequestOfferWallInternal();
		assertEquals(Arrays.asList(
			"NativeOnBannerLoadError(7, 8888, exception)",
			"NativeOnNativeLoadError(7, 8888, exception)",
			"NativeOnInterstitialLoadError(7, 8888, exception)",
			"NativeOnIncentivizedLoadError(7, 8888, exception)",
			"NativeOnOfferWallLoadError(7, 8888, exception)"), NativeBackend.calls);
	}

	@Test
	public void ProgrammaticDataAndDefaultShow()
	{
		TestProvider provider = new TestProvider(7, false);
		assertEquals("banner-data", provider.RequestBannerProgrammaticDataInternal());
		assertEquals("interstitial-data", provider.RequestInterstitialProgrammaticDataInternal());
		assertEquals("incentivized-data", provider.RequestIncentivizedProgrammaticDataInternal());
		TestProvider failing = new TestProvider(7, true);
		// A throwing programmatic-data request yields an empty string and, as the size check below
		// shows, sends no native event.
		assertEquals("", failing.RequestBannerProgrammaticDataInternal());
		assertEquals("", failing.RequestInterstitialProgrammaticDataInternal());
		assertEquals("", failing.RequestIncentivizedProgrammaticDataInternal());
		assertEquals(0, NativeBackend.calls.size());

		// TestProvider does not override the programmatic show methods, so these calls reach the
		// base ones, which report a show error with code 9997 and pass the location and info
		// through.
		provider.ShowProgrammaticBannerAdInternal("level1", "info");
		provider.ShowProgrammaticInterstitialAdInternal("level1", "info");
		provider.ShowProgrammaticIncentivizedAdInternal("level1", "info");
		assertEquals(Arrays.asList(
			"NativeOnBannerShowError(7, 9997, level1, info)",
			"NativeOnInterstitialShowError(7, 9997, level1, info)",
			"NativeOnIncentivizedShowError(7, 9997, level1, info)"), NativeBackend.calls);
	}

	@Test
	public void ProviderEventsReachNative()
	{
		TestProvider provider = new TestProvider(42, false);
		BaseInterstitialObject interstitial = new AdObjectsTest.TestInterstitial(provider);
		provider.OnInterstitialAvailable(interstitial);
		provider.OnProgrammaticInterstitialAvailable(5, interstitial);
		// The 42 differs from the 7 used elsewhere, so the expected strings confirm that each
		// event carries the handle given to this provider's constructor.
		provider.OnNativeLoadError(3, "no fill");
		provider.OnPauseGameAudio();
		provider.OnResumeGameAudio();
		provider.OnConfigurationSucceeded();
		provider.OnConfigurationFailed();
		assertEquals(Arrays.asList(
			"NativeOnInterstitialAvailable(42, " + interstitial + ")",
			"NativeOnProgrammaticInterstitialAvailable(42, 5, " + interstitial + ")",
			"NativeOnNativeLoadError(42, 3, no fill)",
			"NativeOnPauseGameAudio(42)",
			"NativeOnResumeGameAudio(42)",
			"NativeOnConfigurationSucceeded(42)",
			"NativeOnConfigurationFailed(42)"), NativeBackend.calls);
	}
}
