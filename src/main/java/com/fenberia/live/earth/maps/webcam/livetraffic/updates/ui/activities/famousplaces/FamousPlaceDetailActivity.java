/*
 * Shows one famous place's address, area, coordinates and description, all taken from intent
 * extras, and lets the user share it as text or open it in Street View. When the ads preference is
 * on, onCreate loads a banner and prepares a Facebook interstitial. The Street View button goes
 * through loadAds, which shows a loaded Facebook ad first, then a loaded AdMob one. A dismissed
 * Facebook ad, a closed or failed AdMob ad, and the no-ad case each lead to
 * loadRequiredModuleAfterAd. That method shows a confirmation dialog before the app is left for
 * Street View.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.famousplaces;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.livestreetview.R;

public class FamousPlaceDetailActivity extends AppCompatActivity {

    /**
     * Filled from extras in onCreate. getString yields null for an absent key, and the display and
     * share text then show that.
     */
    String mAddress,mName,mArea,mInfo;
    /**
     * getDouble yields 0.0 for an absent key, so a missing coordinate shows and opens as 0.0.
     */
    double mLattitude,mLongitude;
    TextView mAddressView,mLocationView,mInformationView,mAreaView;
    InterstitialAd mFacebookInterstitialAd;
    com.google.android.gms.ads.InterstitialAd mGoogleInterstitialAd;
    Ads mAds;
    LinearLayout mAdsLayout;
    int clickedButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_place_detail);
        ImageView backButton = findViewById(R.id.backButton);
        TextView title = findViewById(R.id.title_textView);
        title.setText("Famous Places");
        // Ads stay on unless the stored flag is false, because the default of true covers a
        // preference that was never written.
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads), true)) {
            mAds = new Ads();
            mAdsLayout = findViewById(R.id.ad_layout);
            mAds.loadMediationBanner(this,mAdsLayout);
            // Kept in a field so the listener, loadAds and onDestroy all reach the same ad object.
            mFacebookInterstitialAd = mAds.loadFacebookInterstitial(this);
            mFacebookInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissal goes on to the Street View dialog, then requests a new ad so one
                    // can be ready for a later tap.
                    loadRequiredModuleAfterAd();
                    mFacebookInterstitialAd.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Fall back to an AdMob interstitial when Facebook fails
                    mGoogleInterstitialAd = mAds.loadAdmobInterstitial(FamousPlaceDetailActivity.this);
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
        }
        backButton.setImageResource(R.drawable.livestreetview_ic_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // RenderUI must run before SyncUI, since SyncUI writes into the views that RenderUI looks
        // up.
        RenderUI();
        // Without extras there is no place to show, so the screen closes at once.
        if (getIntent().getExtras() != null){
            mAddress = getIntent().getExtras().getString("address");
            mName = getIntent().getExtras().getString("name");
            mArea = getIntent().getExtras().getString("area");
            mLattitude = getIntent().getExtras().getDouble("lattitude");
            mLongitude = getIntent().getExtras().getDouble("longitude");
            mInfo = getIntent().getExtras().getString("info");
            SyncUI();
        }else {
            finish();
        }
    }

    /**
     * Builds a plain-text message from the place fields, the app name and a store link, and offers
     * it to any app that handles ACTION_SEND. A failure to start is only logged. A null field is
     * concatenated as the text null.
     */
    public void shareApp(View view) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Let me Share you this Awesome Famous Place: \n\n Address: "+mAddress+"\n\n Name: "+mName+"\n\n Area:"+mArea+"\n\n Info: "+mInfo+"\n\n\n This Address is shared via '"+getString(com.preference.R.string.app_name)+"' \n\n Download the App: https://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void SyncUI(){
        mAddressView.setText(mAddress);
        mAreaView.setText(mArea);
        // Uses Java's default double formatting, so 40.7484 and -73.9857 display as "40.7484,
        // -73.9857".
        mLocationView.setText(mLattitude+", "+mLongitude);
        mInformationView.setText(mInfo);
    }

    private void RenderUI(){
        mAddressView = findViewById(R.id.addressTextView);
        mAreaView = findViewById(R.id.area);
        mLocationView = findViewById(R.id.locationTextView);
        mInformationView = findViewById(R.id.DetailTextview);
    }

    /**
     * The Street View button always passes through the ad step before the dialog.
     */
    public void openStreetView(View view) {
        loadAds();
    }

    /**
     * Picks the first ready ad. A loaded Facebook interstitial wins, and its continuation is the
     * listener set in onCreate. Otherwise a loaded AdMob one is used. With neither, the dialog
     * opens at once.
     */
    public void loadAds(){
        if(mFacebookInterstitialAd != null && mFacebookInterstitialAd.isAdLoaded()){
            mFacebookInterstitialAd.show();
        }else if(mGoogleInterstitialAd != null && mGoogleInterstitialAd.isLoaded()){
            mGoogleInterstitialAd.show();
            // Closing the ad detaches this listener, reloads it and then continues to the dialog.
            mGoogleInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    loadRequiredModuleAfterAd();
                }
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    mGoogleInterstitialAd.setAdListener(null);
                    mGoogleInterstitialAd.loadAd(new AdRequest.Builder().build());
                    loadRequiredModuleAfterAd();
                }
            });
        }else{
            loadRequiredModuleAfterAd();
        }
    }

    /**
     * Single continuation point for the ad outcomes; it delegates to the Street View dialog.
     */
    public void loadRequiredModuleAfterAd(){
        loadStreetViewAfterAd();
    }

    /**
     * Asks before leaving the app. "Let's Go" builds a google.streetview URI with cbll set to
     * latitude,longitude; for example, 48.8584 and 2.2945 give
     * google.streetview:cbll=48.8584,2.2945. The intent is limited to the Google Maps app package.
     * "Later" only dismisses the dialog.
     */
    public void loadStreetViewAfterAd(){
        new AlertDialog.Builder(this).setPositiveButton("Let's Go", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+mLattitude + "," + mLongitude);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setTitle("Caution Alert").setMessage("This link will take you out of this application and the activity you will see is not part of this application. Please choose any option").create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Facebook ad exists only when ads were enabled in onCreate, hence the null check.
        if (mFacebookInterstitialAd != null) {
            mFacebookInterstitialAd.destroy();
        }
    }
}
