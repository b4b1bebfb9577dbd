/*
 * Puts banner, rectangle and interstitial ads into containers the caller supplies. Each mediation
 * method first adds a Facebook Audience Network view. If that view reports an error, the method
 * clears the container, destroys the Facebook view and loads an AdMob view of matching size in its
 * place. Each Google method clears the container and adds an AdMob view directly. The interstitial
 * methods only start a load and return the ad object for the caller to keep. The class holds no
 * state, so every call builds fresh views.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.preference.PowerPreference;
import com.fenberia.livestreetview.R;

public class Ads {

    /**
     * Adds a 50dp Facebook banner without clearing the container first, so any existing children
     * stay until the error path clears them.
     */
    public void loadMediationBanner(final Context context, final LinearLayout view){
        final AdView mfacebookAdview=new AdView(context,context.getString(R.string.official_facebook_banner_id),AdSize.BANNER_HEIGHT_50);
        view.addView(mfacebookAdview);
        mfacebookAdview.loadAd();
        mfacebookAdview.setAdListener(new AdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {

            }
            // Runs when the Facebook banner fails to load. It logs the SDK's message and replaces
            // the banner with an AdMob one, so the slot still gets an ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("Error Message",  adError.getErrorMessage()+":");
                // On error, fall back to an AdMob banner.
            mfacebookAdview.setVisibility(View.GONE);
                // removeAllViews drops every child of the container, not only the Facebook view,
                // which leaves the AdMob banner as the sole child.
                view.removeAllViews();
                // The failed Facebook view is destroyed and not reused; the fallback is a new
                // view.
                mfacebookAdview.destroy();
                // The fallback uses the BANNER size to fit the 50dp Facebook slot it replaces, and
                // it is built with the same context.
                com.google.android.gms.ads.AdView   madmobAdView = new com.google.android.gms.ads.AdView(context);
                madmobAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                madmobAdView.setAdUnitId(context.getString(R.string.official_admob_banner_ad_id));
                AdRequest searchAdRequest = new AdRequest.Builder().build();
                madmobAdView.loadAd(searchAdRequest);
                // The view is added right after the load request, so it fills in only when the
                // asynchronous AdMob load completes.
                view.addView(madmobAdView);


            }

            // Success needs no work here, because the Facebook view was already added before
            // loading.
            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
          }
        });

    }

    /**
     * Clearing the container first makes repeated calls replace the ad instead of stacking
     * several.
     */
    public void loadGoogleBanner(final Context context, final LinearLayout view){
        view.removeAllViews();
        com.google.android.gms.ads.AdView  madmobAdView = new com.google.android.gms.ads.AdView(context);
        madmobAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        madmobAdView.setAdUnitId(context.getString(R.string.official_admob_banner_ad_id));
        AdRequest searchAdRequest = new AdRequest.Builder().build();
        madmobAdView.loadAd(searchAdRequest);
        view.addView(madmobAdView);

    }

    /**
     * Same steps as loadGoogleBanner, but with the LARGE_BANNER size and the same unit id string.
     */
    public void loadGoogleLargebanner(final Context context, final LinearLayout view){
        view.removeAllViews();
        com.google.android.gms.ads.AdView  madmobAdView = new com.google.android.gms.ads.AdView(context);
        madmobAdView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
        madmobAdView.setAdUnitId(context.getString(R.string.official_admob_banner_ad_id));
        AdRequest searchAdRequest = new AdRequest.Builder().build();
        madmobAdView.loadAd(searchAdRequest);
        view.addView(madmobAdView);

    }

    /**
     * Same steps as loadGoogleBanner, but with the MEDIUM_RECTANGLE size, which has a 250dp height
     * like the Facebook rectangles.
     */
    public void loadGoogleRectangle(final Context context, final LinearLayout view){
        view.removeAllViews();
        com.google.android.gms.ads.AdView  madmobAdView = new com.google.android.gms.ads.AdView(context);
        madmobAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        madmobAdView.setAdUnitId(context.getString(R.string.official_admob_banner_ad_id));
        AdRequest searchAdRequest = new AdRequest.Builder().build();
        madmobAdView.loadAd(searchAdRequest);
        view.addView(madmobAdView);
    }

    /**
     * Same flow as loadMediationRectangle, but for a RelativeLayout container. The error path
     * clears the container and adds an AdMob MEDIUM_RECTANGLE.
     */
    public void loadMediationRectangleRelative(final Context context, final RelativeLayout view){
        // The 250dp Facebook rectangle is added before loading, so it takes its place in the
        // container while the request runs.
        AdView   mfacebookAdview = new AdView(context, context.getString(R.string.official_facebook_rectangle_ad_id), AdSize.RECTANGLE_HEIGHT_250);
        view.addView(mfacebookAdview);
        mfacebookAdview.loadAd();
        mfacebookAdview.setAdListener(new AdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("Error Message",  adError.getErrorMessage()+":");
                // On error, fall back to an AdMob rectangle.
               view.removeAllViews();
               // The failed view is destroyed after the container is cleared, and the AdMob
               // rectangle created next takes its place.
               mfacebookAdview.destroy();
               com.google.android.gms.ads.AdView   madmobAdView = new com.google.android.gms.ads.AdView(context);
                madmobAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                madmobAdView.setAdUnitId(context.getString(R.string.official_admob_banner_ad_id));
                AdRequest searchAdRequest = new AdRequest.Builder().build();
                madmobAdView.loadAd(searchAdRequest);
                view.addView(madmobAdView);
           }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
        });
    }

     /**
      * Adds a 250dp Facebook rectangle without clearing the container; on error it switches to an
      * AdMob MEDIUM_RECTANGLE with the unit id from official_admob_banner_ad_id.
      */
     public void loadMediationRectangle(final Context context, final LinearLayout view){
        AdView   mfacebookAdview = new AdView(context, context.getString(R.string.official_facebook_rectangle_ad_id), AdSize.RECTANGLE_HEIGHT_250);
        view.addView(mfacebookAdview);
        mfacebookAdview.loadAd();
        mfacebookAdview.setAdListener(new AdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("Error Message",  adError.getErrorMessage()+":");
                // On error, fall back to an AdMob rectangle.
                view.removeAllViews();
                // Once the container is emptied, the failed Facebook view is released and dropped.
                mfacebookAdview.destroy();
                com.google.android.gms.ads.AdView   madmobAdView = new com.google.android.gms.ads.AdView(context);
                madmobAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                madmobAdView.setAdUnitId(context.getString(R.string.official_admob_banner_ad_id));
                AdRequest searchAdRequest = new AdRequest.Builder().build();
                madmobAdView.loadAd(searchAdRequest);
                view.addView(madmobAdView);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
        });
    }

    /**
     * Adds a 90dp Facebook banner using the same Facebook banner id as loadMediationBanner; on
     * error the container gets an AdMob LARGE_BANNER instead.
     */
    public void loadMediationLargebanner(final Context context, final LinearLayout view){
            AdView   mfacebookAdview = new AdView(context,context.getString(R.string.official_facebook_banner_id),AdSize.BANNER_HEIGHT_90);
            view.addView(mfacebookAdview);
        mfacebookAdview.loadAd();
        mfacebookAdview.setAdListener(new AdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("Error Message",  adError.getErrorMessage()+":");
                // On error, fall back to an AdMob large banner.
                view.removeAllViews();
                // The failed view is destroyed only after removeAllViews has taken it out of the
                // container.
                mfacebookAdview.destroy();
                com.google.android.gms.ads.AdView   madmobAdView = new com.google.android.gms.ads.AdView(context);
                madmobAdView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
                madmobAdView.setAdUnitId(context.getString(R.string.official_admob_banner_ad_id));
                AdRequest searchAdRequest = new AdRequest.Builder().build();
                madmobAdView.loadAd(searchAdRequest);
                view.addView(madmobAdView);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
        });

    }


    /**
     * Starts an AdMob interstitial load and returns at once, so the caller must wait until the ad
     * has loaded before showing it.
     */
    public InterstitialAd loadAdmobInterstitial(final Context context){
      final InterstitialAd   mInterstitialAd=new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.official_admob_interstitial_ad_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
       return mInterstitialAd;
    }


    /**
     * Reads the Facebook placement id from the default PowerPreference file under the key
     * "facebook", not from string resources, so that value must be stored before this runs.
     */
    public com.facebook.ads.InterstitialAd loadFacebookInterstitial(final Context context){
        com.facebook.ads.InterstitialAd      fb_interstitialAd = new com.facebook.ads.InterstitialAd(context, PowerPreference.getDefaultFile().getString("facebook"));
        // Only starts the load; the returned object is not ready to show until loading finishes.
        fb_interstitialAd.loadAd();
       return fb_interstitialAd;
    }





}
