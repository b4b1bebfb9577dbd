/*
 * Shows the webcams of one category, picked by the integer "type" extra, and opens a detail screen
 * for a tapped one. onCreate sets up ads when the stored flag is on, builds WebCategoryPresenter
 * with the database, and initTypeViews picks a banner and asks the presenter for that category's
 * rows. The presenter answers through one of the get*Data methods, which turn the rows into
 * ItemsItem objects, keep them in itemsItemList and set the adapter. A tap goes from onClick
 * through loadAds, which may show an interstitial first, to loadRequiredModuleAfterAd, which reads
 * the item at the tapped position and starts WebDetailActivity.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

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
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webdetail.WebDetailActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters.WebCategoryAdapter
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.App
import com.fenberia.livestreetview.R
import kotlinx.android.synthetic.main.activity_web_category.*

class WebCategoryActivity : AppCompatActivity(), WebCategoryContract.View, WebCategoryContract.ClickListner {
    // Category code from the intent, 1 to 5 for beach, city, highway, nature and street; the
    // default 0 matches no branch in initTypeViews. It is also passed on to the detail screen.
    var type = 0
    var presenter: WebCategoryPresenter? = null
    var appDatabase: AppDatabase? = null
    var mAds: Ads? = null
    // Medium rectangle ad built by loadadmob; it stays null when the ads flag is off, and it is
    // handed to the adapter.
    var adView: AdView? = null
    // Items shown by the adapter, replaced by each get*Data call; loadRequiredModuleAfterAd
    // indexes it with the tapped position.
    var itemsItemList: List<ItemsItem?>? = null
    var mGoogleInterstitialAd: InterstitialAd? = null
    // Position of the last tap, kept here because loadAds and its ad listener read it later, after
    // the ad closes.
    var clickedButton = 0

    var mAdsLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_category)
        // The flag defaults to true, so ads load when it was never stored. adView is built here,
        // before the presenter's data arrives and setupRecyclerView hands it to the adapter.
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads), true)) {
            mAds = Ads()
            mAdsLayout = findViewById(R.id.ad_layout)
            mAds!!.loadMediationBanner(this, mAdsLayout)

            mGoogleInterstitialAd = mAds!!.loadAdmobInterstitial(this)
            loadadmob()
        }
        appDatabase = AppDatabase.getDatabaseInstance(App.applicationContext())
        // The presenter has to exist before initTypeViews, which calls it with a safe call and
        // would load nothing if it were null.
        presenter = WebCategoryPresenter(this, appDatabase!!)
        cat_rv.setHasFixedSize(true)
        cat_rv.setLayoutManager(LinearLayoutManager(this))
        if (intent != null) {
            // With no "type" extra the value is 0, so no banner is set and no data is requested.
            type = intent.getIntExtra("type", 0)
            initTypeViews(type)
        }
    }

    // Every path ends in loadRequiredModuleAfterAd. If there is no ad object or no loaded ad, it
    // opens at once; otherwise it opens after the shown ad closes. The listener is attached after
    // show(), so it only handles events from that point on.
    fun loadAds() {
        if (mGoogleInterstitialAd != null) {
            if (mGoogleInterstitialAd!!.isLoaded()) {
                mGoogleInterstitialAd!!.show()
                mGoogleInterstitialAd!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)
                        loadRequiredModuleAfterAd(clickedButton)
                    }

                    // A new request is made before leaving, so an ad can be ready for the next
                    // tap; this listener is detached first, so its failure opens nothing more.
                    // The detail screen then opens with the position saved in onClick.
                    override fun onAdClosed() {
                        super.onAdClosed()

                        //Load new ad Request
                        mGoogleInterstitialAd!!.adListener = null
                        mGoogleInterstitialAd!!.loadAd(AdRequest.Builder().build())
                        //Proceed
                        loadRequiredModuleAfterAd(clickedButton)
                    }
                }
            } else {
                loadRequiredModuleAfterAd(clickedButton)
            }
        } else {
            loadRequiredModuleAfterAd(clickedButton)
        }
    }

    // Builds the detail intent from the item at position, which must be an index into
    // itemsItemList. If the list has not arrived yet, mModel stays null and every item extra is
    // null; only type and position carry values. Example: a tap on the third row of the city list
    // sends position 2 and type 2.
    fun loadRequiredModuleAfterAd(position: Int) {
        var mModel: ItemsItem? = null
        if (itemsItemList != null) {
            mModel = itemsItemList!![position]
        }
        val intent = Intent(this, WebDetailActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("url", mModel?.urlMjpeg)
        intent.putExtra("name", mModel?.name)
        intent.putExtra("lat", mModel?.lat)
        intent.putExtra("lon", mModel?.lon)
        intent.putExtra("city", mModel?.city)
        intent.putExtra("country", mModel?.country)
        intent.putExtra("thumbnail", mModel?.thumbnail)
        intent.putExtra("position", position)
        startActivity(intent)
    }

    // Maps the type code to a banner and a presenter call; for example, 3 sets the highway banner
    // and calls retrieveHighwayData, whose result later comes back through getHighwayData. Codes
    // outside 1 to 5 do nothing.
    fun initTypeViews(mType: Int) {
        when (mType) {
            1 -> {
                banner.setImageResource(R.drawable.livestreetview_beach_banner)
                presenter?.retrieveBeachData()
            }
            2 -> {
                banner.setImageResource(R.drawable.livestreetview_city_banner)
                presenter?.retrieveCityData()
            }
            3 -> {
                banner.setImageResource(R.drawable.livestreetview_highway_banner)
                presenter?.retrieveHighwayData()
            }
            4 -> {
                banner.setImageResource(R.drawable.livestreetview_nature_banner)
                presenter?.retrieveNatureData()
            }
            5 -> {
                banner.setImageResource(R.drawable.livestreetview_street_banner)
                presenter?.retrieveStreetdata()
            }
        }
    }

    // Reads the same flag as onCreate, so adView is passed only when it was built there. The lists
    // built here hold no nulls, so filterNotNull keeps every item and the adapter's positions
    // match itemsItemList indexes.
    private fun setupRecyclerView(list: List<ItemsItem?>) {
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads), true)) {
            cat_rv.setAdapter(WebCategoryAdapter(list.filterNotNull(), this, this, adView))
        } else {
            cat_rv.setAdapter(WebCategoryAdapter(list.filterNotNull(), this, this, null))
        }
    }

    // Creates the banner with the ad unit id from resources and starts its load; it is not added
    // to any layout here but is given to the adapter.
    fun loadadmob() {
        adView = AdView(this)
        val size: AdSize = AdSize.MEDIUM_RECTANGLE
        adView!!.adUnitId=(getString(R.string.official_admob_banner_ad_id))
        adView!!.setAdSize(size)
        adView!!.loadAd(AdRequest.Builder().build())
    }

    // Copies each Beach row into a new ItemsItem, with dataid as id and mpegUrl as urlMjpeg,
    // keeping row order so row i becomes list index i. An empty result sets an empty adapter.
    override fun getBeachData(beachData: List<Beach>) {
        val beachList = ArrayList<ItemsItem?>()
        for (beach in beachData) {
            val items = ItemsItem()
            items.city = beach.city
            items.country = beach.country
            items.flag = beach.flag
            items.id = beach.dataid
            items.name = beach.name
            items.thumbnail = beach.thumbnail
            items.urlMjpeg = beach.mpegUrl
            items.lat = beach.lat
            items.lon = beach.lon
            beachList.add(items)
        }
        itemsItemList = beachList
        setupRecyclerView(beachList)
    }

    // Same mapping as getBeachData, for City rows; the list is stored before the adapter is set.
    override fun getCityData(cityData: List<City>) {
        val cityList = ArrayList<ItemsItem?>()
        for (city in cityData) {
            val items = ItemsItem()
            items.city = city.city
            items.country = city.country
            items.flag = city.flag
            items.id = city.dataid
            items.name = city.name
            items.thumbnail = city.thumbnail
            items.urlMjpeg = city.mpegUrl
            items.lat = city.lat
            items.lon = city.lon
            cityList.add(items)
        }
        itemsItemList = cityList
        setupRecyclerView(cityList)
    }

    // Same mapping, for Highway rows.
    override fun getHighwayData(highWayData: List<Highway>) {
        val highWayList = ArrayList<ItemsItem?>()
        for (highway in highWayData) {
            val items = ItemsItem()
            items.city = highway.city
            items.country = highway.country
            items.flag = highway.flag
            items.id = highway.dataid
            items.name = highway.name
            items.thumbnail = highway.thumbnail
            items.urlMjpeg = highway.mpegUrl
            items.lat = highway.lat
            items.lon = highway.lon
            highWayList.add(items)
        }
        itemsItemList = highWayList
        setupRecyclerView(highWayList)
    }

    // Same mapping, for Nature rows.
    override fun getNatureData(natureData: List<Nature>) {
        val natureList = ArrayList<ItemsItem?>()
        for (nature in natureData) {
            val items = ItemsItem()
            items.city = nature.city
            items.country = nature.country
            items.flag = nature.flag
            items.id = nature.dataid
            items.name = nature.name
            items.thumbnail = nature.thumbnail
            items.urlMjpeg = nature.mpegUrl
            items.lat = nature.lat
            items.lon = nature.lon
            natureList.add(items)
        }
        itemsItemList = natureList
        setupRecyclerView(natureList)
    }

    // Same mapping, for Street rows, the result of retrieveStreetdata.
    override fun getStreetData(streetData: List<Street>) {
        val streetList = ArrayList<ItemsItem?>()
        for (street in streetData) {
            val items = ItemsItem()
            items.city = street.city
            items.country = street.country
            items.flag = street.flag
            items.id = street.dataid
            items.name = street.name
            items.thumbnail = street.thumbnail
            items.urlMjpeg = street.mpegUrl
            items.lat = street.lat
            items.lon = street.lon
            streetList.add(items)
        }
        itemsItemList = streetList
        setupRecyclerView(streetList)
    }

    // Called by the adapter with the tapped row's position, which is stored before loadAds because
    // every path of loadAds reads it.
    override fun onClick(position: Int) {
        clickedButton = position
        loadAds()
    }
}
