/*
 * Lets the user pick a place and hands it back to the calling screen as a result Intent with
 * latitude, longitude and placeName extras. Each edit of the search field queries a remote
 * place-search API through Retrofit and shows the matches in a RecyclerView. Tapping a row returns
 * that row's values, while the search button resolves the typed text with the platform Geocoder
 * instead. Two fields are shared across these paths: newPlace holds the latest trimmed text and is
 * used to drop stale responses, and geoNames holds the list the adapter shows, which row clicks
 * index into.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.livestreetview

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.preference.PowerPreference
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ApiResponce
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.retrofit.ApiClintRetrofit
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.retrofit.ApiIntetface
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters.PlacesAdapter
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.PlacesClickListener
import com.fenberia.livestreetview.R

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the click listener for both the search and clear buttons, and for list rows through
 * the two-argument onClick.
 */
class PlacesActivity : AppCompatActivity(), View.OnClickListener, PlacesClickListener {

    private var  searchView : EditText?=null
    private var  buttonSearch : Button?=null
    private var  recyclerView : RecyclerView?=null
    private var  cencle : ImageView?=null

    var mAds : Ads?= null
    var mAdsLayout1 : LinearLayout?= null
    private var  mAdapter: PlacesAdapter ?=null
    private var newPlace:String? =null
    /**
     * Replaced by each accepted response, so a row position always refers to the list the current
     * adapter was built from.
     */
    private var  geoNames : List<ApiResponce.Geoname> ?=null
    private var  layoutManager : RecyclerView.LayoutManager?=null
    /**
     * Sent to the API as a string result limit, both on the first request and on the retry.
     */
    private var  maxResult =  "6"
    private var btn_srch: Button?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_places)


        // The ad loads unless the preference is explicitly false, because a missing key defaults
        // to true.
        if (PowerPreference.getDefaultFile().getBoolean(
                getString(R.string.shared_preferences_street_view_ads), true
            )
        ) {
            mAds = Ads()
            mAdsLayout1 = findViewById(R.id.ad_layout)
            mAds!!.loadMediationRectangle(this,mAdsLayout1)

        }


        btn_srch = findViewById(R.id.btn_srch)
        buttonSearch = findViewById(R.id.btn_srch)
        cencle = findViewById(R.id.cencle)
        buttonSearch!!.setOnClickListener(this)
        cencle!!.setOnClickListener(this)
        searchView = findViewById(R.id.searchView)
        recyclerView = findViewById(R.id.rv_places)
        recyclerView!!.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        recyclerView!!.layoutManager = layoutManager
        searchView!!.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
                }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                }

            override fun afterTextChanged(s: Editable) {
                // The trim drops every character at or below a space, so control characters go as
                // well as blanks. newPlace is set before the request is sent, so the stale check
                // in onResponse compares against this text.
                newPlace = searchView!!.text.toString().trim { it <= ' ' }
                // Every edit sends a request, including the empty string left after the clear
                // button runs. Responses can arrive out of order; one for a word that is no longer
                // the search text is dropped.
                getPlacesList(newPlace!!,maxResult,"GEONAMES_USERNAME",101)
                // Visibility follows the untrimmed text, so input made only of spaces still shows
                // the clear icon.
                if (s.isNotEmpty()){
                    cencle!!.visibility = View.VISIBLE
                } else {
                    cencle!!.visibility = View.GONE
                }
            }
        })

    }



    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_srch ->
                if(searchView!!.text.isNotEmpty()){
                    // newPlace is never null here, because non-empty text means afterTextChanged
                    // has already run and set it. The Geocoder lookup blocks until it answers, so
                    // it runs on its own thread and its answer is handled on the main one.
                    val place = newPlace!!
                    Thread {
                        val latLong = getLatLongFromAddress(this,place)
                        runOnUiThread {
                            if(latLong != null){
                                val returnIntent = Intent()
                                returnIntent.putExtra("latitude", latLong.latitude.toString())
                                returnIntent.putExtra("longitude", latLong.longitude.toString())
                                // The name returned is the text the user typed, not the Geocoder's
                                // address. The coordinates are sent as Double strings.
                                returnIntent.putExtra("placeName", place)
                                setResult(RESULT_OK, returnIntent)
                                // The activity only closes on a match; on null it stays open so
                                // the user can edit the keyword.
                                finish()
                            }else{
                                Toast.makeText(
                                    this,
                                    "Please try another keyword ...",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }.start()
                }else{
                    Toast.makeText(this,"Enter Something",Toast.LENGTH_SHORT).show()
                }
            R.id.cencle ->{
                // The guard avoids firing a text change, and with it another request, when the
                // field is already empty.
                if (searchView!!.text.isNotEmpty()){
                    searchView!!.setText("")
                }
            }
        }
    }

    /**
     * Unlike the search button path, lat, lng and name are passed exactly as the Geoname holds
     * them, with no conversion to strings.
     */
    override fun onClick(view: View, position: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra("latitude", geoNames!![position]?.lat)
        returnIntent.putExtra("longitude", geoNames!![position]?.lng)
        returnIntent.putExtra("placeName", geoNames!![position]?.name)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Closing without setResult leaves the result at its default, so the caller receives
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finish()
    }


    /**
     * Builds the service from the shared Retrofit client on each call and queues the request
     * asynchronously. On Android, Retrofit delivers both callbacks on the main thread, so they can
     * touch views directly.
     */
    fun getPlacesList(word: String, maxLim: String, username: String,reqCode:Int){

        val clint = ApiClintRetrofit.client!!.create(
            ApiIntetface::class.java
        )

        val call = clint.getWord(word, maxLim, username)
        call.enqueue(object : Callback<ApiResponce> {
            override fun onResponse(
                call: Call<ApiResponce>,
                response: Response<ApiResponce>
            ) {
                if (word != newPlace) return
                Log.d("response", "onResponse code " + response.code())
                if (response.isSuccessful) {
                    val responce: ApiResponce? = response.body()
                    geoNames = responce!!.geonames
                    if(geoNames != null){
                        // A new adapter is made for every accepted response, so the list and any
                        // scroll position reset each time.
                        mAdapter = PlacesAdapter(this@PlacesActivity, geoNames!!, this@PlacesActivity)
                        recyclerView!!.adapter = mAdapter
                        mAdapter!!.setMyList(geoNames!!)
                        Log.d("response", "onResponse when Get Result "+reqCode+"  "+username )
                    }else{
                        // 101 is the first lookup; an empty result is retried once as 102
                        if(reqCode==101){
                            Log.d("response", "onResponse For first fail "+reqCode )
                            // The check above has already passed, so newPlace equals word here and
                            // the retry repeats the same query. For example, "Rome" returning no
                            // list is sent once more as 102. If 102 also returns no list, the
                            // clear icon is hidden and no further retry follows.
                            getPlacesList(newPlace!!,maxResult,"GEONAMES_USERNAME",102)
                        }else if (reqCode==102){
                            Log.d("response", "Geo Code For "+reqCode )
                            cencle!!.visibility = View.GONE
                        }
                    }
                } else {
                    // Only a 401 changes the UI; other error codes, like network failures in
                    // onFailure, are only logged.
                    if (response.code()==401){
                        cencle!!.visibility = View.GONE
                    }
                }
            }
            override fun onFailure(call: Call<ApiResponce>, t: Throwable) {
                Log.e("Responce", "onFailure: getPlacesList: $t")
            }
        })

    }


    /**
     * Blocks while the Geocoder answers, which is why onClick calls it off the main thread. It
     * asks for up to five matches and uses the first. It returns null when the Geocoder gives
     * null, an empty list, or throws IOException.
     */
    fun getLatLongFromAddress(context: Context, strAddress: String): LatLng? {
        var latLng: LatLng? = null
        try {
            val coder = Geocoder(context)
            val address: List<Address>? = coder.getFromLocationName(strAddress, 5)
            if (address == null) {
                return null
            }else if(address.isNotEmpty()){
                val location: Address = address[0]
                latLng = LatLng(location.latitude, location.longitude)
            }else{
             Log.d("PlaceHave"," rely ")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Log.d("LocationUp", "  $latLng")
        return latLng
    }



}
