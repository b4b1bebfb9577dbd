/*
 * Lists airports in a two-column grid and opens a detail screen for the tapped one. onCreate
 * optionally loads a banner and a Facebook interstitial, then finds the grid and fills it from
 * DataServer.generateAirports. Each tap either shows a loaded interstitial and waits for it to be
 * dismissed or to fail, or goes straight on. The detail screen is launched with the item's fields
 * copied into extras. The list held in mdata is both the adapter's data and the source for those
 * extras, so adapter positions index it directly.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.airports;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ListExModelAirPort;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.DataGenerator.DataServer;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters.AirportAdapter;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.livestreetview.R;

import java.util.List;

public class AirportsActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    AirportAdapter mAdapter;
    List<ListExModelAirPort> mdata;
    LinearLayout mAdsLayout;
    /**
     * Null when ads are off; the click handler checks for null before asking isAdLoaded.
     */
    InterstitialAd mFacebookInterstitial;
    Ads mAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airports);

        // Defaults to true, so ads are requested unless the stored preference says false.
        boolean showAds = PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads), true);

        if (showAds) {
            mAds = new Ads();
            mAdsLayout = findViewById(R.id.ad_layout);
            mAds.loadMediationBanner(this, mAdsLayout);
            mFacebookInterstitial = mAds.loadFacebookInterstitial(this);
        }

        ImageView backBtn = findViewById(R.id.back_button);
        TextView toolBarText = findViewById(R.id.toolbartitle);
        toolBarText.setText("Famous Airports");
        backBtn.setImageResource(R.drawable.livestreetview_ic_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must come first, because LoadUtilities uses mRecyclerView.
        RenderUI();
        LoadUtilities();
    }

    private void LoadUtilities() {
        // The same list object goes to the adapter and stays in mdata, which keeps a clicked
        // position valid as an index into mdata.
        mdata = DataServer.generateAirports();
        // Two columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new AirportAdapter(mdata);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // position is final so the ad listener callbacks, which run later, can still use it.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The detail screen opens only after the shown ad is dismissed or fails, or
                // immediately when no ad is loaded.
                if (mFacebookInterstitial != null && mFacebookInterstitial.isAdLoaded()) {
                    mFacebookInterstitial.show();
                    // A new listener replaces the old one on each tap, so only the latest tapped
                    // position is opened.
                    mFacebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A shown ad that fails is never dismissed: open the detail now.
                            loadNextModule(position);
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

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            loadNextModule(position);

                        }
                    });
                }else loadNextModule(position);


            }
        });
        // The listener is attached before setAdapter, so taps are handled from the first layout.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadNextModule(int position) {
        // The extra keys must match the strings AirportDetailActivity reads, spelling included,
        // e.g. airportlattitude. That screen reads the coordinates with getDouble, so they are
        // found only if put as doubles.
        Intent intent = new Intent(this,AirportDetailActivity.class);
        intent.putExtra("airportname",mdata.get(position).getName());
        intent.putExtra("address",mdata.get(position).getAddress());
        intent.putExtra("airportcode",mdata.get(position).getCode());
        intent.putExtra("airportdrawable", mdata.get(position).getImagestreetview());
        intent.putExtra("airportlattitude", mdata.get(position).getLatitude());
        intent.putExtra("airportlongitude", mdata.get(position).getLongitude());
        intent.putExtra("height", mdata.get(position).getElevation());
        intent.putExtra("website",mdata.get(position).getWebsite());
        intent.putExtra("annualflights",mdata.get(position).getAnnualflights());
        intent.putExtra("annualpassengers",mdata.get(position).getAnnualpassenger());
        // The detail screen's image comes from this detailimage value.
        intent.putExtra("detailimage",mdata.get(position).getDetailImage());
        startActivity(intent);
    }

    private void RenderUI() {
        // Finds only the grid; the toolbar and ad views are found in onCreate.
        mRecyclerView = findViewById(R.id.recycler_view);
    }
}
