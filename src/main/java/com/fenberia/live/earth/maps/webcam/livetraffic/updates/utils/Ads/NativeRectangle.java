package com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.fenberia.livestreetview.R;

/**
 * Loads one AdMob app-install native ad into the given container (a ViewGroup such as a
 * FrameLayout). The constructor starts loading; the container is filled only when an ad arrives
 * and is left as it is when none does.
 */
public class NativeRectangle {
    private Context mContext;
    private ViewGroup mContainer;
    private Activity mActivity;

    public NativeRectangle(Context context, View container, Activity activity) {
        this.mContext = context;
        this.mContainer = (ViewGroup) container;
        this.mActivity = activity;
        loadAd();
    }

    private void loadAd() {
        // No native ad unit is defined among the app's strings, so the banner unit id is used.
        String adUnitId = mContext.getString(R.string.official_admob_banner_ad_id);
        AdLoader.Builder builder = new AdLoader.Builder(mContext, adUnitId);
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                NativeAppInstallAdView adView = (NativeAppInstallAdView)
                        mActivity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, adView);
                // Replaces any earlier ad, so the container holds exactly one.
                mContainer.removeAllViews();
                mContainer.addView(adView);
                mContainer.setVisibility(View.VISIBLE);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // Asset views are registered and filled before setNativeAd, which ties clicks and impressions
    // to them.
    private void populateAppInstallAdView(NativeAppInstallAd appInstallAd,
                                          NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(appInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
        adView.setNativeAd(appInstallAd);
    }
}
