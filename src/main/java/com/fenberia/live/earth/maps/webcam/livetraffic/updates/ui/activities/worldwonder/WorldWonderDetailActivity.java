/*
 * Shows one world wonder's details, received as Intent extras, and offers two actions: sharing
 * them as plain text and opening the coordinates in Street View. openStreetView goes through
 * loadAds, which may show an interstitial first. The confirmation dialog opens only after that ad
 * closes, or at once when no ad is ready, via loadRequiredModuleAfterAd. The dialog's positive
 * button leaves the app. RenderUI must run before SyncData, because SyncData writes into the views
 * that RenderUI looks up. With no extras at all, the activity finishes immediately.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.worldwonder;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.livestreetview.R;

public class WorldWonderDetailActivity extends AppCompatActivity {


    /**
     * Filled from the extras in onCreate; these feed the text views as well as the share and
     * Street View actions.
     */
    String mAddress, mHeight, mConstructed, mWorldWonderName;
    /**
     * Boxed values from Bundle.getDouble, which returns 0.0 when a key is absent, so a missing
     * coordinate becomes 0.0 rather than null.
     */
    Double mLattitude, mLongitude;

    TextView mAddressView, mHeightView, mConstructedView, mLocationView, mNameView;
    int clickedButton;

    Ads mAds;
    /**
     * Null when ads are off, in which case loadAds goes straight to the dialog.
     */
    InterstitialAd mGoogleInterstitialAd;
    LinearLayout mAdsLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wonder_detail_layout);

        ImageView back = findViewById(R.id.btnBack);
        TextView title = findViewById(R.id.txtTitle);
        title.setText("World Wonders");
        back.setImageResource(R.drawable.livestreetview_ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        boolean showAds = PowerPreference.getDefaultFile()
                .getBoolean(getString(R.string.shared_preferences_street_view_ads), true);


        if (showAds) {
            mAds = new Ads();
            mAdsLayout = findViewById(R.id.ad_layout);
            mAds.loadMediationBanner(this, mAdsLayout);
            // The interstitial is requested here so that it may already be loaded when the user
            // taps the Street View button.
            mGoogleInterstitialAd = mAds.loadAdmobInterstitial(this);
        }


        RenderUI();
        // Only the bundle as a whole is checked. A missing string key just leaves its field null,
        // and setText with null shows empty text.
        if (getIntent().getExtras() != null) {
            mAddress = getIntent().getExtras().getString("worldwonderaddress");
            mHeight = getIntent().getExtras().getString("worldwonderheight");
            mLattitude = getIntent().getExtras().getDouble("worldwonderlattitude");
            mLongitude = getIntent().getExtras().getDouble("worldwonderlongitude");
            mConstructed = getIntent().getExtras().getString("worldwonderconstructed");
            mWorldWonderName = getIntent().getExtras().getString("worldwondername");
            SyncData();


        } else {
            finish();
        }

    }


    /**
     * Builds and shows a new dialog on each call. The positive button builds a URI from the
     * coordinates, so 27.1751 and 78.0421 give "google.streetview:cbll=27.1751,78.0421". It then
     * pins the intent to the Maps app package so that no other handler is offered. The negative
     * button only dismisses.
     */
    public void loadStreetViewAfterAd() {
        AlertDialog mAlert = new AlertDialog
                .Builder(this)
                .setPositiveButton("Let's Go", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + mLattitude + "," + mLongitude);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setTitle("Caution Alert").setMessage("This link will take you out of this application and the activity " +
                        "you will see is not part of this application. Please choose any option").create();
        mAlert.show();
    }


    /**
     * Takes a View so that a layout onClick attribute can call it. The body joins the four text
     * fields with the app name and package id, and a null field appears as "null". Any exception
     * while starting the share chooser is caught and printed, and the screen stays as it is.
     */
    public void shareApp(View view) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String body = "Let me Share you this Awesome World Wonder: \n\n Address: " + mAddress + "\n\n Height: " + mHeight +
                    "\n\n Constructed:" + mConstructed + "\n\n Name: " + mWorldWonderName + "\n\n\n This Address is shared via '"
                    + getString(com.preference.R.string.app_name) + "' \n\n Download the App: https://play.google.com/store/apps/details?id=" + (this.getPackageName());
            sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void SyncData() {
        mAddressView.setText(mAddress);
        mHeightView.setText(mHeight);
        mConstructedView.setText(mConstructed);
        // Double concatenation uses Double.toString, so 27.1751 and 78.0421 display as "27.1751,
        // 78.0421".
        mLocationView.setText(mLattitude + ", " + mLongitude);
        mNameView.setText(mWorldWonderName);
    }

    private void RenderUI() {
        mAddressView = findViewById(R.id.wonder_address);
        mHeightView = findViewById(R.id.wonder_height);
        mConstructedView = findViewById(R.id.wonder_constructed);
        mLocationView = findViewById(R.id.wonder_location);
        mNameView = findViewById(R.id.wonder_name);
    }


    /**
     * Called from the layout; the Street View dialog is reached only through the ad gate in
     * loadAds.
     */
    public void openStreetView(View view) {
        loadAds();
    }


    /**
     * Every path out of loadAds ends here, so what follows the ad can be changed in this one
     * place.
     */
    public void loadRequiredModuleAfterAd() {

        loadStreetViewAfterAd();
    }

    public void loadAds() {


        // The listener is attached right after show(). On close it is detached, reloads the ad for
        // the next tap and then opens the dialog. Without a loaded ad, the dialog opens at once.
        if (mGoogleInterstitialAd != null && mGoogleInterstitialAd.isLoaded()) {
            mGoogleInterstitialAd.show();
            mGoogleInterstitialAd.setAdListener(new AdListener() {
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

        } else {
            loadRequiredModuleAfterAd();
        }


    }

}
