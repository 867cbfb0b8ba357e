/*
 * Checks that SolsatraListener's static Notify methods reach the PublishingSDKListener given to
 * Initialize, with int codes turned into the listener's enum values. It also checks that after
 * PublishingSDK.Close only the error notification still arrives, and it checks IGPStrings lookup
 * by index.
 */
package com.solsatra.PublishingSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest
{
	// the game's listener
	static class Game implements PublishingSDKListener
	{
		/**
		 * Each callback appends its name and arguments, so one list comparison checks both order
		 * and values.
		 */
		List<String> m_got = new ArrayList<String>();
		public void SDKReady() { m_got.add("SDKReady"); }
		public void AdWillDisplay(String context, AdType type) { m_got.add("AdWillDisplay " + context + " " + type); }
		public void AdWillNotDisplay(String context, AdNotDisplayReason reason, AdType type) { m_got.add("AdWillNotDisplay " + context + " " + reason + " " + type); }
		public void AdWasClosed(String context, AdType type) { m_got.add("AdWasClosed " + context + " " + type); }
		public void AdReward(String context) { m_got.add("AdReward " + context); }
		public void BannerWillExpand() { m_got.add("BannerWillExpand"); }
		public void BannerWasMinimized() { m_got.add("BannerWasMinimized"); }
		public void MoreFreeGamesStatusChanged(MoreFreeGamesStatus status) { m_got.add("MoreFreeGamesStatusChanged " + status); }
		public void OnError(SDKErrorCode code, String message) { m_got.add("OnError " + code + " " + message); }
	}

	private static void NotifyAll()
	{
		SolsatraListener.NotifySDKReady();
		// The expected list shows how the ints map to enums: ad type 2 is INTERSTITIAL, 3 is
		// INCENTIVIZED and 4 is OFFERWALL; reason 1 is ALREADY_ON_SCREEN, status 1 is AVAILABLE
		// and error 0 is CONFIGURATION_FAILED.
		SolsatraListener.NotifyAdWillDisplay("menu", 2);
		SolsatraListener.NotifyAdWillNotDisplay("shop", 1, 3);
		SolsatraListener.NotifyAdWasClosed("menu", 4);
		SolsatraListener.NotifyAdReward("level");
		SolsatraListener.NotifyBannerWillExpand();
		SolsatraListener.NotifyBannerWasMinimized();
		SolsatraListener.NotifyMoreFreeGamesStatusChanged(1);
		SolsatraListener.NotifyOnError(0, "config");
	}

	@Test
	public void NotificationsReachTheGameUntilClose()
	{
		Game game = new Game();
		PublishingSDK.Initialize(Robolectric.setupActivity(Activity.class), null, game);
		NotifyAll();
		assertEquals(Arrays.asList(
			"SDKReady",
			"AdWillDisplay menu INTERSTITIAL",
			"AdWillNotDisplay shop ALREADY_ON_SCREEN INCENTIVIZED",
			"AdWasClosed menu OFFERWALL",
			"AdReward level",
			"BannerWillExpand",
			"BannerWasMinimized",
			"MoreFreeGamesStatusChanged AVAILABLE",
			"OnError CONFIGURATION_FAILED config"), game.m_got);

		game.m_got.clear();
		PublishingSDK.Close();
		NotifyAll();
		// The game still receives OnError after Close, so its listener must handle that call even
		// once the SDK is closed.
		assertEquals(Arrays.asList("OnError CONFIGURATION_FAILED config"), game.m_got);
	}

	@Test
	public void IGPStringsFallBackToEnglish()
	{
		assertTrue(IGPStrings.getError(1).startsWith("Merci"));
		assertEquals("Acep.", IGPStrings.getOK(4));
		// Index 15 and the negative index -1 give the English texts, unlike indexes 1 and 4.
		assertTrue(IGPStrings.getError(15).startsWith("Please"));
		assertEquals("OK", IGPStrings.getOK(-1));
	}
}
