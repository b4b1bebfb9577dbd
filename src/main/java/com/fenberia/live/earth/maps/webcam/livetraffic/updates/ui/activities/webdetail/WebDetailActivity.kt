/*
 * Shows one live camera by wrapping its stream address in a small HTML page loaded into a WebView,
 * with a list below of the other cameras in the same category, read from the database through
 * WebPresenter. onCreate reads the camera from the Intent extras, starts the category query and
 * wires the buttons, while onResume rebuilds and reloads the WebView. A list tap or the weather
 * button goes through loadAds, which shows an interstitial when one is ready and then calls
 * loadRequiredModuleAfterAd; map and Street View open directly. Opening another camera starts a
 * new copy of this activity and finishes the current one, passing on the category type and the new
 * camera's position.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webdetail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.preference.PowerPreference
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.AppDatabase
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Beach
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.City
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Highway
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Nature
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Street
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ItemsItem
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.WebMapActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.weather.WeatherActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters.WebAdapter
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.App
import com.fenberia.livestreetview.R
import kotlinx.android.synthetic.main.activity_web_detail.*

class WebDetailActivity : AppCompatActivity() , WebContract.View, WebContract.ClickListner{
    // Stream address used as the img source by getHtmlData. It is also the only extra passed to
    // WebFullScreenActivity.
    var url :String = ""
    var name :String = ""
    var thumbnailUrl :String = ""
    // Category code as mapped in initTypeViews: 1 beach, 2 city, 3 highway, 4 nature, 5 street.
    // Any other value loads no list.
    var type :Int = 0
    var lat :String = ""
    var lon :String = ""
    var city :String = ""
    var country :String = ""
    // Medium-rectangle banner built by loadadmob only when ads are on, then handed to WebAdapter
    // by setupRecyclerView.
    var adView : AdView? = null
    var flag = false
    // Same object as the list given to the adapter, after the shown camera has been removed, so a
    // row index from onClick indexes it directly.
    var itemsItemList: List<ItemsItem>? = null
    var appDatabase: AppDatabase? = null
    var presenter : WebPresenter? = null
    // Index of the shown camera in the full category list. The get...Data methods remove this
    // index before showing the rest.
    var position: Int = 0
    var mAds: Ads? = null
    // Set by the location and Street View buttons just before openNextScreen: 1 opens the map, 2
    // opens Street View.
    var nextScreen = 0
    // Row index from the last onClick. loadAds forwards it to openVideo once the ad step ends.
    var clickedButton = 0
    var mAdsLayout: LinearLayout? = null

    // Stays null when ads are off, so loadAds then goes straight to the requested module.
    var mGoogleInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_detail)

        // The ads preference reads as true when it was never stored, so ads load unless it was
        // turned off. setupRecyclerView reads the same key.
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads),true)){
            mAds = Ads()
            mAdsLayout = findViewById(R.id.ad_layout)
            mAds!!.loadMediationBanner(this, mAdsLayout)
            mGoogleInterstitialAd = mAds!!.loadAdmobInterstitial(this)
            loadadmob()

        }
        web_rv!!.setHasFixedSize(true)
        web_rv!!.layoutManager = LinearLayoutManager(this)
        // The presenter must exist before initTypeViews runs below, or the category query is
        // skipped.
        appDatabase = AppDatabase.getDatabaseInstance(App.applicationContext())
        presenter = WebPresenter(this, appDatabase!!)
        if (intent!=null){
            // Each string extra is assigned to a non-null String, so the caller must supply url,
            // name, lat, lon, city, country and thumbnail. A missing one throws here.
            url = intent.getStringExtra("url")
            name = intent.getStringExtra("name")
            type = intent.getIntExtra("type",0)
            lat = intent.getStringExtra("lat")
            lon = intent.getStringExtra("lon")
            city = intent.getStringExtra("city")
            country = intent.getStringExtra("country")
            thumbnailUrl = intent.getStringExtra("thumbnail")
            position = intent.getIntExtra("position",0)
            flag = true
            name_desc.text = name
            // The category list is filled later by one of the get...Data methods, which remove
            // position, so position must already be set above.
            initTypeViews(type)
            fullscreen.setOnClickListener {
                val i = Intent(this,WebFullScreenActivity::class.java)
                i.putExtra("url",url)
                startActivity(i)
            }

            // Map and Street View do not go through the interstitial, unlike list taps and
            // weather.
            location.setOnClickListener {
                nextScreen = 1
                openNextScreen()

            }

            streetviewImg.setOnClickListener {
                nextScreen = 2
                openNextScreen()

            }

            weatherImg.setOnClickListener {
                // Only the weather screen checks connectivity first. Without a network it shows a
                // toast and opens nothing.
                if (checkInternet())
                {
                    loadAds(2)
                } else {
                    Toast.makeText(this, "Check internet connection.", Toast.LENGTH_SHORT).show()
                }

            }
        }



    }

    fun loadadmob(){
        // A fresh AdView is built on each call and requested at once, so it may already be loaded
        // when the list adapter places it.
        adView = AdView(this)
        val adSize = AdSize.MEDIUM_RECTANGLE
        adView!!.adUnitId = getString(R.string.official_admob_banner_ad_id)
        adView!!.adSize = adSize
        adView!!.loadAd(AdRequest.Builder().build())
    }


    // 1 opens the camera held in clickedButton, 2 opens weather. With no loaded interstitial the
    // module opens at once, so an ad never blocks navigation.
    fun loadAds(module: Int) {
        // show() is only called on an ad that has finished loading. A pending or failed ad falls
        // through to the else branch.
        if (mGoogleInterstitialAd != null && mGoogleInterstitialAd!!.isLoaded) {
            mGoogleInterstitialAd!!.show()
            // The listener is attached after show(), and each call replaces the one set by the
            // previous tap.
            mGoogleInterstitialAd!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdFailedToLoad(i: Int) {
                    super.onAdFailedToLoad(i)
                    loadRequiredModuleAfterAd(clickedButton,module)

                }

                // Request the next interstitial before moving on, so a later tap can show one
                // again. This listener is detached first, so that request's failure opens nothing.
                override fun onAdClosed() {
                    super.onAdClosed()
                    mGoogleInterstitialAd!!.adListener = null
                    mGoogleInterstitialAd!!.loadAd(AdRequest.Builder().build())
                    loadRequiredModuleAfterAd(clickedButton,module)

                }
            }
        } else {
            loadRequiredModuleAfterAd(clickedButton,module)

        }
    }

    // loadAds passes clickedButton as the list index. Modules other than 1 and 2 do nothing.
    fun loadRequiredModuleAfterAd(position: Int , module : Int){
        when (module) {
            1 -> {
                openVideo(position)

            }
            2 -> {
                val intent = Intent(this, WeatherActivity::class.java)

                // The weather screen gets place data only; the position argument is not used for
                // this module.
                intent.putExtra("city", city)
                intent.putExtra("country", country)
                intent.putExtra("name", name)

                startActivity(intent)
            }
        }

    }





    // Runs on every resume, so the stream page is rebuilt and reloaded each time the screen
    // returns, and the WebView paused in onPause runs again.
    override fun onResume() {
        super.onResume()
        // Resumes the timers and scripts paused in onPause before the page is rebuilt.
        findViewById<WebView>(R.id.webview).onResume()
        initWebView()

    }

    override fun onPause() {
        super.onPause()
        findViewById<WebView>(R.id.webview).onPause()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the view tree still holds it.
        findViewById<WebView>(R.id.webview).destroy()
        super.onDestroy()
    }

    private fun openLocOrStreetView() {
        when(nextScreen){
            1->{
                openMap()
            }
            2->{
                openStreetView(lat,lon)

            }
        }

    }

    fun openNextScreen(){
        openLocOrStreetView()
    }

    fun openMap(){
        val intent : Intent = Intent(this, WebMapActivity::class.java)
        intent.putExtra("lat",lat)
        intent.putExtra("lon",lon)
        intent.putExtra("thumbnail",thumbnailUrl)
        startActivity(intent)

    }


   fun checkInternet(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }


    // Asks for confirmation first, because the Street View screen belongs to another app.
    fun openStreetView(lat: String, lon: String) {
        AlertDialog.Builder(this)
            .setPositiveButton(
                "Let's Go"
            ) { dialog, which ->
                val streetViewUri = Uri.parse("google.streetview:cbll=" + lat + "," + lon)
                val intent = Intent(Intent.ACTION_VIEW, streetViewUri)
                // Only Google Maps may handle the intent. If it is not installed, the exception
                // below is only logged and the user sees no message.
                intent.setPackage("com.google.android.apps.maps")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }.setNegativeButton(
                "Later"
            ) { dialog, which -> dialog.dismiss() }.setTitle("Caution Alert")
            .setMessage("This link will take you out of this application and the activity you will see is not part of this application. Please choose any option")
            .create()
            .show()
    }



    private fun openVideo(position: Int) {

        // Before the list arrives, itemsItemList is null, so item is null and every extra below is
        // null.
        val item = itemsItemList?.get(position)
        val intent = Intent(this, WebDetailActivity::class.java)
        // The same type is passed on, so the new screen loads the same category list.
        intent.putExtra("type", type)
        intent.putExtra("url", item?.urlMjpeg)
        intent.putExtra("name", item?.name)
        intent.putExtra("lat", item?.lat)
        intent.putExtra("lon", item?.lon)
        intent.putExtra("city", item?.city)
        intent.putExtra("country", item?.country)
        intent.putExtra("thumbnail", item?.thumbnail)
        // The new screen removes this camera's index in its own freshly built list: rows from the
        // shown camera on sit one below their index there.
        intent.putExtra("position", if (position < this.position) position else position + 1)
        startActivity(intent)
        // Finishing this screen means Back from the new camera skips it.
        finish()
    }

    // Each of the five get...Data methods copies its rows into ItemsItem the same way, so the
    // adapter and openVideo deal with one shape only.
    override fun getBeachData(beachData: List<Beach>) {
        val itemArrayList = java.util.ArrayList<ItemsItem>()
        beachData.forEach {

            val item = ItemsItem()
            item.city = it.city
            item.country = it.country
            item.flag = it.flag
            item.id = it.dataid
            item.name = it.name
            item.thumbnail = it.thumbnail
            item.urlMjpeg = it.mpegUrl
            item.lat = it.lat
            item.lon = it.lon
            itemArrayList.add(item)
        }
        // This stores the same ArrayList object, so the removeAt below also shortens
        // itemsItemList.
        itemsItemList = itemArrayList
        // position must be a valid index into this list. On an empty or shorter list, removeAt
        // throws IndexOutOfBoundsException.
        itemArrayList.removeAt(position)
        setupRecyclerView(itemArrayList)

    }

    // City rows take the same path as beach rows: convert, store, remove the current camera, then
    // show the list.
    override fun getCityData(cityData: List<City>) {
        val itemArrayList = java.util.ArrayList<ItemsItem>()
        cityData.forEach {

            val item = ItemsItem()
            item.city = it.city
            item.country = it.country
            item.flag = it.flag
            item.id = it.dataid
            item.name = it.name
            item.thumbnail = it.thumbnail
            item.urlMjpeg = it.mpegUrl
            item.lat = it.lat
            item.lon = it.lon
            itemArrayList.add(item)
        }
        itemsItemList = itemArrayList
        itemArrayList.removeAt(position)
        setupRecyclerView(itemArrayList)

    }

    // Highway rows are converted field by field, like the other categories.
    override fun getHighwayData(highWayData: List<Highway>) {
        val itemArrayList = java.util.ArrayList<ItemsItem>()
        highWayData.forEach {

            val item = ItemsItem()
            item.city = it.city
            item.country = it.country
            item.flag = it.flag
            item.id = it.dataid
            item.name = it.name
            item.thumbnail = it.thumbnail
            item.urlMjpeg = it.mpegUrl
            item.lat = it.lat
            item.lon = it.lon
            itemArrayList.add(item)
        }
        itemsItemList = itemArrayList
        itemArrayList.removeAt(position)

        setupRecyclerView(itemArrayList)

    }

    // Nature rows use the same mpegUrl-to-urlMjpeg mapping that openVideo later passes on as the
    // url extra.
    override fun getNatureData(natureData: List<Nature>) {
        val itemArrayList = java.util.ArrayList<ItemsItem>()
        natureData.forEach {

            val item = ItemsItem()
            item.city = it.city
            item.country = it.country
            item.flag = it.flag
            item.id = it.dataid
            item.name = it.name
            item.thumbnail = it.thumbnail
            item.urlMjpeg = it.mpegUrl
            item.lat = it.lat
            item.lon = it.lon
            itemArrayList.add(item)
        }
        itemsItemList = itemArrayList
        itemArrayList.removeAt(position)

        setupRecyclerView(itemArrayList)

    }

    // Street rows finish the same pipeline: the adapter list omits the shown camera.
    override fun getStreetData(streetData: List<Street>) {
        val itemArrayList = java.util.ArrayList<ItemsItem>()
        streetData.forEach {

            val item = ItemsItem()
            item.city = it.city
            item.country = it.country
            item.flag = it.flag
            item.id = it.dataid
            item.name = it.name
            item.thumbnail = it.thumbnail
            item.urlMjpeg = it.mpegUrl
            item.lat = it.lat
            item.lon = it.lon
            itemArrayList.add(item)
        }
        itemsItemList = itemArrayList
        itemArrayList.removeAt(position)
        setupRecyclerView(itemArrayList)

    }

    // Store the row index first, because the ad listener reads clickedButton only after the ad
    // closes or fails.
    override fun onClick(position: Int) {
        clickedButton = position
        loadAds(1)
    }

    private fun setupRecyclerView(itemArrayList: java.util.ArrayList<ItemsItem>) {
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads),true)){
            // When ads are on, the adapter also gets the banner built by loadadmob. Otherwise it
            // gets null.
            web_rv.adapter = WebAdapter(itemArrayList,this ,this,adView)
        } else {
            web_rv.adapter = WebAdapter(itemArrayList,this ,this,null)
        }
    }
    // Each type code triggers a single retrieve call on the presenter, and codes outside 1 to 5
    // trigger none.
    fun initTypeViews(mType: Int) {
        when (mType) {
            1 -> {
                presenter?.retrieveBeachData()
            }
            2 -> {
                presenter?.retrieveCityData()
            }
            3 -> {
                presenter?.retrieveHighwayData()
            }
            4 -> {

                presenter?.retrieveNatureData()

            }
            5 -> {

                presenter?.retrieveStreetdata()

            }
        }
    }


    private fun getHtmlData(url: String): String {
        // The stream is shown as an image 200 pixels high. Its onload handler calls
        // dismissProgress, defined in the page script below.
        val html =
            "<img id='imgsrc' onload='dismissProgress();'  src=" + url + " alt='No Video Found' class='w3-image' class='w3-image' style='width:100%; height:200' align='center'  height=200 />"
        return "<!DOCTYPE html>\n"+
                "<html><meta charset=\"UTF-8\">\n" +
                "<meta name='viewport' content='width=device-width, initial-scale=1'>" +
                "<head>" +
                "  <title title='Index'></title>" +
                "</head>" +
                "<body bgcolor='#000'>" +
                "<script>\n" +
                "function dismissProgress() {\n" +
                "Android.dismissProgress(0);" +
                "}\n" +
                "</script>\n" +
                html +
                "</body>" +
                "</html>"
    }

    private fun initWebView() {
        // Local to this call and captured by the client below, so each resume starts with no
        // recorded error.
        var check = false
        findViewById<WebView>(R.id.webview).settings.saveFormData = false
        findViewById<WebView>(R.id.webview).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webview).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webview).setBackgroundColor(resources.getColor(android.R.color.black))
        findViewById<WebView>(R.id.webview).clearFormData()
        // Passing true also deletes disk-cached files, so every resume fetches the stream again.
        findViewById<WebView>(R.id.webview).clearCache(true)
        findViewById<WebView>(R.id.webview).clearHistory()
        // Needed for the image's onload script in getHtmlData to run.
        findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
             override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every navigation is loaded in this same WebView instead of being passed to
                // another app.
                findViewById<WebView>(R.id.webview).loadUrl(url)
                return true
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)

                // History is cleared on every resource load, so the WebView keeps no back stack.
                findViewById<WebView>(R.id.webview).clearHistory()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The progress bar is hidden and the live badge shown even when an error occurred.
                // Only the notFound image depends on check.
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                if(!check){
                    findViewById<ImageView>(R.id.notFound).visibility=View.GONE
                }
                findViewById<ImageView>(R.id.liveimg).visibility=View.VISIBLE
                super.onPageFinished(view, url)
            }
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Records the error so that onPageFinished leaves the notFound image visible.
                check=true
                findViewById<ImageView>(R.id.notFound).visibility = View.VISIBLE

            }
        }
        // Handed over as it is: as a data URL, the page would end at the '#' of its body colour.
        findViewById<WebView>(R.id.webview).loadDataWithBaseURL(null, getHtmlData(url), "text/html", "UTF-8", null)
    }
}
