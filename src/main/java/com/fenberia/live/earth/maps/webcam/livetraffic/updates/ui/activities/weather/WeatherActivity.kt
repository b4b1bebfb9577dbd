/*
 * Shows current weather for a place passed in through the intent. onCreate sets up the list, an
 * optional banner and the back button, then asks a WeatherPresenter to fetch data for the city. On
 * success the presenter calls getWeatherdata, which fills the header texts and builds the list
 * rows through setWeatherListLayoutData. On failure it calls error, which hides the progress bar
 * and shows a not-found image. The presenter's stored subscription is what onDestroy uses to cut
 * off late callbacks.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.weather

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.preference.PowerPreference
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.Clouds
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.Main
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.Sys
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.WeatherItem
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.WeatherModel
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.WeatherResponse
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.Wind
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters.WeatherViewAdapter
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.livestreetview.R
import java.text.SimpleDateFormat
import java.util.Date

class WeatherActivity : AppCompatActivity(), WeatherContract.View {
    /**
     * city, country and name are filled from intent extras in onCreate and written into the header
     * by getWeatherdata, so they stay empty until then.
     */
    var city: String = ""
    var country: String = ""
    var name: String = ""
    // presenter
    var presenter: WeatherPresenter? = null

    /**
     * mAds variables
     */
    var mAds: Ads? = null
    /**
     * mAds and this layout are set only when the ads preference is on, and stay null otherwise.
     */
    var mAdsLayout:LinearLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather)
        val recyclerView = findViewById<RecyclerView>(R.id.weather_Rv)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // InitAds
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads), true)){
            // The ads flag defaults to true when the preference has never been written, so the
            // banner loads unless it was turned off.
            mAds = Ads()
            mAdsLayout = findViewById(R.id.ad_layout)
            mAds!!.loadGoogleBanner(this,mAdsLayout)
        }

        // listening to the top layout back click
        val top_layout = findViewById<View>(R.id.top_layout)
        // The back image is looked up inside the top layout and just finishes this activity.
        top_layout.findViewById<ImageView>(R.id.back).setOnClickListener { this.finish() }

        // read the location from the intent and request its weather
        if (intent != null) {
            city = intent.getStringExtra("city")
            country = intent.getStringExtra("country")
            name = intent.getStringExtra("name")
            // The presenter is created only inside this check; without it, presenter stays null
            // and the safe call in onDestroy does nothing.
            presenter = WeatherPresenter(this)
            // Only the city goes into the request; country and name are only displayed.
            presenter?.retrieveWeatherData(city)
        }
    }


    /**
     * Sets the background and icon images from the weather icon code, then returns seven rows in
     * fixed order: min temp, max temp, rain, humidity, wind, sunrise and sunset. getWeatherdata
     * calls it with parts already forced non-null.
     */
    fun setWeatherListLayoutData(
            wind:Wind,
            main:Main,
            sys:Sys,
            item:WeatherItem,
            clouds:Clouds
    ): List<WeatherModel> {



        // Branches are tried top to bottom and the first match wins. An icon code matching none of
        // them leaves both images as the layout set them, and every group after the wind-cloud one
        // uses the rain images.
        when {
            (item.icon == "01d") or (item.icon == "01n") or (item.icon == "02d") or (item.icon == "02n") -> {
                findViewById<ImageView>(R.id.main_iv).setImageResource(R.drawable.livestreetview_weather_sun_bg)
                findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.livestreetview_sun_cloud)
            }
            (item.icon == "03d") or (item.icon == "03n") or (item.icon == "04d") or (item.icon == "04n") -> {
                findViewById<ImageView>(R.id.main_iv).setImageResource(R.drawable.livestreetview_weather_wind_bg)
                findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.livestreetview_wind_cloud)

            }
            (item.icon == "09d") or (item.icon == "09n") or (item.icon == "10d") or (item.icon == "10n") -> {
                findViewById<ImageView>(R.id.main_iv).setImageResource(R.drawable.livestreetview_weather_rain_bg)
                findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.livestreetview_rain_cloud)
            }
            (item.icon == "09d") or (item.icon == "09n") or (item.icon == "10d") or (item.icon == "10n") ->{
                findViewById<ImageView>(R.id.main_iv).setImageResource(R.drawable.livestreetview_weather_rain_bg)
                findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.livestreetview_rain_cloud)

            }
            (item.icon == "11d") or (item.icon == "11n") or (item.icon == "13d") or (item.icon == "13n") -> {
                findViewById<ImageView>(R.id.main_iv).setImageResource(R.drawable.livestreetview_weather_rain_bg)
                findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.livestreetview_rain_cloud)
            }
            (item.icon == "50d") or (item.icon == "50n") -> {
                findViewById<ImageView>(R.id.main_iv).setImageResource(R.drawable.livestreetview_weather_rain_bg)
                findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.livestreetview_rain_cloud)
            }
        }

        // Sunrise and sunset arrive in seconds and are scaled to milliseconds for Date, so 3600
        // becomes 3,600,000 and formats as 01:00 when the device zone is UTC. HH:mm follows the
        // device's default time zone, and !! throws if either value is null.
        val sun_set = sys.sunset!!.toLong() * 1000
        val objsunset = Date(sun_set)
        val setSunset = SimpleDateFormat("HH:mm").format(objsunset)
        val sun_rise = sys.sunrise!!.toLong() * 1000
        val objsunrise = Date(sun_rise)
        val setSunrise = SimpleDateFormat("HH:mm").format(objsunrise)

        val mData = ArrayList<WeatherModel>()

        // %.0f rounds to whole degrees, so 21.6 becomes 22°C, and the same holds for the max row.
        mData.add(
            WeatherModel(
                R.drawable.livestreetview_min_temp,
                "Min Temperature",
                String.format("%.0f", main.tempMin) + "°C"
            )
        )

        mData.add(
            WeatherModel(
                R.drawable.livestreetview_max_temp,
                "Max Temperature",
                String.format("%.0f", main.tempMax) + "°C"
            )
        )

        mData.add(
            WeatherModel(
                R.drawable.livestreetview_rain,
                "Rain",
                "${clouds.all}" + "%"
            )
        )

        mData.add(
            WeatherModel(
                R.drawable.livestreetview_humidity,
                "Humidity",
                "${main.humidity}" + "%"
            )
        )

        // Wind speed is shown as its plain string value with the mps suffix, not rounded like the
        // temperatures.
        mData.add(
            WeatherModel(
                R.drawable.livestreetview_wind_ico,
                "Wind",
                "${wind.speed}" + "mps"
            )
        )

        mData.add(WeatherModel(R.drawable.livestreetview_sun_rise, "Sun Rise", setSunrise))

        mData.add(WeatherModel(R.drawable.livestreetview_sun_set, "Sun Set", setSunset))


        return mData
    }

    /**
     * Runs on the main thread because the presenter observes there. It hides the progress bar,
     * writes the header texts and then attaches a new adapter.
     */
    override fun getWeatherdata(weatherResponse: WeatherResponse) {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        weatherResponse.run {


            val wind = weatherResponse.wind
            val main = weatherResponse.main
            val sys = weatherResponse.sys
            val clouds = weatherResponse.clouds
            // Only the first weather entry is used. An empty list makes get(0) throw, and a null
            // list leaves weather null, so the !! below throws.
            val weather = weatherResponse.weather?.get(0)

            // Inside this run the findViewById calls search the top layout, and
            // this@WeatherActivity reaches the activity's fields.
            findViewById<View>(R.id.top_layout).run {
                findViewById<TextView>(R.id.city).text = this@WeatherActivity.city
                findViewById<TextView>(R.id.country).text = this@WeatherActivity.country
                findViewById<TextView>(R.id.name).text = this@WeatherActivity.name

                // Header values use safe calls, but the !! on the adapter line below still throws
                // if any part was null.
                findViewById<TextView>(R.id.temperature).text =
                        String.format("%.0f", main?.temp) + 0x00B0.toChar() + "C"
                findViewById<TextView>(R.id.rain).text =  "${clouds?.all}" + "%"
                findViewById<TextView>(R.id.wind).text  = "${wind?.speed }" + "mps"

            }

            // A fresh adapter replaces any earlier one each time a response is delivered.
            findViewById<RecyclerView>(R.id.weather_Rv).adapter=
                    WeatherViewAdapter(setWeatherListLayoutData(wind!!, main!!, sys!!, weather!!, clouds!!),this@WeatherActivity)

        }
    }


    /**
     * The presenter calls this for any failed request; the list is left without an adapter.
     */
    override fun error() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        findViewById<ImageView>(R.id.notfound).visibility = View.VISIBLE
        Toast.makeText(this, "Could not load weather.", Toast.LENGTH_SHORT).show()
    }

    // A request still running when the screen goes calls back into it no more.
    override fun onDestroy() {
        presenter?.disposable?.dispose()
        super.onDestroy()
    }
}
