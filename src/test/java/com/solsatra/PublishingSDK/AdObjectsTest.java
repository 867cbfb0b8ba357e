package com.solsatra.PublishingSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solsatra.PublishingSDK.Banner.BaseBannerObject;
import com.solsatra.PublishingSDK.Incentivized.BaseIncentivizedObject;
import com.solsatra.PublishingSDK.Interstitial.BaseInterstitialObject;
import com.solsatra.PublishingSDK.Native.BaseNativeObject;
import com.solsatra.PublishingSDK.OfferWall.BaseOfferWallObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdObjectsTest
{
	// what the ad network's objects were asked to do
	static List<String> s_adapter = new ArrayList<String>();
	static boolean s_fail = false;

	static boolean Run(String call)
	{
		s_adapter.add(call);
		if (s_fail)
		{
			// Thrown after the add, so a failing call still appears in s_adapter, as "Show level3
			// q" does in the offer wall test.
			throw new IllegalStateException(call);
		}
		return true;
	}

	static class TestInterstitial extends BaseInterstitialObject
	{
		TestInterstitial(BaseAdsProvider provider)
		{
			super(provider);
		}
		public void Show(String adsLocation, String additionalParameters) { Run("Show " + adsLocation + " " + additionalParameters); }
		public boolean IsValid() { return Run("IsValid"); }
		public void Destroy() { Run("Destroy"); }
		public void Close() { Run("Close"); }
	}

	static class TestIncentivized extends BaseIncentivizedObject
	{
		TestIncentivized(BaseAdsProvider provider)
		{
			super(provider);
		}
		public void Show(String adsLocation, String interstitialID, String additionalParameters, String wasAdPlayed) { Run("Show " + adsLocation + " " + interstitialID + " " + additionalParameters + " " + wasAdPlayed); }
		public boolean IsValid() { return Run("IsValid"); }
		public void Destroy() { Run("Destroy"); }
		public void Close() { Run("Close"); }
	}

	static class TestNative extends BaseNativeObject
	{
		TestNative(BaseAdsProvider provider)
		{
			super(provider);
		}
		/**
		 * Flattens all ten arguments into one string, so the test can check the order in which
		 * ShowInternal passes on the bounds array and the string array.
		 */
		public void Show(String adsLocation, int posX, int posY, int width, int height, int orientation, int position, String parameter1, String parameter2, String parameter3) { Run("Show " + adsLocation + " " + posX + " " + posY + " " + width + " " + height + " " + orientation + " " + position + " " + parameter1 + " " + parameter2 + " " + parameter3); }
		public boolean IsValid() { return Run("IsValid"); }
		public void Destroy() { Run("Destroy"); }
		public void Close() { Run("Close"); }
		public void ChangeBounds(int posX, int posY, int width, int height, int orientation, int position) { Run("ChangeBounds " + posX + " " + posY + " " + width + " " + height + " " + orientation + " " + position); }
	}

	static class TestOfferWall extends BaseOfferWallObject
	{
		TestOfferWall(BaseAdsProvider provider)
		{
			super(provider);
		}
		public void Show(String adsLocation, String additionalParameters) { Run("Show " + adsLocation + " " + additionalParameters); }
		public boolean IsValid() { return Run("IsValid"); }
		public void Destroy() { Run("Destroy"); }
		public void Close() { Run("Close"); }
	}

	static class TestBanner extends BaseBannerObject
	{
		TestBanner(BaseAdsProvider provider)
		{
			super(provider);
		}
		public void Show(String adsLocation, String additionalParameters) { Run("Show " + adsLocation + " " + additionalParameters); }
		public boolean IsValid() { return Run("IsValid"); }
		public void Destroy() { Run("Destroy"); }
		public void Close() { Run("Close"); }
	}

	private final BaseAdsProvider m_provider = new BaseAdsProvider(7);

	@Before
	public void Clear()
	{
		// The lists and the flag are static, so without this reset one test's records and failure
		// mode would leak into the next.
		NativeBackend.calls.clear();
		s_adapter.clear();
		s_fail = false;
	}

	@Test
	public void InterstitialShowCycle()
	{
		TestInterstitial ad = new TestInterstitial(m_provider);
		ad.ShowInternal("level1", "p");
		ad.OnDisplay("d");
		ad.ShowInternal("level2", "p");
		ad.OnClick("c");
		ad.OnClose("x");
		ad.ShowInternal("level3", "q");
		// Reported with level3, the location of the last accepted show, which was possible only
		// after OnClose freed the ad.
		ad.OnShowError(5, "e");
		ad.CloseInternal();
		ad.DestroyInternal();
		assertTrue(ad.IsValidInternal());
		assertEquals(Arrays.asList("Show level1 p", "Show level3 q", "Close", "Destroy", "IsValid"), s_adapter);
		assertEquals(Arrays.asList(
			"NativeOnInterstitialOnScreen(7, level1, d)",
			"NativeOnInterstitialClicked(7, level1, c)",
			"NativeOnInterstitialClosed(7, level1, x)",
			"NativeOnInterstitialShowError(7, 5, level3, e)"), NativeBackend.calls);

		s_fail = true;
		assertFalse(ad.IsValidInternal());
		ad.CloseInternal();
		ad.DestroyInternal();
	}

	@Test
	public void IncentivizedShowCycleAndReward()
	{
		TestIncentivized ad = new TestIncentivized(m_provider);
		ad.ShowInternal("level1", "id1", "p", "no");
		ad.OnDisplay("d");
		ad.ShowInternal("level2", "id2", "p", "no");
		// The expected event puts the network name and the flag before the location: (7, network,
		// true, level1, gold).
		ad.OnReward("network", true, "gold");
		ad.OnClick("c");
		ad.OnClose("x");
		ad.ShowInternal("level3", "id3", "q", "yes");
		ad.OnShowError(5, "e");
		assertEquals(Arrays.asList("Show level1 id1 p no", "Show level3 id3 q yes"), s_adapter);
		assertEquals(Arrays.asList(
			"NativeOnIncentivizedOnScreen(7, level1, d)",
			"NativeOnIncentivizedReward(7, network, true, level1, gold)",
			"NativeOnIncentivizedClicked(7, level1, c)",
			"NativeOnIncentivizedClosed(7, level1, x)",
			"NativeOnIncentivizedShowError(7, 5, level3, e)"), NativeBackend.calls);

		s_fail = true;
		assertFalse(ad.IsValidInternal());
	}

	@Test
	public void NativeCloseAndBoundsOnlyOnScreen()
	{
		TestNative ad = new TestNative(m_provider);
		// Before any OnDisplay, both of these calls are dropped, so neither appears in s_adapter.
		ad.CloseInternal();
		ad.ChangeBoundsInternal(1, 2, 3, 4, 5, 6);
		// The six ints are posX, posY, width, height, orientation and position; the first string
		// is the location, and the other three become parameter1 to parameter3.
		ad.ShowInternal(new int[] {10, 20, 300, 100, 1, 2}, new String[] {"level1", "a", "b", "c"});
		ad.OnDisplay("d");
		ad.ShowInternal(new int[] {0, 0, 0, 0, 0, 0}, new String[] {"level2", "a", "b", "c"});
		ad.ChangeBoundsInternal(1, 2, 3, 4, 5, 6);
		ad.OnClick("c");
		// Forwarded as Close because the ad is on screen; the native ad's callback is OnClosed,
		// and after it the second CloseInternal is dropped again.
		ad.CloseInternal();
		ad.OnClosed("x");
		ad.CloseInternal();
		assertEquals(Arrays.asList("Show level1 10 20 300 100 1 2 a b c", "ChangeBounds 1 2 3 4 5 6", "Close"), s_adapter);
		assertEquals(Arrays.asList(
			"NativeOnNativeOnScreen(7, level1, d)",
			"NativeOnNativeClicked(7, level1, c)",
			"NativeOnNativeClosed(7, level1, x)"), NativeBackend.calls);
	}

	@Test
	public void OfferWallShowCycleAndThrowingShow()
	{
		TestOfferWall ad = new TestOfferWall(m_provider);
		ad.ShowInternal("level1", "p");
		ad.OnDisplay("d");
		ad.ShowInternal("level2", "p");
		ad.OnClick("c");
		ad.OnClose("x");
		s_fail = true;
		// Show throws after recording its call, so the expected result is a show error with code
		// 8888, location level3 and detail "exception".
		ad.ShowInternal("level3", "q");
		assertFalse(ad.IsValidInternal());
		assertEquals(Arrays.asList("Show level1 p", "Show level3 q", "IsValid"), s_adapter);
		assertEquals(Arrays.asList(
			"NativeOnOfferWallOnScreen(7, level1, d)",
			"NativeOnOfferWallClicked(7, level1, c)",
			"NativeOnOfferWallClosed(7, level1, x)",
			"NativeOnOfferWallShowError(7, 8888, level3, exception)"), NativeBackend.calls);
	}

	@Test
	public void BannerShowCycleAndRefresh()
	{
		TestBanner ad = new TestBanner(m_provider);
		ad.ShowInternal("level1", "p");
		ad.OnDisplay("d");
		ad.ShowInternal("level2", "p");
		// OnRefresh leaves the on-screen state alone and is reported against level1, like the
		// other callbacks.
		ad.OnRefresh("r");
		ad.OnClick("c");
		ad.OnClose("x");
		ad.ShowInternal("level3", "q");
		ad.OnShowError(5, "e");
		assertEquals(Arrays.asList("Show level1 p", "Show level3 q"), s_adapter);
		assertEquals(Arrays.asList(
			"NativeOnBannerOnScreen(7, level1, d)",
			"NativeOnBannerRefreshed(7, level1, r)",
			"NativeOnBannerClicked(7, level1, c)",
			"NativeOnBannerClosed(7, level1, x)",
			"NativeOnBannerShowError(7, 5, level3, e)"), NativeBackend.calls);

		s_fail = true;
		assertFalse(ad.IsValidInternal());
	}
}
