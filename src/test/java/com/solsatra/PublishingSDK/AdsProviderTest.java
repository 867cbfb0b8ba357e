package com.solsatra.PublishingSDK;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsProviderTest
{
	// an ad network adapter whose requests all fail
	static class FailingProvider extends BaseAdsProvider
	{
		FailingProvider(long nativeHandle)
		{
			super(nativeHandle);
		}

		@Override
		public void RequestBanner()
		{
			throw new IllegalStateException("banner");
		}

		@Override
		public void RequestNative()
		{
			throw new IllegalStateException("native");
		}

		@Override
		public void RequestInterstitial()
		{
			throw new IllegalStateException("interstitial");
		}

		@Override
		public void RequestIncentivized()
		{
			throw new IllegalStateException("incentivized");
		}

		@Override
		public void RequestOfferWall()
		{
			throw new IllegalStateException("offerwall");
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
		FailingProvider provider = new FailingProvider(7);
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
}
