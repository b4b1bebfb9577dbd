/*
 * Loads the webcam rows of one category from the local database and hands them to the category
 * screen. The activity calls one retrieve method, chosen by its type code. The read runs off the
 * main thread, and its result arrives at the matching View method. Each call makes a new
 * subscription, so calling twice delivers the rows twice.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory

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
 * Holds the view and the database for its whole life. Each retrieve method reads one full table
 * once as a Single on the io scheduler and passes the rows to the matching View method on the
 * main thread.
 */
class WebCategoryPresenter(view: WebCategoryContract.View, database: AppDatabase) : WebCategoryContract.presenter {
    val appDatabase = database
    val mView = view
    override fun retrieveBeachData() {
        // subscribeOn moves the query to the io scheduler, and observeOn moves onSuccess to the
        // main thread, where the view may touch its RecyclerView; without observeOn the callback
        // would run on an io thread.
        appDatabase.beachDao().getAllBeach().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<Beach>> {
                    override fun onSuccess(t: List<Beach>) {
                        mView.getBeachData(t)
                    }

                    // On an error no View method is called, so the screen keeps whatever list it
                    // had, or none.
                    override fun onError(e: Throwable) {
                    }

                    // The Disposable is not stored; a Single ends by itself after one onSuccess or
                    // onError.
                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }

    override fun retrieveCityData() {
        // Same chain as retrieveBeachData, for the city table.
        appDatabase.cityDao().getAllCity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<City>> {
                    override fun onSuccess(t: List<City>) {
                        mView.getCityData(t)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }

    override fun retrieveHighwayData() {
        // Same chain, for the highway table.
        appDatabase.highwayDao().getAllHighway().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<Highway>> {
                    override fun onSuccess(t: List<Highway>) {
                        mView.getHighwayData(t)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }

    override fun retrieveNatureData() {
        // Same chain, for the nature table.
        appDatabase.natureDao().getAllNature().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<Nature>> {
                    override fun onSuccess(t: List<Nature>) {
                        mView.getNatureData(t)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }

    override fun retrieveStreetdata() {
        // Same chain, for the street table, answered through getStreetData.
        appDatabase.streetdao().getAllStreet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<Street>> {
                    override fun onSuccess(t: List<Street>) {
                        mView.getStreetData(t)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }

}
