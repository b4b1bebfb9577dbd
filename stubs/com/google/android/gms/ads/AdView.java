// Stand-in for AdMob's AdView: a plain empty view (no ad network, no fill); keeps its size, unit
// id and the last request so a run can read them.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdRequest lastRequest;

    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize size) { adSize = size; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String id) { adUnitId = id; }

    /** No fill: the view stays empty. */
    public void loadAd(AdRequest request) { lastRequest = request; }

    public AdRequest getLastRequest() { return lastRequest; }
}
