/*
 * Shows one wide panorama picked by the panoramic_view_id extra and pans it as the device rotates.
 * A GyroscopeObserver is attached to the PanoramaImageView in onCreate. It listens only between
 * onResume and onPause. A Google banner loads when the stored ads flag is on, which it is by
 * default.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.livestreetview;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gjiazhe.panoramaimageview.GyroscopeObserver;
import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.livestreetview.R;

public class PanoramicDetailActivity extends AppCompatActivity {

    private GyroscopeObserver gyroscopeObserver;
    PanoramaImageView panoramaImageView;
    Ads mAds;
    LinearLayout mAdsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panoramic_detail);

        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads),true)){
            mAds=new Ads();
            mAdsLayout=findViewById(R.id.ad_layout);
            mAds.loadGoogleBanner(this,mAdsLayout);
        }

        panoramaImageView=findViewById(R.id.panorama_image_view);

        // With no extras the activity finishes. An id outside 1 to 6 leaves the view without an
        // image from this switch.
        if (getIntent().getExtras() != null) {
            int panoramic_view_id = getIntent().getExtras().getInt("panoramic_view_id");
            // Ids map to drawables as 1 to panorama4, 2 to panorama1, 3 to panorama5, 4 to
            // panorama2, 5 to panorama6 and 6 to panorama3. For example, open_eiffel_tower sends 2
            // and shows panorama1.
            switch (panoramic_view_id) {
                case 1:

                    panoramaImageView.setImageResource(R.drawable.livestreetview_panorama4);
                    break;

                case 2:


                    panoramaImageView.setImageResource(R.drawable.livestreetview_panorama1);
                    break;

                case 3:

                    panoramaImageView.setImageResource(R.drawable.livestreetview_panorama5);
                    break;

                case 4:

                    panoramaImageView.setImageResource(R.drawable.livestreetview_panorama2);
                    break;

                case 5:

                    panoramaImageView.setImageResource(R.drawable.livestreetview_panorama6);
                    break;

                case 6:

                    panoramaImageView.setImageResource(R.drawable.livestreetview_panorama3);
                    break;
            }
        } else {
            finish();
        }

        gyroscopeObserver = new GyroscopeObserver();
        // Caps the rotation the observer tracks at PI/2 radians, which is 90 degrees.
        gyroscopeObserver.setMaxRotateRadian(Math.PI / 2);
        panoramaImageView.setGyroscopeObserver(gyroscopeObserver);
        panoramaImageView.setOnPanoramaScrollListener(new PanoramaImageView.OnPanoramaScrollListener() {
            @Override
            public void onScrolled(PanoramaImageView view, float xSlideRate) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and released in onPause, so the sensor is watched only while the screen
        // is in the foreground.
        gyroscopeObserver.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        gyroscopeObserver.unregister();
    }


}
