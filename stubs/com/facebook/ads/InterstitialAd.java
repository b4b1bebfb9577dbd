// Stand-in for Facebook Audience Network's InterstitialAd: no fill; isAdLoaded() stays false and
// loadAd reports AdError.NO_FILL to its listener on the main thread.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private final NoFill noFill = new NoFill(this);

    public InterstitialAd(Context context, String placementId) { this.placementId = placementId; }

    @Override
    public String getPlacementId() { return placementId; }

    public void loadAd() { noFill.load(); }

    public void setAdListener(InterstitialAdListener listener) { noFill.setListener(listener); }

    public boolean isAdLoaded() { return false; }

    /** Nothing is loaded, so nothing is shown. */
    public boolean show() { return false; }

    public void destroy() { noFill.setListener(null); }
}
