/*
 * Lists the famous places of one country and opens the detail screen for the tapped entry.
 * onCreate sets up the toolbar and RecyclerView, then loads a large banner and an AdMob
 * interstitial if ads are on, then reads countryid and picks the matching DataServer list. A ready
 * interstitial gates two exits: an item tap, which opens FamousPlaceDetailActivity with that
 * item's fields as extras, and back navigation, which finishes the screen. With no extras the
 * screen closes before any adapter is attached.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.famousplaces;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ListCountriesExData;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.DataGenerator.DataServer;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters.CountryAdapter;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.livestreetview.R;

import java.util.List;

public class FamousPlacesSubCategoryActivity extends AppCompatActivity {
    /**
     * Read from the countryid extra. It is 0 when other extras exist but this key is absent.
     */
    int mCountryID;

    Ads mAds;
    InterstitialAd mGoogleInterstitialAds;
    LinearLayout mAdsLayout;

    RecyclerView recyclerView;
    CountryAdapter mAdapter;
    /**
     * Backing list for the adapter; the click handlers index into it by the tapped position.
     */
    List<ListCountriesExData> mdata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_places_sub_category);
        // loadUI runs first so recyclerView exists before the adapter is attached below.
        loadUI();
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads), true)) {
            mAds = new Ads();
            mAdsLayout = findViewById(R.id.ad_layout);
            mAds.loadGoogleLargebanner(this, mAdsLayout);
            mGoogleInterstitialAds = mAds.loadAdmobInterstitial(this);
        }
        if (getIntent().getExtras() != null){
            mCountryID = getIntent().getExtras().getInt("countryid");
            // Ids follow the buttons in FamousPlacesActivity; for example, 3 selects the Australia
            // data.
            switch (mCountryID) {
                case 1:
                    mdata = DataServer.generateAmericaData();
                    break;
                case 2:
                    mdata = DataServer.generateUKData();
                    break;
                case 3:
                    mdata = DataServer.generateAustraliaData();
                    break;
                case 4:
                    mdata = DataServer.generateGermanyData();
                    break;
                case 5:
                    mdata = DataServer.generateFranceData();
                    break;
                case 6:
                    mdata = DataServer.generateChinaData();
                    break;
                case 7:
                    mdata = DataServer.generateJapanData();
                    break;
                case 8:
                    mdata = DataServer.generatePakistanData();
                    break;
                case 9:
                    mdata = DataServer.generateRussainData();
                    break;
                case 10:
                    mdata = DataServer.generateUAEdata();
                    break;
                case 11:
                    mdata = DataServer.generateSwitzerland();
                    break;
                case 12:
                    mdata = DataServer.generateNewzelandData();
                    break;
                // Any id outside 1 to 12, including 0, gets the same UAE list as id 10.
                default:
                    mdata = DataServer.generateUAEdata();
                    break;
            }
            mAdapter = new CountryAdapter(mdata);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Shows a loaded interstitial and defers navigation to its callbacks;
                    // otherwise the detail screen opens straight away.
                    if(mGoogleInterstitialAds != null && mGoogleInterstitialAds.isLoaded()){
                        mGoogleInterstitialAds.show();
                        // A closed ad opens the detail screen. The listener is detached when it
                        // closes, so the reload's failure does not open it a second time.
                        mGoogleInterstitialAds.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Intent intent = new Intent(FamousPlacesSubCategoryActivity.this,FamousPlaceDetailActivity.class);
                                intent.putExtra("name",mdata.get(position).getName());
                                intent.putExtra("lattitude",mdata.get(position).getLatitude());
                                intent.putExtra("longitude",mdata.get(position).getLongitude());
                                intent.putExtra("address",mdata.get(position).getAddress());
                                intent.putExtra("info",mdata.get(position).getInfo());
                                intent.putExtra("area",mdata.get(position).getArea());
                                startActivity(intent);
                            }
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                mGoogleInterstitialAds.setAdListener(null);
                                mGoogleInterstitialAds.loadAd(new AdRequest.Builder().build());
                                Intent intent = new Intent(FamousPlacesSubCategoryActivity.this,FamousPlaceDetailActivity.class);
                                intent.putExtra("name",mdata.get(position).getName());
                                intent.putExtra("lattitude",mdata.get(position).getLatitude());
                                intent.putExtra("longitude",mdata.get(position).getLongitude());
                                intent.putExtra("address",mdata.get(position).getAddress());
                                intent.putExtra("info",mdata.get(position).getInfo());
                                intent.putExtra("area",mdata.get(position).getArea());
                                startActivity(intent);
                            }
                        });
                    }else{
                        // The extra keys, including the spelling lattitude, must match the ones
                        // FamousPlaceDetailActivity reads.
                        Intent intent = new Intent(FamousPlacesSubCategoryActivity.this,FamousPlaceDetailActivity.class);
                        intent.putExtra("name",mdata.get(position).getName());
                        intent.putExtra("lattitude",mdata.get(position).getLatitude());
                        intent.putExtra("longitude",mdata.get(position).getLongitude());
                        intent.putExtra("address",mdata.get(position).getAddress());
                        intent.putExtra("info",mdata.get(position).getInfo());
                        intent.putExtra("area",mdata.get(position).getArea());
                        startActivity(intent);
                    }
                }
            });
            recyclerView.setAdapter(mAdapter);
        }else {
            finish();
        }
    }

    /**
     * Back goes through the interstitial: finish runs when the ad closes or reports a load
     * failure, or at once when no ad is ready.
     */
    @Override
    public void onBackPressed() {
        if(mGoogleInterstitialAds != null && mGoogleInterstitialAds.isLoaded()){
            mGoogleInterstitialAds.show();
            // Installing this listener replaces any listener left on the ad by an item tap.
            mGoogleInterstitialAds.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    finish();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }else{
            finish();
        }
    }

    private void loadUI(){
        ImageView backButton = findViewById(R.id.backButton);
        TextView title = findViewById(R.id.title_textView);
        title.setText("Famous Places");
        backButton.setImageResource(R.drawable.livestreetview_ic_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow calls onBackPressed, so it gets the same ad handling as the
                // system back key.
                onBackPressed();
            }
        });
        recyclerView = findViewById(R.id.country_place_recyclerview);
        // Places are laid out as a single scrolling column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
