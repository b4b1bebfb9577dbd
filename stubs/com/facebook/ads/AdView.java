// Stand-in for Facebook Audience Network's AdView: a plain empty banner view; no fill, so loadAd
// reports AdError.NO_FILL to its listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private final NoFill noFill = new NoFill(this);

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    public String getPlacementId() { return placementId; }

    public AdSize getAdSize() { return adSize; }

    public void loadAd() { noFill.load(); }

    public void setAdListener(AdListener listener) { noFill.setListener(listener); }

    public void destroy() { noFill.setListener(null); }
}
