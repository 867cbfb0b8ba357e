/*
 * Operations on a network's native ad; unlike the other ad kinds, Show and ChangeBounds take a
 * position, size, orientation and position value, so the ad can be placed and moved.
 */
package com.solsatra.PublishingSDK.Native;

// implemented by the ad network's native ad
public interface NativeObjectAPIInterface
{
	void Show(String adsLocation, int posX, int posY, int width, int height, int orientation, int position, String additionalParameter1, String additionalParameter2, String additionalParameter3);
	boolean IsValid();
	void Destroy();
	void Close();
	void ChangeBounds(int posX, int posY, int width, int height, int orientation, int position);
}
