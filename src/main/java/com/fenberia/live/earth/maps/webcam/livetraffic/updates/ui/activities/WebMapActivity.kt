/*
 * Shows a satellite map marking one camera location passed in the launching intent as the string
 * extras lat, lon and thumbnail. onCreate reads these extras, optionally loads a banner ad and
 * asks the map fragment for its map. onMapReady loads the thumbnail with Glide. When the image
 * arrives it becomes a 100x100 marker icon, the coordinates are reverse-geocoded into address, and
 * the marker is added with an info window built from that address. Map taps later re-open that
 * window, and the lifecycle callbacks pass through to the map fragment.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.preference.PowerPreference
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters.InfoWindowAdapter
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.livestreetview.R

import java.util.Locale

import kotlinx.android.synthetic.main.activity_web_map.*

class WebMapActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnMapClickListener {
    // Assigned in onMapReady; every later use goes through a null check or a safe call.
    var mMap: GoogleMap? = null
    // Assigned only once the thumbnail has loaded and the info window adapter is set, so
    // onMapClick does nothing before then.
    var mMarker: Marker? = null
    private var mMapFragment: SupportMapFragment? = null
    var mAds: Ads? = null
    var mAdsLayout: LinearLayout? = null
    var thumbnail = ""
    var lat = ""
    var lon = ""
    // Filled by findLocation from the first geocoder result, and stays "" if no geocoder is
    // present or the lookup throws.
    var address = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_map)
        menu.setImageResource(R.drawable.livestreetview_ic_back_arrow)
        menu.setOnClickListener { finish() }
        screen_title.text = "Live Camera Address"
        // The flag is read under a string-resource key with a default of true, so the banner loads
        // unless false has been stored.
        if (PowerPreference.getDefaultFile().getBoolean(
                getString(R.string.shared_preferences_street_view_ads),
                true
            )
        ) {
            mAds = Ads()
            mAdsLayout = findViewById(R.id.ad_layout)
            mAds!!.loadGoogleBanner(
                this,
                mAdsLayout
            )
        }
        mMapFragment =
            supportFragmentManager.findFragmentById(R.id.googlemapFragment) as SupportMapFragment
        if (mMapFragment != null)
            mMapFragment!!.getMapAsync(this)
        // onMapReady and the Glide listener read these fields, so they must be set before the
        // thumbnail finishes loading.
        if (intent != null) {
            lat = intent.getStringExtra("lat")
            lon = intent.getStringExtra("lon")
            thumbnail = intent.getStringExtra("thumbnail")
        }
    }

    // Any tap on the map re-opens the camera marker's info window, which tapping the map would
    // otherwise close.
    override fun onMapClick(latLng: LatLng?) {
        if (mMarker != null) {
            if (mMarker != null)
                mMarker!!.showInfoWindow()
        }
    }

    @SuppressLint("CheckResult")
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        if (mMap != null) {
            mMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
            mMap!!.setOnMapClickListener(this)
        }
        // submit() starts the load without a target view, so all the work happens in the listener
        // below, and the memory cache is skipped.
        Glide.with(this)
            .load(thumbnail)
            .apply(RequestOptions().dontAnimate()
                .skipMemoryCache(true))
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        val refreshedPosition = LatLng(lat.toDouble(), lon.toDouble())
                        val icon: BitmapDescriptor =
                            BitmapDescriptorFactory.fromBitmap(convertToBitmap(resource, 100, 100))
                        val options = MarkerOptions()
                            .position(refreshedPosition)
                            .icon(icon)
                            .title("Caamera")
                        // Geocoding runs here, before the UI block is posted, so address is filled
                        // before InfoWindowAdapter receives it.
                        findLocation()
                        // Marker and camera calls go through runOnUiThread so they run on the main
                        // thread whichever thread delivers this callback.
                        runOnUiThread {
                            val marker = mMap?.addMarker(options)
                            val cameraUpdate =
                                CameraUpdateFactory.newLatLngZoom(refreshedPosition, 9.0f)
                            mMap?.animateCamera(cameraUpdate)
                            if (address != null) {
                                mMap?.setInfoWindowAdapter(
                                    InfoWindowAdapter(this@WebMapActivity, address)
                                )
                                marker?.showInfoWindow()
                                mMarker = marker
                            }
                        }
                    }
                    // Returning true tells Glide the listener has handled the result, so no target
                    // is updated.
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load is swallowed: no marker is added and the map keeps its default
                    // camera.
                    return true
                }
            }).submit()

    }

    override fun onResume() {
        super.onResume()
        if (mMapFragment != null)
            mMapFragment!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (mMapFragment != null)
            mMapFragment!!.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (mMapFragment != null)
            mMapFragment!!.onLowMemory()
    }

    override fun onStop() {
        super.onStop()
        if (mMapFragment != null)
            mMapFragment!!.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mMapFragment != null)
            mMapFragment!!.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (mMapFragment != null)
            mMapFragment!!.onStart()
    }

    // Stretches the drawable to exactly widthPixels by heightPixels, ignoring its aspect ratio,
    // and leaves the drawable's bounds changed.
    fun convertToBitmap(drawable: Drawable, widthPixels: Int, heightPixels: Int): Bitmap {
        val mutableBitmap = Bitmap.createBitmap(
            widthPixels, heightPixels, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(mutableBitmap)
        drawable.setBounds(0, 0, widthPixels, heightPixels)
        drawable.draw(canvas)
        return mutableBitmap
    }

    fun findLocation() {
        if (Geocoder.isPresent()) {
            try {
                val geocoder = Geocoder(this, Locale.getDefault())
                // Asks for at most one result, and on an empty list get(0) throws, which the catch
                // below absorbs.
                val addresses: List<Address> = geocoder.getFromLocation(
                    lat.toDouble(),
                    lon.toDouble(),
                    1
                ) // Here 1 represent max location result to returned
                address = addresses.get(0)
                    .getAddressLine(0)
            } catch (e: Exception) {
                // On any failure, address keeps its earlier value.
                e.printStackTrace()
            }
        }
    }
}
