/*
 * Holds the shared static state and helpers used to place ad views inside the main activity. Init
 * reads display metrics from AdsManager.mainActivity, decides phone or tablet, computes a zoom
 * factor, and then builds the banner and native layout params. The setters for banner anchor,
 * native position and native layout store new values and rebuild those params, so they rely on
 * Init having filled the display fields first. Logging goes through native methods wrapped so that
 * a missing native library never throws to callers, and PlacementState records which placement
 * names are still available.
 */
package com.solsatra.PublishingSDK;

import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JavaUtils
{
	/**
	 * Starts as true and is recomputed by Init from the screen diagonal; SetupBannerDimensions
	 * uses it to choose the phone or tablet banner size.
	 */
	static boolean isPhone = true;
	static int _positionX = 0;
	static int _positionY = 0;
	/**
	 * Expected to be one of Constants.Anchor; SetupLayoutParams treats any other value as
	 * bottom-center, and ApplyCorrection leaves the translation untouched for it.
	 */
	static int _anchor = Constants.Anchor.AD_BOTTOM_CENTER;
	static ViewGroup.LayoutParams bannerLayoutParams;
	static RelativeLayout.LayoutParams nativeLayoutParams;
	static int banner_width = 0;
	static int banner_height = 0;
	static float density = 1;
	static int displayDpi = DisplayMetrics.DENSITY_DEFAULT;
	/**
	 * Reference density (160 dpi) used to turn physical inches into dp in Init.
	 */
	static final int displayDpiRef = DisplayMetrics.DENSITY_DEFAULT;
	static int displayWidthPx = 0;
	static int displayHeightPx = 0;
	/**
	 * Ratio of the dp size the configuration reports to the dp size measured from physical pixels
	 * and dpi; 1 until Init runs with an activity.
	 */
	static float zoomFactor = 1;
	static float realScreenWidthDpi = 1;
	static float realScreenHeightDpi = 1;

	/**
	 * Native ad margins and size in pixels, passed unchanged into RelativeLayout params.
	 */
	static int _native_pos_x = 0;
	static int _native_pos_y = 0;
	static int _native_size_x = 0;
	static int _native_size_y = 0;
	static String _native_layout_name;

	/**
	 * Child views found in the inflated native layout; each stays null when the layout has no view
	 * with the expected id name.
	 */
	static ImageView nativeAdIcon = null;
	static FrameLayout nativeAdFavIcon = null;
	static TextView nativeAdTitle = null;
	static TextView nativeAdBody = null;
	static TextView nativeAdSocialContext = null;
	static Button nativeAdCallToAction = null;
	static View nativeMediaView = null;
	static Button closeAdButton = null;
	static View nativeAdView = null;
	static Typeface customFont = null;
	static boolean hasCloseButton = false;

	public static class Constants
	{
		public static class Anchor
		{			
			public static final int AD_TOP_LEFT = 0;
			public static final int AD_TOP_RIGHT = 1;
			public static final int AD_TOP_CENTER = 2;
			public static final int AD_BOTTOM_CENTER = 3;
			public static final int AD_BOTTOM_LEFT = 4;
			public static final int AD_BOTTOM_RIGHT = 5;
			public static final int AD_MIDDLE_RIGHT = 6;
			public static final int AD_MIDDLE_LEFT = 7;
			public static final int AD_CENTER = 8;
		}

		public static final int BANNER_WIDTH_DP = 320;
		public static final int BANNER_HEIGHT_DP = 50;

		public static final int TABLET_WIDTH_DP = 728;
		public static final int TABLET_HEIGHT_DP = 90;

		public static final int NATIVE_HEIGHT_DP_100 = 100;
		public static final int NATIVE_HEIGHT_DP_300 = 300;
	}

	public static class Errors
	{
		public static final int ERROR_EXCEPTION_RAISED = 8888; // exception
		public static final int ERROR_UNKNOWN = 9991;
		public static final int ERROR_PROGRAMATIC_SHOW = 9997;
		public static final int ERROR_NO_AD_AVAILABLE = 9996;
	}

	public static class PlacementState
	{
		/**
		 * Maps each placement name to true while it is available and false once it has been
		 * popped; names are never removed.
		 */
		private Map<String, Boolean> placementMap;

		//constructor
		public PlacementState(String[] placements)
		{
			// Null entries in the array are skipped, so the map never holds a null key.
			synchronized(this)
			{
				placementMap=new HashMap<String,Boolean>();
				for (int i = 0; i < placements.length; i++)
				{
					if(placements[i] != null)
					{
						placementMap.put(placements[i], true);
					}
				}
			}
		}

		//add or update placement as valid
		public synchronized void PushPlacement(String placement)
		{
			if(placement != null)
			{
				placementMap.put(placement, true);
			}
		}

		//get any valid placement and mark it as invalid, it's not a stack or queue, it's in random order
		public String PopValidPlacement()
		{
			// HashMap iteration order is unspecified, so the first available entry found here is
			// not the oldest or newest.
			Iterator<String> it;
			synchronized(this)
			{
				it = placementMap.keySet().iterator();
				while(it.hasNext())
				{
					final String currentPlacement=it.next();
					// Values are only ever true or false, so unboxing here cannot hit null.
					if(placementMap.get(currentPlacement))
					{
						placementMap.put(currentPlacement, false);
						if(currentPlacement != null)
						{
							return currentPlacement;
						}
						break;
					}
				}
			}
			// Reached when every placement is already consumed or the map is empty; callers get an
			// empty string rather than null.
			return "";
		}

		//mark one placement as invalid
		public synchronized boolean PopSpecificPlacement(String placement)
		{
			// Returns false both for unknown names and for names already popped; PushPlacement is
			// the only way to mark one available again.
			if(placementMap.containsKey(placement) && placementMap.get(placement))
			{
				placementMap.put(placement, false);
				return true;
			}
			return false;
		}	

		//just check whether placement exist or not (valid or not)
		public synchronized boolean HasPlacement(String placement)
		{
			// True for consumed placements as well, since popping only flips the value.
			return placementMap.containsKey(placement);
		}
	}

	public static native void AdsManagerLogNative(String position, String method, String message);
	public static native void AdsManagerLogInfoNative(String position, String method, String message);
	public static native void AdsManagerLogErrorNative(String position, String method, String message);
	public static native void AdsManagerLogWarningNative(String position, String method, String message);

	public static void AdsManagerLog(final String fileName, final String method, final String message)
	{
        // UnsatisfiedLinkError is raised when the native method is not linked; catching it and any
        // Exception means logging never interrupts the caller. The three wrappers below follow the
        // same pattern.
        try
        {
        	AdsManagerLogNative(fileName, method, message);
        }
    	catch (UnsatisfiedLinkError ex)
    	{        		
    	}
    	catch(Exception ex)
    	{
        }
	}

	public static void AdsManagerLogInfo(final String fileName, final String method, final String message)
	{
        try
        {
        	AdsManagerLogInfoNative(fileName, method, message);
        }
    	catch (UnsatisfiedLinkError ex)
    	{        		
    	}
    	catch(Exception ex)
    	{
        }
	}

	public static void AdsManagerLogError(final String fileName, final String method, final String message)
	{
        try
        {
        	AdsManagerLogErrorNative(fileName, method, message);
        }
    	catch (UnsatisfiedLinkError ex)
    	{        		
    	}
    	catch(Exception ex)
    	{
        }
	}

	public static void AdsManagerLogWarning(final String fileName, final String method, final String message)
	{
        try
        {
        	AdsManagerLogWarningNative(fileName, method, message);
        }
    	catch (UnsatisfiedLinkError ex)
    	{        		
    	}
    	catch(Exception ex)
    	{
        }
	}

	//logs the exception message and stack trace as an error
	public static void LogException(final String fileName, final String method, final Throwable exception)
	{
		// A null throwable logs nothing; otherwise the full printed stack trace is embedded in a
		// single error line.
		if(exception != null)
		{
			StringWriter strWriter = new StringWriter();
			exception.printStackTrace(new PrintWriter(strWriter));
			String printStackTrace = strWriter.toString();// stack trace as a string

			AdsManagerLogError(fileName, method, "Exception message=(" +  exception.getLocalizedMessage() + ") stackTrace = (" + printStackTrace + ")");
		}
	}

	//post a runnable for a ViewGroup and log any exceptions caused by the runnable
	public static void PostAndLogException(final ViewGroup parentViewGroup, Runnable runnable)
	{
		PostAndLogException(parentViewGroup, runnable, null);
	}

	//post a runnable for a ViewGroup and log any exceptions caused by the runnable
	public static void PostAndLogException(final ViewGroup parentViewGroup, final Runnable action, final Runnable inCaseOfException)
	{
		// With no view group the fallback runs at once on the calling thread, while in the posted
		// case it runs later on the view's thread.
		if(parentViewGroup == null)
		{
			AdsManagerLogError("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Android/JavaUtils.java[226]", "PostAndLogExcepions", "Invalid parentViewGroup");
			if(inCaseOfException != null)
			{
				inCaseOfException.run();
			}
			return;
		}
				
		// post queues the action on the view's message loop, so the action runs after this method
		// returns. Only Exception is caught; an Error thrown by the action propagates. A null
		// action fails inside the try and is logged as an exception.
		parentViewGroup.post(new Runnable()
		{
			@Override
			public void run() 
			{				
				try
				{
					action.run();
				}
				catch( Exception ex )
				{
					LogException("PostAndLogExcepions", "PostAndLogExcepions", ex);
					if(inCaseOfException != null)
					{
						inCaseOfException.run();
					}
				}				
			}
		});
	}

	//read the display metrics and set up the layout params
	static void Init()
	{	
		// Get the real width and height of the device to determine if is tablet or phone
		if(AdsManager.mainActivity != null) // without mainActivity only the layout params are set up
		{

			Display display = AdsManager.mainActivity.getWindowManager().getDefaultDisplay();
			DisplayMetrics p=new DisplayMetrics();
			display.getMetrics(p);

			//set base scale modifier
			density = p.density;
			displayDpi = p.densityDpi;

			//set screen width,height in px
			if (Build.VERSION.SDK_INT >= 19) 
			{
			    // getRealSize includes system bars, so the measured size is the full physical
			    // panel in its current orientation.
			    Point windowSize=new Point();
				display.getRealSize(windowSize);
			    displayWidthPx = windowSize.x;
			    displayHeightPx = windowSize.y;
			} 
			else 
			{
				displayWidthPx = display.getWidth();  // deprecated
				displayHeightPx = display.getHeight();  // deprecated
			}
			// squared screen diagonal in inches
			float screenDiagonalInchSquared = displayWidthPx/p.xdpi*displayWidthPx/p.xdpi+displayHeightPx/p.ydpi*displayHeightPx/p.ydpi;
			isPhone = screenDiagonalInchSquared < 48;

			//set real screen width/height in dp
			realScreenWidthDpi = displayWidthPx/p.xdpi*displayDpiRef;
			realScreenHeightDpi = displayHeightPx/p.ydpi*displayDpiRef;

			//calculate zoom
			if(AdsManager.mainActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				zoomFactor = AdsManager.mainActivity.getResources().getConfiguration().screenHeightDp/realScreenHeightDpi;
			}
			else{
				zoomFactor = AdsManager.mainActivity.getResources().getConfiguration().screenWidthDp/realScreenWidthDpi;
			}
		}
		
		// set layout params
		SetupLayoutParams();

		// set native layout params
		SetupNativeLayoutParams();
	}

	/**
	 * nativeAdView is not cleared here; SetNativeSettings replaces it only when the layout is
	 * found.
	 */
	static void ResetNativeSettings()
	{
		_native_pos_x = 0;
		_native_pos_y = 0;
		_native_size_x = 0;
		_native_size_y = 0;
		_native_layout_name = "";

		nativeAdIcon = null;
		nativeAdFavIcon = null;
		nativeAdTitle = null;
		nativeAdBody = null;
		nativeAdSocialContext = null;
		nativeAdCallToAction = null;
		nativeMediaView = null;
		closeAdButton = null;
		customFont = null;

		hasCloseButton = false;
	}

	static void ChangeNativePosition(final int px, final int py)
	{
		_native_pos_x = px;
		_native_pos_y = py;
		// Rebuilding the params reapplies the clamp that keeps the ad on screen.
		SetupNativeLayoutParams();
	}

	//set current native settings
	static boolean SetNativeSettings(final int sizeX, final int sizeY, final int posX, final int posY, final String layoutName, final String fontPath)
	{
		// Clearing first ensures that views found in a previously inflated layout are never reused
		// with a new one.
		ResetNativeSettings();
		_native_pos_x = posX;
		_native_pos_y = posY;
		_native_size_x = sizeX;
		_native_size_y = sizeY;
		_native_layout_name = layoutName;

		// An empty path keeps customFont null, and setTypeface(null) below then applies the
		// default typeface. Asset loading is tried first, then a file path; if both fail the font
		// stays null.
		if (!"".equals(fontPath)){
			try {
				customFont = Typeface.createFromAsset(AdsManager.mainActivity.getResources().getAssets(), fontPath);
			}
			catch (Exception e)
			{
				AdsManagerLogInfo("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Android/JavaUtils.java[351]", "SetNativeSettings", "Custom font loading failed using createFromAsset");
				try
				{
					customFont = Typeface.createFromFile(fontPath);
				}
				catch (Exception e2)
				{
					AdsManagerLogError("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Android/JavaUtils.java[358]", "SetNativeSettings", "Custom font loading failed using createFromFile");
				}
			}
		}

		// Get resource ID for the Layout defined in AdsManager_config
		int layoutResource = AdsManager.mainActivity.getResources().getIdentifier(_native_layout_name, "layout", AdsManager.mainActivity.getPackageName());


		if (layoutResource != 0)
		{
			// Create a view object from layout definition
			nativeAdView = AdsManager.mainActivity.getLayoutInflater().inflate(layoutResource, AdsManager.parentViewGroup,false);

			// Look up the ids of the optional views of the layout
			int native_ad_icon = AdsManager.mainActivity.getResources().getIdentifier("native_ad_icon", "id", AdsManager.mainActivity.getPackageName());
			int native_ad_small_icon = AdsManager.mainActivity.getResources().getIdentifier("native_ad_small_icon", "id", AdsManager.mainActivity.getPackageName());
			int native_ad_title = AdsManager.mainActivity.getResources().getIdentifier("native_ad_title", "id", AdsManager.mainActivity.getPackageName());
			int native_ad_body = AdsManager.mainActivity.getResources().getIdentifier("native_ad_body", "id", AdsManager.mainActivity.getPackageName());
			int native_ad_social_context = AdsManager.mainActivity.getResources().getIdentifier("native_ad_social_context", "id", AdsManager.mainActivity.getPackageName());
			int native_ad_call_to_action = AdsManager.mainActivity.getResources().getIdentifier("native_ad_call_to_action", "id", AdsManager.mainActivity.getPackageName());
			int native_ad_media = AdsManager.mainActivity.getResources().getIdentifier("native_ad_media", "id", AdsManager.mainActivity.getPackageName());
			int close_button = AdsManager.mainActivity.getResources().getIdentifier("close_button", "id", AdsManager.mainActivity.getPackageName());

			// Each child is optional: a missing id name or a failed lookup leaves its field null.
			if(native_ad_icon != 0){nativeAdIcon = (ImageView) nativeAdView.findViewById(native_ad_icon);}
			if(native_ad_small_icon != 0){nativeAdFavIcon = (FrameLayout) nativeAdView.findViewById(native_ad_small_icon);}
			if(native_ad_title != 0) {
				nativeAdTitle = (TextView) nativeAdView.findViewById(native_ad_title);

				// Only title, body and call-to-action get the custom font; social context keeps
				// the layout's typeface.
				if(nativeAdTitle != null){nativeAdTitle.setTypeface(customFont);}
			}

			if(native_ad_body != 0){
				nativeAdBody = (TextView) nativeAdView.findViewById(native_ad_body);
				if(nativeAdBody != null){nativeAdBody.setTypeface(customFont);}
			}
			if(native_ad_social_context != 0){nativeAdSocialContext = (TextView) nativeAdView.findViewById(native_ad_social_context);}
			if(native_ad_call_to_action != 0) {
				nativeAdCallToAction = (Button) nativeAdView.findViewById(native_ad_call_to_action);
				if(nativeAdCallToAction != null){nativeAdCallToAction.setTypeface(customFont);}
			}
			if(native_ad_media != 0){nativeMediaView = nativeAdView.findViewById(native_ad_media);}
			if(close_button != 0)
			{
				closeAdButton = (Button) nativeAdView.findViewById(close_button);
				if(closeAdButton != null)
				{
					// hasCloseButton becomes true only when a close button is actually found in
					// the inflated view.
					hasCloseButton = true;
				}
			}
			// set native layout params
			SetupNativeLayoutParams();
			return true;
		}
		else
		{
			AdsManagerLogInfo("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Android/JavaUtils.java[368]", "SetNativeSetting", String.format("Layout %s was not found. Check AdsManager_config", _native_layout_name));
			// On failure the native fields stay reset, while nativeAdView still holds any view
			// from an earlier successful call.
			return false;
		}
	}

	// Set Up Native layout params
	static void SetupNativeLayoutParams()
	{
		// anchor at the top left, keeping the native ad inside the screen
		nativeLayoutParams = new RelativeLayout.LayoutParams(_native_size_x,_native_size_y);
		nativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		nativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		// Only the right and bottom edges are clamped; negative requests stay negative. Example:
		// display width 1080, size 600, requested x 700 gives min(700, 480) = 480, so the ad ends
		// at the screen edge. Before Init, display size is 0 and the margin becomes at most -size.
		int posX = Math.min(_native_pos_x, displayWidthPx - _native_size_x);
		int posY = Math.min(_native_pos_y, displayHeightPx - _native_size_y);

		nativeLayoutParams.setMargins(posX, posY, 0, 0);
	}

	//set position and anchor
	static void SetBannerPositionAndAnchor(final int posX, final int posY, final int anchor)
	{
		_positionX = posX;
		_positionY = posY;
		_anchor = anchor;
		SetupLayoutParams();
	}

	//setup layout params
	static void SetupLayoutParams()
	{
		// Banner size is recomputed on every call, so changes to density or isPhone from a later
		// Init are picked up.
		SetupBannerDimensions();
		//set banner position
		int rules [] = {RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM};

		// Each case picks one horizontal and one vertical alignment rule for the parent
		// RelativeLayout.
		switch(_anchor)
		{
		case Constants.Anchor.AD_BOTTOM_CENTER:
			rules[0]= RelativeLayout.CENTER_HORIZONTAL;
			rules[1]= RelativeLayout.ALIGN_PARENT_BOTTOM;
			break;
		case Constants.Anchor.AD_BOTTOM_LEFT:
			rules[0]=RelativeLayout.ALIGN_PARENT_LEFT;
			rules[1]=RelativeLayout.ALIGN_PARENT_BOTTOM;
			break;
		case Constants.Anchor.AD_BOTTOM_RIGHT:
			rules[0]=RelativeLayout.ALIGN_PARENT_RIGHT;
			rules[1]=RelativeLayout.ALIGN_PARENT_BOTTOM;
			break;
		case Constants.Anchor.AD_CENTER:
			rules[0]=RelativeLayout.CENTER_VERTICAL;
			rules[1]=RelativeLayout.CENTER_HORIZONTAL;
			break;
		case Constants.Anchor.AD_MIDDLE_LEFT:
			rules[0]=RelativeLayout.CENTER_VERTICAL;
			rules[1]=RelativeLayout.ALIGN_PARENT_LEFT;
			break;
		case Constants.Anchor.AD_MIDDLE_RIGHT:
			rules[0]=RelativeLayout.CENTER_VERTICAL;
			rules[1]=RelativeLayout.ALIGN_PARENT_RIGHT;
			break;
		case Constants.Anchor.AD_TOP_CENTER:
			rules[0]=RelativeLayout.ALIGN_PARENT_TOP;
			rules[1]=RelativeLayout.CENTER_HORIZONTAL;
			break;
		case Constants.Anchor.AD_TOP_LEFT:
			rules[0]=RelativeLayout.ALIGN_PARENT_TOP;
			rules[1]=RelativeLayout.ALIGN_PARENT_LEFT;
			break;
		case Constants.Anchor.AD_TOP_RIGHT:
			rules[0]=RelativeLayout.ALIGN_PARENT_TOP;
			rules[1]=RelativeLayout.ALIGN_PARENT_RIGHT;
			break;
		default:
			rules[0]=RelativeLayout.CENTER_HORIZONTAL;
			rules[1]=RelativeLayout.ALIGN_PARENT_BOTTOM;
			break;
		}
		bannerLayoutParams = new RelativeLayout.LayoutParams(banner_width,banner_height);
		((RelativeLayout.LayoutParams) bannerLayoutParams).addRule(rules[0]);
		((RelativeLayout.LayoutParams) bannerLayoutParams).addRule(rules[1]);

		//Make sure to apply the margins to the correct side
		//Apply 0 to anything in negative the opposite side will contain the absolute value
		((RelativeLayout.LayoutParams) bannerLayoutParams).setMargins(_positionX < 0? 0 : _positionX, 
									  _positionY < 0? 0 : _positionY, 
				  					  _positionX < 0? -_positionX : 0, 
				  					  _positionY < 0? -_positionY : 0);
	}

	static void ApplyCorrection(View view)
	{
		// Below API 23 the view keeps its unscaled size and no translation is set.
		if(Build.VERSION.SDK_INT < 23)//the zoom correction only applies from API 23 on
		{
			return;
		}
		// Scaling uses the view's pivot, which by default is its centre, so a shrunken view pulls
		// away from every edge it was aligned to.
		view.setScaleX(JavaUtils.zoomFactor);
		view.setScaleY(JavaUtils.zoomFactor);

		// Half the size lost or gained on each side. Example: width 960 at zoom 0.875 gives
		// 0.125*960/2 = 60 px, so a left-anchored banner moves -60 to touch the left edge again.
		// The values come from banner_width and banner_height, so they match the banner view.
		float zoom_translation_x = (1-JavaUtils.zoomFactor)*banner_width/2;
		float zoom_translation_y = (1-JavaUtils.zoomFactor)*banner_height/2;		
		switch(_anchor)
		{
		case Constants.Anchor.AD_BOTTOM_CENTER:
			view.setTranslationX(0);
			view.setTranslationY(zoom_translation_y);
			break;
		case Constants.Anchor.AD_BOTTOM_LEFT:
			view.setTranslationX(-zoom_translation_x);
			view.setTranslationY(zoom_translation_y);
			break;
		case Constants.Anchor.AD_BOTTOM_RIGHT:
			view.setTranslationX(zoom_translation_x);
			view.setTranslationY(zoom_translation_y);
			break;
		case Constants.Anchor.AD_CENTER:
			view.setTranslationX(0);
			view.setTranslationY(0);
			break;
		case Constants.Anchor.AD_MIDDLE_LEFT:
			view.setTranslationX(-zoom_translation_x);
			view.setTranslationY(0);
			break;
		case Constants.Anchor.AD_MIDDLE_RIGHT:
			view.setTranslationX(zoom_translation_x);
			view.setTranslationY(0);
			break;
		case Constants.Anchor.AD_TOP_CENTER:
			view.setTranslationX(0);
			view.setTranslationY(-zoom_translation_y);
			break;
		case Constants.Anchor.AD_TOP_LEFT:
			view.setTranslationX(-zoom_translation_x);
			view.setTranslationY(-zoom_translation_y);
			break;
		case Constants.Anchor.AD_TOP_RIGHT:
			view.setTranslationX(zoom_translation_x);
			view.setTranslationY(-zoom_translation_y);
			break;
		}		
	}

	//calculate banner width and height
	static void SetupBannerDimensions()
	{
		// Phone banners are 320x50 dp and tablet banners 728x90 dp; the int cast truncates, so
		// density 2.625 gives 840x131 px.
		if(isPhone)
		{
			banner_width = (int)(Constants.BANNER_WIDTH_DP*density);
			banner_height = (int)(Constants.BANNER_HEIGHT_DP*density);
		}
		else
		{
			banner_width = (int)(Constants.TABLET_WIDTH_DP*density);
			banner_height = (int)(Constants.TABLET_HEIGHT_DP*density);		
		}
		
		AdsManagerLogInfo("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Android/JavaUtils.java[562]", "SetupBannerDimensions", " width=(" + banner_width + "), height=(" + banner_height + ")");
	}

	static void RemoveViewFromParent(View view)
	{
		ViewParent parent = view.getParent();

		// A detached view has a null parent, which fails the instanceof check, so the call does
		// nothing.
		if (parent instanceof ViewManager)
		{
			ViewManager manager = (ViewManager) parent;
			manager.removeView(view);
		}
	}

	public static boolean LogErrorIfClassIsMissing(String className)
	{
		Class<?> cls;

		try
		{
			// Class.forName also initialises the class, so a failing static initializer lands in
			// the Throwable branch and is logged the same way.
			cls = Class.forName(className);
			if(cls != null)
			{
				return true;
			}
		}
		catch(ClassNotFoundException ex)
		{
			AdsManagerLogError("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Android/JavaUtils.java[585]", "LogErrorIfClassIsMissing", "class = (" + className + ")");
			LogException("LogErrorIfClassIsMissing", "LogErrorIfClassIsMissing", ex);
		}
		catch(java.lang.Throwable ex)
		{
			AdsManagerLogError("D:/Go19.1.0/pipelines/SB-PSDK_G_Droid/_SandBox/Externals/AdsManager/src/Android/JavaUtils.java[591]", "LogErrorIfClassIsMissing", "class = (" + className + ")");
			LogException("LogErrorIfClassIsMissing", "LogErrorIfClassIsMissing", ex);
		}
		// False means the class could not be loaded or initialised, and the error has already been
		// logged.
		return false;
	}
}
