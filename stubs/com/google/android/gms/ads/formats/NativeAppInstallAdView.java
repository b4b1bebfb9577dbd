// Stand-in for AdMob's NativeAppInstallAdView: a plain layout that keeps which child shows each
// asset of an app-install native ad, and the ad tied to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAppInstallAdView extends FrameLayout {
    private View headline, body, callToAction, icon, price, starRating, store, image;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAppInstallAdView(Context context) { super(context); }

    public NativeAppInstallAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public View getHeadlineView() { return headline; }

    public void setHeadlineView(View view) { headline = view; }

    public View getBodyView() { return body; }

    public void setBodyView(View view) { body = view; }

    public View getCallToActionView() { return callToAction; }

    public void setCallToActionView(View view) { callToAction = view; }

    public View getIconView() { return icon; }

    public void setIconView(View view) { icon = view; }

    public View getPriceView() { return price; }

    public void setPriceView(View view) { price = view; }

    public View getStarRatingView() { return starRating; }

    public void setStarRatingView(View view) { starRating = view; }

    public View getStoreView() { return store; }

    public void setStoreView(View view) { store = view; }

    public View getImageView() { return image; }

    public void setImageView(View view) { image = view; }

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView view) { mediaView = view; }

    public NativeAd getNativeAd() { return nativeAd; }

    /**
     * This stub only stores the ad, while the library's view also registers it for impression and
     * click tracking.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
