/*
 * Fetches all rows of one entity type from AppDatabase on each call and passes the list to the
 * View. Each retrieve method gets a Single from its DAO, subscribes it on the io scheduler,
 * observes it on the main thread, and calls the matching View method in onSuccess. The presenter
 * keeps only the view and database given at construction. The retrieve methods share no other
 * state, so they may be called in any order. When several are called together, their results can
 * reach the view in any order.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webdetail

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.AppDatabase
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Beach
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.City
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Highway
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Nature
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Street

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Both constructor arguments are stored unchanged, once, in init; the presenter never replaces
 * them.
 */
class WebPresenter(view: WebContract.View, database: AppDatabase) : WebContract.Presenter {


    val appDatabase: AppDatabase
    val mView: WebContract.View

    init {
        appDatabase = database
        mView = view
    }

    override fun retrieveBeachData() {
        // The query runs on the io scheduler; onSuccess and the view callback run on the main thread.
        appDatabase.beachDao().getAllBeach().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<Beach>> {
            override fun onSuccess(t: List<Beach>) {
                mView.getBeachData(t)
            }

            // The Disposable is not stored, so nothing in this class can cancel the query.
            override fun onSubscribe(d: Disposable) {
            }

            // A failed query reaches no View method, so the view is never told that the load
            // failed; the other retrieve methods behave the same way.
            override fun onError(e: Throwable) {
            }
        })
    }

    override fun retrieveCityData() {
        // Follows the same pattern as retrieveBeachData, reading cityDao and delivering to
        // getCityData.
        appDatabase.cityDao().getAllCity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<City>> {
            override fun onSuccess(t: List<City>) {
                mView.getCityData(t)
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {
            }
        })
    }

    override fun retrieveHighwayData() {
        // Follows the same pattern, reading highwayDao and delivering to getHighwayData.
        appDatabase.highwayDao().getAllHighway().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<Highway>> {
            override fun onSuccess(t: List<Highway>) {
                mView.getHighwayData(t)
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {
            }
        })
    }

    override fun retrieveNatureData() {
        // Follows the same pattern, reading natureDao and delivering to getNatureData.
        appDatabase.natureDao().getAllNature().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<Nature>> {
            override fun onSuccess(t: List<Nature>) {
                mView.getNatureData(t)
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {
            }
        })
    }

    override fun retrieveStreetdata() {
        // Follows the same pattern, reading streetdao and delivering to getStreetData.
        appDatabase.streetdao().getAllStreet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<Street>> {
            override fun onSuccess(t: List<Street>) {
                mView.getStreetData(t)
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {
            }
        })
    }
}
