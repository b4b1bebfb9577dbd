/*
 * Shows six landmark buttons, each opening PanoramicDetailActivity with its own panoramic_view_id,
 * with an AdMob interstitial shown first when one is ready. A tap stores its button number in
 * clickedButton and calls loadAds. If an ad is shown, its listener opens the chosen screen when
 * the ad closes or fails. Otherwise the screen opens at once. A rectangle ad and the interstitial
 * load in onCreate only when the stored ads flag is on.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.livestreetview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.livestreetview.R;

public class PanoramaStreetView extends AppCompatActivity {

    Ads mAds;
    LinearLayout mAdsLayout;
    com.google.android.gms.ads.InterstitialAd mGoogleInterstitialAd;
    InterstitialAd mFacebookInterstitialAd;
    /**
     * Holds 1 to 6, set by the open_ handlers just before loadAds. It is read again when the ad
     * closes or fails, not at tap time.
     */
    int clickedButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panorama_street_view);

        // A missing flag defaults to true. When the flag is false, mGoogleInterstitialAd stays
        // null and every tap navigates straight away.
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads),true)){
            mAds=new Ads();
            mAdsLayout=findViewById(R.id.ad_layout);
            mAds.loadMediationRectangle(this,mAdsLayout);
            mGoogleInterstitialAd=mAds.loadAdmobInterstitial(this);
        }

        ImageView back_button=findViewById(R.id.back_button);
        TextView title=findViewById(R.id.title);

        title.setText("Panorama Street View");
        back_button.setImageResource(R.drawable.livestreetview_ic_back);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Switches on the clickedButton field. Every caller in this class passes that same field.
     * Buttons 3 and 4 send ids 4 and 3, and the others send their own number. Any other value
     * opens nothing.
     */
    public void loadRequiredModuleAfterAd(int clickedModule) {
        switch (clickedButton) {
            case 1:

                Intent intent = new Intent(this, PanoramicDetailActivity.class);
                intent.putExtra("panoramic_view_id", 1);
                startActivity(intent);
                break;

            case 2:

                intent = new Intent(this, PanoramicDetailActivity.class);
                intent.putExtra("panoramic_view_id", 2);
                startActivity(intent);
                break;

            case 3:

                intent = new Intent(this, PanoramicDetailActivity.class);
                intent.putExtra("panoramic_view_id", 4);
                startActivity(intent);
                break;

            case 4:

                intent = new Intent(this, PanoramicDetailActivity.class);
                intent.putExtra("panoramic_view_id", 3);
                startActivity(intent);
                break;

            case 5:

                intent = new Intent(this, PanoramicDetailActivity.class);
                intent.putExtra("panoramic_view_id", 5);
                startActivity(intent);
                break;

            case 6:

                intent = new Intent(this, PanoramicDetailActivity.class);
                intent.putExtra("panoramic_view_id", 6);
                startActivity(intent);
                break;


        }
    }


    public void loadAds(){

        // Without a loaded ad, or with ads off, the else branch opens the screen directly. The
        // listener is set only after show().
        if (mGoogleInterstitialAd!=null&&mGoogleInterstitialAd.isLoaded()){
            mGoogleInterstitialAd.show();
            mGoogleInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    loadRequiredModuleAfterAd(clickedButton);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Loads the next interstitial before navigating, so a later tap can show an ad
                    // again; this listener is detached first, so that load's failure opens nothing.
                    mGoogleInterstitialAd.setAdListener(null);
                    mGoogleInterstitialAd.loadAd(new AdRequest.Builder().build());
                    loadRequiredModuleAfterAd(clickedButton);
                }
            });
        }
        else
            loadRequiredModuleAfterAd(clickedButton);

    }

    /**
     * Each open_ handler only records its button number and hands off to loadAds. For example,
     * Burj Khalifa stores 3, which loadRequiredModuleAfterAd turns into panoramic_view_id 4.
     */
    public void open_taj_mahal(View v) {
        clickedButton=1;
        loadAds();

    }

    public void open_eiffel_tower(View v) {
        clickedButton=2;
        loadAds();
    }

    public void open_burj_khalifa(View v) {
        clickedButton=3;
        loadAds();
    }

    public void open_statue_of_liberty(View v) {
        clickedButton=4;
        loadAds();
    }

    public void open_tower_of_london(View v) {
        clickedButton=5;
        loadAds();
    }

    public void open_kaabah(View v) {
        clickedButton=6;
        loadAds();

    }
}
