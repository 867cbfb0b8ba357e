/*
 * Checks JavaUtils layout and helper code on a Robolectric screen: banner size, anchoring and
 * scale correction, native ad layout and clamping, placement bookkeeping, posting to the UI
 * thread, view removal and error logging. Each test starts from PublishingSDK.Initialize with a
 * RelativeLayout as the ad parent and no listener. It then reads the results from JavaUtils's
 * static fields.
 */
package com.solsatra.PublishingSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.solsatra.PublishingSDK.JavaUtils.Constants.Anchor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JavaUtilsTest
{
	private RelativeLayout m_parent;

	@Before
	public void InitializeSDK()
	{
		Activity activity = Robolectric.setupActivity(Activity.class);
		m_parent = new RelativeLayout(activity);
		activity.setContentView(m_parent);
		PublishingSDK.Initialize(activity, m_parent, null);
	}

	private static void AssertBanner(int width, int height, int rule1, int rule2, int... margins)
	{
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) JavaUtils.bannerLayoutParams;
		assertEquals(width, params.width);
		assertEquals(height, params.height);
		assertEquals(RelativeLayout.TRUE, params.getRule(rule1));
		assertEquals(RelativeLayout.TRUE, params.getRule(rule2));
		assertEquals(Arrays.toString(margins), Arrays.toString(new int[] {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin}));
	}

	@Test
	public void BannerLayoutOnPhone()
	{
		// Offsets become margins on the anchored sides as positive values: x 10 gives a left
		// margin of 10, and y -20 gives a bottom margin of 20.
		JavaUtils.SetBannerPositionAndAnchor(10, -20, Anchor.AD_BOTTOM_LEFT);
		AssertBanner(640, 100, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM, 10, 0, 0, 20);
		// With a top-right anchor, x -5 gives a right margin of 5 and y 8 gives a top margin of 8.
		JavaUtils.SetBannerPositionAndAnchor(-5, 8, Anchor.AD_TOP_RIGHT);
		AssertBanner(640, 100, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT, 0, 8, 5, 0);

		assertEquals(1f, JavaUtils.zoomFactor, 0.01f);
		// The expected translations match half of what halving the scale removes: (640 - 320) / 2
		// = 160 to the right and (100 - 50) / 2 = 25 upward.
		JavaUtils.zoomFactor = 0.5f;
		View banner = new View(m_parent.getContext());
		JavaUtils.ApplyCorrection(banner);
		assertEquals(0.5f, banner.getScaleX(), 0);
		assertEquals(0.5f, banner.getScaleY(), 0);
		assertEquals(160f, banner.getTranslationX(), 0);
		assertEquals(-25f, banner.getTranslationY(), 0);
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
	public void BannerLayoutOnTablet()
	{
		// At mdpi, a landscape screen 1280 dp wide gets a 728 by 90 pixel banner instead of 640 by
		// 100.
		JavaUtils.SetBannerPositionAndAnchor(0, 0, Anchor.AD_CENTER);
		AssertBanner(728, 90, RelativeLayout.CENTER_VERTICAL, RelativeLayout.CENTER_HORIZONTAL, 0, 0, 0, 0);
	}

	@Test
	public void NativeLayout()
	{
		assertTrue(JavaUtils.SetNativeSettings(300, 100, 10, 20, "native_ad_test", ""));
		assertNotNull(JavaUtils.nativeAdIcon);
		assertNotNull(JavaUtils.nativeAdFavIcon);
		assertNotNull(JavaUtils.nativeAdTitle);
		assertNotNull(JavaUtils.nativeAdBody);
		assertNotNull(JavaUtils.nativeAdSocialContext);
		assertNotNull(JavaUtils.nativeAdCallToAction);
		assertNotNull(JavaUtils.nativeMediaView);
		assertTrue(JavaUtils.hasCloseButton);
		assertEquals(10, JavaUtils.nativeLayoutParams.leftMargin);
		assertEquals(20, JavaUtils.nativeLayoutParams.topMargin);

		// Far off-screen coordinates are clamped so the 300 by 100 ad stays inside the 720 by 1280
		// pixel screen: 720 - 300 = 420 and 1280 - 100 = 1180.
		JavaUtils.ChangeNativePosition(5000, 5000);
		assertEquals(720 - 300, JavaUtils.nativeLayoutParams.leftMargin);
		assertEquals(1280 - 100, JavaUtils.nativeLayoutParams.topMargin);

		// A layout name that is not found returns false and clears hasCloseButton; a found layout
		// whose title lookup gives null still returns true.
		assertFalse(JavaUtils.SetNativeSettings(300, 100, 0, 0, "no_such_layout", ""));
		assertFalse(JavaUtils.hasCloseButton);
		assertTrue(JavaUtils.SetNativeSettings(300, 100, 0, 0, "native_ad_empty", ""));
		assertNull(JavaUtils.nativeAdTitle);
	}

	@Test
	public void Placements()
	{
		// The null entry is accepted, and popping below yields only menu and level.
		JavaUtils.PlacementState state = new JavaUtils.PlacementState(new String[] {"menu", null, "level"});
		assertTrue(state.HasPlacement("menu"));
		assertFalse(state.HasPlacement("shop"));
		// Compared as sets, because the test does not fix the order in which valid placements pop.
		assertEquals(new HashSet<String>(Arrays.asList("menu", "level")), new HashSet<String>(Arrays.asList(state.PopValidPlacement(), state.PopValidPlacement())));
		assertEquals("", state.PopValidPlacement());
		// Popping does not remove a placement from the ones HasPlacement knows.
		assertTrue(state.HasPlacement("menu"));

		state.PushPlacement("shop");
		// A pushed placement can be popped by name once; a second pop, or an unknown name, returns
		// false.
		assertTrue(state.PopSpecificPlacement("shop"));
		assertFalse(state.PopSpecificPlacement("shop"));
		assertFalse(state.PopSpecificPlacement("unknown"));
	}

	@Test
	public void Utilities()
	{
		final List<String> ran = new ArrayList<String>();
		Runnable fallback = () -> ran.add("fallback");
		// The action runs on the main looper once that looper is idled; an action that throws gets
		// the fallback run instead.
		JavaUtils.PostAndLogException(m_parent, () -> ran.add(Looper.myLooper() == Looper.getMainLooper() ? "action on main" : "action"), fallback);
		JavaUtils.PostAndLogException(m_parent, () -> { throw new IllegalStateException(); }, fallback);
		shadowOf(Looper.getMainLooper()).idle();
		// With a null view the fallback runs at once, since no idle follows this call.
		JavaUtils.PostAndLogException(null, () -> ran.add("action"), fallback);
		assertEquals(Arrays.asList("action on main", "fallback", "fallback"), ran);

		View child = new View(m_parent.getContext());
		m_parent.addView(child);
		JavaUtils.RemoveViewFromParent(child);
		assertNull(child.getParent());
		assertEquals(0, m_parent.getChildCount());

		NativeBackend.logs.clear();
		assertTrue(JavaUtils.LogErrorIfClassIsMissing("com.solsatra.PublishingSDK.JavaUtils"));
		assertTrue(NativeBackend.logs.isEmpty());
		assertFalse(JavaUtils.LogErrorIfClassIsMissing("com.solsatra.PublishingSDK.NoSuchClass"));
		assertTrue(NativeBackend.logs.get(0).matches("AdsManagerLogErrorNative\\(.*, LogErrorIfClassIsMissing, class = \\(com.solsatra.PublishingSDK.NoSuchClass\\)\\)"));

		NativeBackend.logs.clear();
		JavaUtils.LogException("Game.java", "Load", new RuntimeException("bad config"));
		assertEquals(1, NativeBackend.logs.size());
		// The logged line holds the message and the stack trace, whose frames include this test
		// method.
		assertTrue(NativeBackend.logs.get(0).startsWith("AdsManagerLogErrorNative(Game.java, Load, Exception message=(bad config) stackTrace = (java.lang.RuntimeException: bad config"));
		assertTrue(NativeBackend.logs.get(0).contains("at com.solsatra.PublishingSDK.JavaUtilsTest.Utilities("));
	}
}
