/*
 * Shows a list of nearby-place categories and, on a tap, offers to open an external maps view that
 * searches around the device's position. onCreate wires the views, builds the list, attaches the
 * adapter, loads an interstitial when ads are enabled, and asks for one location fix. mLattitude
 * and mLongtitude stay 0.0 until onLocationReceived fills them, and onItemClick refuses to act
 * until then. The click flag and the shared interstitial decide whether an ad appears before the
 * confirmation dialog, and the back path also shows a ready ad before finishing.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akhgupta.easylocation.EasyLocationAppCompatActivity;
import com.akhgupta.easylocation.EasyLocationRequest;
import com.akhgupta.easylocation.EasyLocationRequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.LocationRequest;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.Adapter.MultipleItemQuickAdapter;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.DataGenerator.DataServer;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.NativeAds;
import com.fenberia.livestreetview.R;

import java.util.List;

public class NearByPlaces extends EasyLocationAppCompatActivity implements BaseQuickAdapter.OnItemClickListener {

    RecyclerView recyclerView;

    private Toolbar toolbar;
    Dialog dialog;
    InterstitialAd facebookInterstitialAd;
    MultipleItemQuickAdapter mDataAdapter;
    List<MultiTypeEntities> mData;
    /**
     * Both coordinates at 0.0 mean no fix has arrived yet, so a real position at exactly 0,0 is
     * read the same way.
     */
    double mLattitude = 0.0;
    double mLongtitude = 0.0;
    Ads mAds;
    NativeAds mNativeAds;
    AdView mAdview;
    ImageView mEmojiAds;
    TextView ads_text;
    /**
     * Stays false until the first dialog opens from a content tap, so the first tap never shows an
     * interstitial.
     */
    boolean click = false;
    AdRequest mAdRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by_places);
        ImageView img_back = findViewById(R.id.imgBackArrow);
        TextView txt_header = findViewById(R.id.txtHeader);
        txt_header.setText("NearBy Places");
        img_back.setImageResource(R.drawable.livestreetview_ic_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The order matters: SetupUI must find recyclerView, and populatedata must create
        // mDataAdapter, before SetupRecyclerView uses both.
        SetupUI();
        populatedata();
        SetupRecyclerView();
        SetupAds();
        SetupLocation();
    }

    private void SetupLocation() {
        // Builds a high-accuracy request and passes it to requestSingleLocationFix. The result
        // comes back through the onLocationReceived override, and the dialog titles and messages
        // configure the permission and settings prompts.
        LocationRequest locationRequest = new LocationRequest()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(500)
                .setFastestInterval(1000);
        EasyLocationRequest easyLocationRequest = new EasyLocationRequestBuilder()
                .setLocationRequest(locationRequest)
                .setFallBackToLastLocationTime(3000)
                .setLocationPermissionDialogTitle("Permission Request")
                .setLocationPermissionDialogMessage("This Application is requesting Location because of crucial demand of its core Location Access Utility. Please  Allow to enjoy uninterrupted Services")
                .setLocationPermissionDialogNegativeButtonText("Later")
                .setLocationPermissionDialogPositiveButtonText("Okay")
                .setLocationSettingsDialogTitle("Location Settings")
                .setLocationSettingsDialogMessage("Please enabled Location to access Uninterrupted Services")
                .setLocationSettingsDialogNegativeButtonText("Later")
                .setLocationSettingsDialogPositiveButtonText("Okay")
                .build();
        requestSingleLocationFix(easyLocationRequest);
    }

    private void SetupAds() {
        // Ads are on when the preference was never written. When they are off,
        // facebookInterstitialAd stays null, and both the click and back paths skip the
        // interstitial.
        boolean showAds = PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads), true);
        if (showAds) {
            mAds = new Ads();
            facebookInterstitialAd = mAds.loadFacebookInterstitial(this);
        }
    }

    /**
     * Both recyclerView and mDataAdapter must already be set here, or this throws a
     * NullPointerException.
     */
    private void SetupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(mDataAdapter);
        mDataAdapter.setOnItemClickListener(this);
    }

    private void populatedata() {
        // The same list is passed to the adapter, so onItemClick can index it with the adapter
        // position.
        mData = DataServer.generateMultiData();
        mDataAdapter = new MultipleItemQuickAdapter(mData, this);
    }

    private void SetupUI() {
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // Only content rows react to a tap, and header and ad rows are ignored.
        if (mData.get(position).getItemType() == MultiTypeEntities.CONTENT) {
            // Either coordinate being nonzero counts as a fix. For example, 0.0, 31.5 passes,
            // while 0.0, 0.0 only shows the toast.
            if (mLattitude != 0.0 || mLongtitude != 0.0) {
                // From the second click on, show an interstitial before the dialog
                if (click) {
                    if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                        facebookInterstitialAd.show();
                        // The listener is attached after show(). On dismissal it reloads the ad
                        // for the next tap, then opens the dialog for the tapped row, whose
                        // position is captured because it is final.
                        facebookInterstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                facebookInterstitialAd.loadAd();
                                showNearBy(mLattitude, mLongtitude, mData.get(position).getmContentLink());
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // A shown ad that fails is never dismissed: open the dialog now.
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
                    } else {
                        // Ads are off or not loaded yet, so the dialog opens straight away.
                        showNearBy(mLattitude, mLongtitude, mData.get(position).getmContentLink());
                    }
                    click = true;
                } else {
                    showNearBy(mLattitude, mLongtitude, mData.get(position).getmContentLink());
                    click = true;
                }
            } else {
                Toast.makeText(this, "Fetching Location...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The field is null when ads are disabled, so destroy is guarded.
        if (facebookInterstitialAd != null) {
            facebookInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When an interstitial is ready, leaving shows it first. finish() runs once it is
        // displayed, or fails, not when it is dismissed.
        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
            facebookInterstitialAd.show();
            facebookInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    finish();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    finish();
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
        } else {
            finish();
        }
    }

    /**
     * Asks for confirmation before leaving the app. On "Let's Go" it builds a geo URI centred on
     * the given coordinates at zoom 10 and searching for text: 51.5, -0.12 and text cafe give
     * geo:51.5,-0.12?z=10&q=cafe. Any exception from parsing or startActivity, such as no
     * installed app handling the intent, is caught and shows a toast instead. "Later" just closes
     * the dialog.
     */
    private void showNearBy(final Double lati, final Double longi, final String text) {
        new AlertDialog.Builder(this).setPositiveButton("Let's Go", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    String uri = "geo:" + lati + "," + longi + "?z=10&q=" + text;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                } catch (Exception e) {
                    Toast.makeText(NearByPlaces.this, "Not Found!", Toast.LENGTH_SHORT).show();
                }
            }
        }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setTitle("Caution Alert").setMessage("This link will take you out of this application and the activity you will see is not part of this application. Please choose any option").create().show();
    }

    @Override
    public void onLocationPermissionGranted() {

    }

    @Override
    public void onLocationPermissionDenied() {

    }

    @Override
    public void onLocationReceived(Location location) {
        // Only stores the coordinates and does not refresh the list. A tap that comes before this
        // runs gets the "Fetching Location..." toast.
        mLattitude = location.getLatitude();
        mLongtitude = location.getLongitude();
    }

    @Override
    public void onLocationProviderEnabled() {

    }

    @Override
    public void onLocationProviderDisabled() {

    }
}
