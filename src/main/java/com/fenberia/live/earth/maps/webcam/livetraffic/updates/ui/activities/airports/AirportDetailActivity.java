/*
 * Shows one airport's details from intent extras and offers sharing and a Street View jump.
 * onCreate optionally loads a banner and an interstitial, finds the views, then copies the extras
 * into fields and onto those views, and closes with a toast when no extras arrived. Tapping Street
 * View goes through loadAds, which shows a ready interstitial first and opens a confirmation
 * dialog only once it closes. The dialog's positive button sends the stored coordinates to the
 * Maps app.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.airports;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.livestreetview.R;

public class AirportDetailActivity extends AppCompatActivity {

    //UiElement
    TextView mAirportHeightView;
    TextView mAirportNameView;
    TextView mAirportCodeView;
    TextView mAirportAddressView;
    TextView mAirportAnnualPassengers;
    TextView mAirportAnnualFlights;
    TextView mAirportWebsite;
    ImageView mAirportDrawableView;


    //DataValues
    String mHeight;
    String mAirportName;
    String mAirportCode;
    String mAddress;
    String mAnnualPassengers;
    String mAnnualFlights;
    String mWebsite;
    /**
     * Boxed, but filled by Bundle.getDouble, which returns 0.0 for an absent key, so the Street
     * View URI always gets a number.
     */
    Double mLattitude;
    Double mLongitude;
    int mAirportDrawable;

    //Ads
    LinearLayout mAdsLayout;
    Ads mAds;


    //Declaring Google Interstitial
    InterstitialAd mGoogleInterstitialAdExit;
    /**
     * Stays null when ads are turned off; loadAds checks for that before use.
     */
    InterstitialAd mGoogleInterstitialAd;


    int clickedButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aiport_detail_layout);

        ImageView backImage = findViewById(R.id.back_button);
        TextView toolbarTitle = findViewById(R.id.toolbartitle);
        toolbarTitle.setText("Famous Airports");

        backImage.setImageResource(R.drawable.livestreetview_ic_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The flag defaults to true, so ads load unless the preference was stored as false.
        boolean showAds = PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads), true);

        if(showAds){
            mAds = new Ads();
            mAdsLayout = findViewById(R.id.ad_layout);
            mAds.loadMediationBanner(this,mAdsLayout);
            mGoogleInterstitialAd = mAds.loadAdmobInterstitial(this);
        }
        // Has to run before AttachDataToUserInterface, which writes into the views found here;
        // reversed, the setText calls would hit null fields.
        RenderUI();


        // Only a missing extras bundle is caught; a bundle lacking some keys still renders, with
        // null strings shown as empty text.
        if (getIntent().getExtras()!=null){
            mHeight = getIntent().getExtras().getString("height");
            mAirportCode = getIntent().getExtras().getString("airportcode");
            mAirportName = getIntent().getExtras().getString("airportname");
            mAddress = getIntent().getExtras().getString("address");
            mAnnualPassengers = getIntent().getExtras().getString("annualpassengers");
            mAnnualFlights = getIntent().getExtras().getString("annualflights");
            mWebsite = getIntent().getExtras().getString("website");
            mLattitude = getIntent().getExtras().getDouble("airportlattitude");
            mLongitude = getIntent().getExtras().getDouble("airportlongitude");
            // The image comes from the detailimage extra; getInt gives 0 when that key is absent.
            mAirportDrawable=getIntent().getExtras().getInt("detailimage");


            AttachDataToUserInterface();
        }else {
            Toast.makeText(this, "Some Problem Occurred Rendering User Interface. Please try again", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Any null field is concatenated as the word null into the shared text. Exceptions such as no
     * app handling ACTION_SEND are caught and printed, so a failed share shows nothing.
     */
    public void shareApp(View view) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Let me Share you this Awesome Famous Place: \n\n Address: "+mAddress+"\n\n Name: "+mAirportName+"\n\n Code:"+mAirportCode+"\n\n Website: "+mWebsite+"\n\n\n This Address is shared via '" + getString(com.preference.R.string.app_name) + "' \n\n Download App: https://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void AttachDataToUserInterface() {
        mAirportHeightView.setText(mHeight);
        mAirportCodeView.setText(mAirportCode);
        mAirportNameView.setText(mAirportName);
        mAirportAddressView.setText(mAddress);
        mAirportAnnualPassengers.setText(mAnnualPassengers);
        mAirportAnnualFlights.setText(mAnnualFlights);
        mAirportWebsite.setText(mWebsite);
        mAirportDrawableView.setImageResource(mAirportDrawable);

    }

    private void RenderUI() {
        mAirportHeightView = findViewById(R.id.airport_height);
        mAirportCodeView = findViewById(R.id.airport_code);
        mAirportNameView = findViewById(R.id.airport_name);
        mAirportAddressView = findViewById(R.id.airport_address);
        mAirportAnnualPassengers = findViewById(R.id.airport_passenger);
        mAirportAnnualFlights = findViewById(R.id.airport_flight);
        mAirportWebsite = findViewById(R.id.airport_website);
        mAirportDrawableView = findViewById(R.id.airport_pic);


    }

    /**
     * The Street View prompt is reached only through the ad flow in loadAds, never directly.
     */
    public void openStreetView(View view) {
        loadAds();
    }





    /**
     * With a loaded interstitial, the dialog waits until the ad closes. Otherwise it opens at once.
     * After a close, the listener is detached and the next ad is requested so a later tap can show
     * one.
     */
    public void loadAds() {
        if (mGoogleInterstitialAd != null && mGoogleInterstitialAd.isLoaded()) {
            mGoogleInterstitialAd.show();
            // The listener is attached after show(), and only when a loaded ad exists; without
            // one, loadAds opens the dialog directly.
            mGoogleInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    loadRequiredModuleAfterAd();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Removing the listener before loadAd keeps the new request's outcome from
                    // opening the dialog a second time.
                    mGoogleInterstitialAd.setAdListener(null);
                    mGoogleInterstitialAd.loadAd(new AdRequest.Builder().build());
                    loadRequiredModuleAfterAd();
                }
            });
        } else
            loadRequiredModuleAfterAd();
    }

    /**
     * Single landing point for both ad outcomes and the no-ad path.
     */
    public void loadRequiredModuleAfterAd(){
            loadStreetViewAfterAd();
    }


    public void loadStreetViewAfterAd(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setPositiveButton("Let's Go", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The coordinates are joined as Double strings, e.g. 51.47 and -0.4543
                        // give google.streetview:cbll=51.47,-0.4543; absent extras make it
                        // 0.0,0.0.
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+mLattitude+","+mLongitude);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        // Pinning the package sends the intent straight to the Maps app without a
                        // chooser.
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setTitle("Caution Alert").setMessage("This link will take you out of this application and the activity you will see is not part of this application. Please choose any option");

        // The dialog only launches Maps on the positive button; Later just dismisses it.
        dialog.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
