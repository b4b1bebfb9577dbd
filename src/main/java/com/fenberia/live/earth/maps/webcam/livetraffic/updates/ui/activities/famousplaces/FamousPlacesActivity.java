/*
 * Presents a menu of twelve countries and opens the famous-places list for the chosen one, passing
 * a numeric id as the countryid extra. Each button handler maps its country to a fixed id from 1
 * to 12, which FamousPlacesSubCategoryActivity switches on, so the two files must change together.
 * When the ads preference is on, three ad slots are filled and a Facebook interstitial is loaded.
 * loadCountryPlaces shows that interstitial if it is ready and leaves navigation to its listener;
 * otherwise it navigates straight away.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.famousplaces;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.livestreetview.R;

public class FamousPlacesActivity extends AppCompatActivity {

    Ads mAds;
    /**
     * Null when ads are disabled; loadCountryPlaces and onDestroy both test for that.
     */
    InterstitialAd mFacebookAds;
    LinearLayout mAdsLayout,mAdsLayout1,mAdsLayout2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_places);
        // Ads are on unless the stored flag is false; a flag that was never written counts as
        // true.
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads), true)) {
            mAds = new Ads();
            mAdsLayout = findViewById(R.id.ad_layout);
            mAdsLayout1 = findViewById(R.id.ad_layout1);
            mAdsLayout2 = findViewById(R.id.ad_layout2);
            // The two extra slots get Google rectangles, and the main slot gets a mediation
            // rectangle.
            mAds.loadGoogleRectangle(this,mAdsLayout1);
            mAds.loadGoogleRectangle(this,mAdsLayout2);
            mAds.loadMediationRectangle(this,mAdsLayout);
            mFacebookAds = mAds.loadFacebookInterstitial(this);
        }
        ImageView backButton = findViewById(R.id.backButton);
        TextView title = findViewById(R.id.title_textView);
        title.setText("Famous Places");
        backButton.setImageResource(R.drawable.livestreetview_ic_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The ids in these handlers must match the switch cases in FamousPlacesSubCategoryActivity;
     * there, an id it does not know falls to the default list.
     */
    public void loadAmerica(View view) {
        loadCountryPlaces(1);
    }

    public void loadUK(View view) {
        loadCountryPlaces(2);
    }

    public void loadAustralia(View view) {
        loadCountryPlaces(3);
    }

    public void loadGermany(View view) {
        loadCountryPlaces(4);
    }

    public void loadFrance(View view) {
        loadCountryPlaces(5);
    }

    public void loadChina(View view) {
        loadCountryPlaces(6);
    }

    public void loadJapan(View view) {
        loadCountryPlaces(7);
    }

    public void loadPakistan(View view) {
        loadCountryPlaces(8);
    }

    public void loadRussia(View view) {
        loadCountryPlaces(9);
    }

    public void loadDubai(View view) {
        loadCountryPlaces(10);
    }

    public void loadSwitzerland(View view) {
        loadCountryPlaces(11);
    }

    public void loadNewzeland(View view) {
        loadCountryPlaces(12);
    }

    /**
     * With a loaded ad, navigation waits until the ad is dismissed or fails. Otherwise it happens
     * at once.
     * ID is final so the listener can capture it.
     */
    public void loadCountryPlaces(final int ID){
        if(mFacebookAds != null && mFacebookAds.isAdLoaded()){
            mFacebookAds.show();
            // A new listener is installed on every tap, so the dismissal opens the country whose
            // id was chosen last.
            mFacebookAds.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Same navigation as the no-ad branch, run only after the ad closes.
                    Intent intent = new Intent(FamousPlacesActivity.this, FamousPlacesSubCategoryActivity.class);
                    intent.putExtra("countryid",ID);
                    startActivity(intent);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A shown ad that fails is never dismissed: open the country now.
                    onInterstitialDismissed(ad);
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }else{
            // With no ad ready, or with ads disabled, navigation happens immediately.
            Intent intent = new Intent(FamousPlacesActivity.this, FamousPlacesSubCategoryActivity.class);
            intent.putExtra("countryid",ID);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when ads were disabled, since onCreate created nothing then.
        if (mFacebookAds != null) {
            mFacebookAds.destroy();
        }
    }
}
