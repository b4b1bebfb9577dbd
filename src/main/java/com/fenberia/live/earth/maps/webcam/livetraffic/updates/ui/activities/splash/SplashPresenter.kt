/*
 * Reads JSON text from an input stream, gives it to the view, and copies its webcam items into one
 * of six database tables chosen by an integer type from 1 to 6. getAllDataFromJSON reads the
 * stream on the io scheduler, then on the main thread calls saveDataInDatabase, which parses the
 * text with Gson and passes the items to savingData. savingData runs the inserts on io and, once
 * every item is written, sets that type's stored flag through AppUtils. showSampleDatafromDatabase
 * separately reports the row count of the All table to the view.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.splash

import android.util.Log

import com.google.gson.Gson
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.AppDatabase
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.All
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Beach
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.City
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Highway
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Nature
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Street
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ItemsItem
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.Response
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.AppUtils

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

/**
 * Both constructor arguments are kept in public mutable properties, and every asynchronous
 * callback reads them when it runs, not when it was subscribed.
 */
class SplashPresenter(mView: SplashContract.SplashView, appDatabase: AppDatabase) : SplashContract.Presenter {

    var splashView: SplashContract.SplashView = mView
    var database: AppDatabase = appDatabase

    override fun getAllDataFromJSON(inputStream: InputStream, type: Int) {
        Observable.fromCallable {
            // The whole stream is read into one buffer sized by available(), closed, and decoded
            // as UTF-8 into the single value this Observable emits.
            try {
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                val charset: Charset = Charsets.UTF_8
                String(buffer, charset)
            } catch (e: IOException) {
                // An IOException is only printed; the callable then returns an empty string, so
                // onNext still runs and both the save step and the view receive that empty text.
                e.printStackTrace()
                ""
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(o: String) {
                    // saveDataInDatabase only subscribes the insert Completable and returns, so
                    // getResponseData is called before the rows are written.
                    saveDataInDatabase(o, type)
                    splashView.getResponseData(o, type)
                }

                // Errors from the read stage reach this handler and are dropped, so neither the
                // view nor the database hears of them.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * All six branches do the same thing: parse into Response, pass its items on with the type,
     * and log the item count, which prints null when items is null. A type outside 1..6 matches no
     * branch, so nothing is parsed or stored.
     */
    private fun saveDataInDatabase(data: String, type: Int) {
        when(type){
            1->{
                val response = Gson().fromJson(data, Response::class.java)
                savingData(type, response.items)
                Log.e("hello", "${response.items?.size}")
            }
            2->{
                val response = Gson().fromJson(data, Response::class.java)
                savingData(type, response.items)
                Log.e("hello", "${response.items?.size}")
            }
            3->{
                val response = Gson().fromJson(data, Response::class.java)
                savingData(type, response.items)
                Log.e("hello", "${response.items?.size}")
            }
            4->{
                val response = Gson().fromJson(data, Response::class.java)
                savingData(type, response.items)
                Log.e("hello", "${response.items?.size}")
            }
            5->{
                val response = Gson().fromJson(data, Response::class.java)

                savingData(type, response.items)
                Log.e("hello", "${response.items?.size}")
            }
            6->{
                val response = Gson().fromJson(data, Response::class.java)
                savingData(type, response.items)
                Log.e("hello", "${response.items?.size}")
            }
        }
    }

    /**
     * One entity is built per item and inserted with its own DAO call into the table picked by
     * type. A null items list, null item or null field trips a !! inside the action and ends the
     * Completable in onError. Items before the failing one have already been passed to insert, and
     * the stored flag is not set. For example, if the third item has no name, two inserts have run
     * and then onError logs the type.
     */
    private fun savingData(type: Int, items: List<ItemsItem?>?) {
        Completable.fromAction {
            when(type){
                1 -> {
                    items!!.forEach {
                        val all = All()
                        all.city = it!!.city!!
                        all.country = it.country!!
                        all.dataid = it.id!!
                        all.flag = it.flag!!
                        all.mpegUrl = it.urlMjpeg!!
                        all.name = it.name!!
                        all.thumbnail = it.thumbnail!!
                        all.lat = it.lat!!
                        all.lon = it.lon!!
                        database.allDao().insert(all)
                    }
                }
                2 -> {
                    items!!.forEach {
                        val beach = Beach()
                        beach.city = it!!.city!!
                        beach.country = it.country!!
                        beach.dataid = it.id!!
                        beach.flag = it.flag!!
                        beach.mpegUrl = it.urlMjpeg!!
                        beach.name = it.name!!
                        beach.thumbnail = it.thumbnail!!
                        beach.lat = it.lat!!
                        beach.lon = it.lon!!
                        database.beachDao().insertBeach(beach)
                    }
                }
                3 -> {
                    items!!.forEach {
                        val city: City = City()
                        city.city = it!!.city!!
                        city.country = it.country!!
                        city.dataid = it.id!!
                        city.flag = it.flag!!
                        city.mpegUrl = it.urlMjpeg!!
                        city.name = it.name!!
                        city.thumbnail = it.thumbnail!!
                        city.lat = it.lat!!
                        city.lon = it.lon!!
                        database.cityDao().insertCity(city)
                    }
                }
                4 -> {
                    items!!.forEach {
                        val highway: Highway = Highway()
                        highway.city = it!!.city!!
                        highway.country = it.country!!
                        highway.dataid = it.id!!
                        highway.flag = it.flag!!
                        highway.mpegUrl = it.urlMjpeg!!
                        highway.name = it.name!!
                        highway.thumbnail = it.thumbnail!!
                        highway.lat = it.lat!!
                        highway.lon = it.lon!!
                        database.highwayDao().insertHighway(highway)
                    }
                }
                5 -> {
                    items!!.forEach {
                        val nature: Nature = Nature()
                        nature.city = it!!.city!!
                        nature.country = it.country!!
                        nature.dataid = it.id!!
                        nature.flag = it.flag!!
                        nature.mpegUrl = it.urlMjpeg!!
                        nature.name = it.name!!
                        nature.thumbnail = it.thumbnail!!
                        nature.lat = it.lat!!
                        nature.lon = it.lon!!
                        database.natureDao().insertNature(nature)
                    }
                }
                6 -> {
                    // Type 6 alone loops with for, so that a missing lon can be handled per item.
                    for (item in items!!) {
                        val street = Street()
                        street.city = item!!.city!!
                        street.country = item.country!!
                        street.dataid = item.id!!
                        street.flag = item.flag!!
                        street.mpegUrl = item.urlMjpeg!!
                        street.name = item.name!!
                        street.thumbnail = item.thumbnail!!
                        street.lat = item.lat!!
                        // A null lon is caught here: the item id is logged, and the row is still
                        // inserted with whatever lon Street() gave it. The other fields still
                        // throw as in the other branches.
                        try {
                            street.lon = item.lon!!
                        }catch (e: NullPointerException){
                            Log.e("myerror", "index: "+ item.id)
                            e.printStackTrace()
                        }
                        database.streetdao().insertStreet(street)
                    }
                }
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                // Runs on the main thread because of observeOn, and only after every item of this
                // type has been inserted without an exception. It records that type's data as
                // stored.
                override fun onComplete() {
                    Log.d("initial", "yayy")
                    when(type){
                        1 -> {
                            AppUtils.saveAllDataStoredCheck()
                        }
                        2 -> {
                            AppUtils.saveBeachDataStoredCheck()
                        }
                        3 -> {
                            AppUtils.saveCityDataStoredCheck()
                        }
                        4 -> {
                            AppUtils.savehighwayDataStoredCheck()
                        }
                        5 -> {
                            AppUtils.saveNatureDataStoredCheck()
                        }
                        6 -> {
                            AppUtils.saveStreetDataStoredCheck()
                        }
                    }
                }

                // The Disposable is not kept, so this insert cannot be cancelled once started.
                override fun onSubscribe(d: Disposable) {
                    Log.d("initial", "no")
                }

                // On failure no stored flag is set for this type, and the type number is appended
                // to the log message.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Log.d("initial", "noooo"+ type)
                }
            })
    }

    /**
     * Reads every row of the All table and passes only the count to the view. There is no
     * observeOn, so onSuccess and getSize run on the thread the Single emits on, not on the main
     * thread.
     */
    fun showSampleDatafromDatabase() {
        database.allDao().getAll().subscribeOn(Schedulers.io()).subscribe(object : SingleObserver<List<All>> {
            override fun onSubscribe(d: Disposable) {
                Log.e("rxxxx", "no")
            }

            override fun onSuccess(t: List<All>) {
                splashView.getSize(t.size)
                Log.e("rxxxx", "yayy"+t.size)
            }

            // A query error is only logged; getSize is not called, so the view gets no count in
            // that case.
            override fun onError(e: Throwable) {
                Log.e("rxxxx", "nooooo")
            }

        })
    }
}
