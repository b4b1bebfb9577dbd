/*
 * Shows a screen of seven wonder buttons and opens a detail screen for the chosen one, passing its
 * data as extras. Each button handler stores its number in clickedButton and then calls loadAds.
 * loadAds shows a Facebook interstitial if one is loaded, otherwise a Google one, otherwise
 * navigates at once. Navigation runs through loadRequiredModuleAfterAd and extractData to
 * startSpecificWonderDetail. The Facebook dismissal listener never receives the button argument
 * and reads clickedButton instead, which is why each handler sets the field before calling
 * loadAds. Back presses go through a separate exit interstitial before finish.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.worldwonder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ModelOne;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.DataGenerator.DataServer;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.livestreetview.R;

import java.util.List;

public class WorldWondersActivity extends AppCompatActivity {


    RecyclerView worldwonderlist;
    /**
     * Filled in onCreate by SyncWithServer. extractData indexes into it, so it needs at least
     * seven entries for buttons 1 to 7.
     */
    List<ModelOne> mdata;
    int clickedButton;



    /**
     * Stays null until the Facebook interstitial reports an error; only then is a Google
     * interstitial requested as a fallback.
     */
    InterstitialAd mGoogleInterstitialAd;
    /**
     * Used only on back press, separately from the interstitials that gate the detail screen.
     */
    InterstitialAd mGoogleInterstitialAdExit;
    com.facebook.ads.InterstitialAd mFacebookInterstitialAd;

    Ads mAds;
    LinearLayout mAdsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_wonders);
        RenderUi();

        boolean showAds = PowerPreference.getDefaultFile()
                .getBoolean(getString(R.string.shared_preferences_street_view_ads), true);


        if (showAds) {
            mAds = new Ads();
            mAdsLayout = findViewById(R.id.ad_layout);
            mAds.loadMediationRectangle(this, mAdsLayout);
            mGoogleInterstitialAdExit = mAds.loadAdmobInterstitial(this);
            mFacebookInterstitialAd = mAds.loadFacebookInterstitial(this);
            // This listener is set once and stays attached. Each dismissal navigates using the
            // current clickedButton and requests a new Facebook ad for the next tap.
            mFacebookInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    loadRequiredModuleAfterAd(clickedButton);
                    mFacebookInterstitialAd.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // After an error the Facebook ad is not loaded, so later taps fall through to
                    // this Google interstitial once it has loaded.
                    mGoogleInterstitialAd = mAds.loadAdmobInterstitial(WorldWondersActivity.this);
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
            });


        }


        // Must run in onCreate because the button handlers read mdata.
        SyncWithServer();

    }

    private void RenderUi() {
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
    }

    private void SyncWithServer() {
        // Fills the list synchronously from DataServer.generateWorldWonders.
        mdata = DataServer.generateWorldWonders();
    }


    /**
     * These keys must match the ones WorldWonderDetailActivity reads. Latitude and longitude are
     * sent as doubles, and the detail screen reads them with getDouble.
     */
    public void startSpecificWonderDetail(ModelOne data) {
        Intent intent = new Intent(this, WorldWonderDetailActivity.class);
        intent.putExtra("worldwondername", data.getmTitle());
        intent.putExtra("worldwonderaddress", data.getmDetailText());
        intent.putExtra("worldwonderconstructed", data.getConstructionYear());
        intent.putExtra("worldwonderheight", data.getmHeight());
        intent.putExtra("worldwonderlattitude", data.getmLatlng().latitude);
        intent.putExtra("worldwonderlongitude", data.getmLatlng().longitude);
        startActivity(intent);
    }

    // Button numbers start at 1, list positions at 0.
    public ModelOne extractData(int index) {
        switch (index) {
            case 1:
                return mdata.get(0);
            case 2:
                return mdata.get(1);
            case 3:
                return mdata.get(2);
            case 4:
                return mdata.get(3);
            case 5:
                return mdata.get(4);
            case 6:
                return mdata.get(5);
            case 7:
                return mdata.get(6);

        }

        // Any index outside 1 to 7 falls back to the second entry, so 0 or 9 both return
        // mdata.get(1).
        return mdata.get(1);
    }

    /**
     * Each handler maps its button to a list position through extractData, so button 1 gives index
     * 0 and button 7 gives index 6. Which wonder opens therefore depends on the order DataServer
     * returns.
     */
    public void loadGreatPyramids(View view) {
        clickedButton = 1;
        loadAds(1);

    }

    public void loadGreatWallofChina(View view) {
        clickedButton = 2;
        loadAds(2);

    }

    public void loadStatueofLiberty(View view) {
        clickedButton = 3;
        loadAds(3);

    }

    public void loadTagMahal(View view) {
        clickedButton = 4;
        loadAds(4);

    }

    public void loadPisa(View view) {
        clickedButton = 5;
        loadAds(5);
    }

    public void loadMachuPicchu(View view) {
        clickedButton = 6;
        loadAds(6);

    }

    public void loadChristTheRedeemer(View view) {
        clickedButton = 7;
        loadAds(7);
    }


    /**
     * Values 1 to 7 open the matching detail screen, 8 finishes the activity, and any other value
     * does nothing.
     */
    public void loadRequiredModuleAfterAd(int clickedModule) {

        switch (clickedModule) {
            case 1:
                startSpecificWonderDetail(extractData(1));
                break;
            case 2:
                startSpecificWonderDetail(extractData(2));
                break;
            case 3:
                startSpecificWonderDetail(extractData(3));
                break;
            case 4:
                startSpecificWonderDetail(extractData(4));
                break;
            case 5:
                startSpecificWonderDetail(extractData(5));
                break;
            case 6:
                startSpecificWonderDetail(extractData(6));
                break;
            case 7:
                startSpecificWonderDetail(extractData(7));
                break;
            case 8:
                finish();
                break;

        }

    }

    public void loadAds(final int clickedModule) {
        // Facebook is tried first. Its dismissal is handled by the listener set in onCreate, not
        // here.
        if (mFacebookInterstitialAd != null && mFacebookInterstitialAd.isAdLoaded()) {
            mFacebookInterstitialAd.show();
        } else if (mGoogleInterstitialAd != null && mGoogleInterstitialAd.isLoaded()) {
            mGoogleInterstitialAd.show();
            // The listener is attached after show() and captures clickedModule, so it opens the
            // screen for this tap instead of reading clickedButton.
            mGoogleInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    loadRequiredModuleAfterAd(clickedModule);

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // The ad is reloaded before navigating so that a later tap can show it again;
                    // this listener is detached first, so the reload's failure opens nothing.
                    mGoogleInterstitialAd.setAdListener(null);
                    mGoogleInterstitialAd.loadAd(new AdRequest.Builder().build());
                    loadRequiredModuleAfterAd(clickedModule);
                }
            });

        } else {
            loadRequiredModuleAfterAd(clickedModule);
        }


    }

    /**
     * Called from onBackPressed. Closing the exit ad or a load failure both finish the activity,
     * and with no loaded exit ad it finishes at once.
     */
    public void loadBackpressAd() {


        if (mGoogleInterstitialAdExit != null && mGoogleInterstitialAdExit.isLoaded()) {
            mGoogleInterstitialAdExit.show();
            mGoogleInterstitialAdExit.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    finish();

                }
            });
        } else {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        loadBackpressAd();

    }

    /**
     * Opens a store listing with ACTION_VIEW. If no app can handle it, ActivityNotFoundException
     * is caught and printed and the screen stays as it is.
     */
    public void open_live_earth_map_ad(View view) {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.live.earth.maps." +
                    "liveearth.satelliteview.livelocations.mylocation.streetview")));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
