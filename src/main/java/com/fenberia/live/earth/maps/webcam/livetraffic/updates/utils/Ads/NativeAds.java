/*
 * Loads an AdMob native app-install ad into a dialog built from custom_dialog_native. When the ad
 * arrives, it also reveals an icon view and a label that the caller supplies. The constructor
 * calls refreshAd at once, which creates a fresh dialog, sets up an AdLoader with muted video and
 * starts the request. When the ad loads, populateAppInstallAdView maps its assets onto an inflated
 * ad_app_install view, and that view replaces the dialog placeholder's contents. The dialog is
 * built but never shown by this class; it is only exposed through the public dialog field.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.fenberia.livestreetview.R;

import java.util.List;

public class NativeAds {
    /**
     * refreshAd replaces this on every call, so it holds the latest dialog, not the one passed to
     * the constructor.
     */
    public Dialog dialog;
    /**
     * The ad unit id that every refreshAd request uses.
     */
    String ADMOB_AD_UNIT_ID;
    /**
     * This view keeps its earlier visibility until an ad loads; after that it shows the ad's icon.
     */
    ImageView imageads;
    Package packageInfo;
    private Context mContext;
    TextView ads_text;

    /**
     * Every field is assigned before refreshAd runs on the last line, because refreshAd reads
     * mContext and the unit id, and its load callback uses imageads and ads_text.
     */
    public NativeAds(Dialog dialog, String adUnitId, ImageView imageads, Context context,TextView text) {

        this.dialog=dialog;
        this.ADMOB_AD_UNIT_ID=adUnitId;
        this.imageads=imageads;
        this.mContext=context;
        this.ads_text =text;
        refreshAd();
    }

    /**
     * INVISIBLE keeps the label's layout space, unlike GONE, so nearby views don't shift when it
     * is hidden.
     */
    public void show_ads_text(boolean condi, TextView txt){
        if(condi) {
            txt.setVisibility(View.VISIBLE);
        }
        else{
            txt.setVisibility(View.INVISIBLE);
        }

    }

    public void refreshAd() {
            // A new Dialog on every call drops the previous one, together with any ad it showed.
            dialog=new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog_native);
            AdLoader.Builder builder = new AdLoader.Builder(mContext, ADMOB_AD_UNIT_ID);
            // Only app-install native ads are registered with the builder, so other native formats
            // are not handled.
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                    // The callback reads the dialog field when it fires, so it fills whichever
                    // dialog the latest refreshAd created.
                    FrameLayout frameLayout =dialog.findViewById(R.id.fl_adplaceholder1);
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) dialog.getLayoutInflater()
                            .inflate(R.layout.ad_app_install, null);
                    populateAppInstallAdView(appInstallAd, adView);
                    // Clearing the placeholder first keeps exactly one ad view in it if loads
                    // repeat.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    imageads.setVisibility(View.VISIBLE);
                    show_ads_text(true,ads_text);
                    // The ad's icon drawable is reused for the outside image view, so the ad must
                    // carry an icon; populateAppInstallAdView reads the same icon.
                    imageads.setImageDrawable(appInstallAd.getIcon().getDrawable());

                }
            });

            // Video assets start muted.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            // The failure handler does nothing, so on error the placeholder stays as it was and
            // imageads and the label keep their previous visibility.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {

                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());


        }

    /**
     * Registers each asset view with the ad view and fills in the text and icon. It then picks the
     * media view or the still image, and hides the price, store and rating when the ad lacks them.
     */
    private void populateAppInstallAdView(NativeAppInstallAd appInstallAd,
                                          NativeAppInstallAdView adView) {
        VideoController vc = appInstallAd.getVideoController();
        // The end-of-video callback only calls super and adds no behaviour.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();

            }
        });
        // Registering these views tells the SDK which child holds each asset; the casts that
        // follow depend on the ad_app_install view types.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(appInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());

        // If the ad has video, the media view is registered and the still image is hidden;
        // otherwise the reverse.
        if (vc.hasVideoContent()) {

            adView.setMediaView(adView.findViewById(R.id.appinstall_media));
            adView.findViewById(R.id.appinstall_image).setVisibility(View.GONE);
        } else {
            adView.setImageView(adView.findViewById(R.id.appinstall_image));
            adView.findViewById(R.id.appinstall_media).setVisibility(View.GONE);

            List<NativeAd.Image> images = appInstallAd.getImages();

            // An ad with no images leaves the image view untouched; only the first image is shown,
            // even when there are several.
            if (images.size() > 0) {
                ((ImageView) adView.findViewById(R.id.appinstall_image)).setImageDrawable(
                        images.get(0).getDrawable());
            }

        }


        // INVISIBLE keeps the slot's space, so the layout looks the same whether or not a price is
        // present.
        if ((appInstallAd.getPrice() == null)) {
            adView.getPriceView().setVisibility(View.INVISIBLE);



        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(appInstallAd.getPrice());
        }

        // A missing store hides its view the same way a missing price does.
        if (appInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);

        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(appInstallAd.getStore());
        }

        // A present rating is narrowed from Double to float for the RatingBar, for example 4.5
        // becomes 4.5f, before the view is made visible.
        if (appInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(appInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the SDK binds the ad to a
        // complete view.
        adView.setNativeAd(appInstallAd);
    }



}
