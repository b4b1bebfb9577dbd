/*
 * Fetches current weather for a city in metric units as an RxJava Observable on the io scheduler.
 * It delivers the result to its view on the main thread. Success calls getWeatherdata, failure
 * calls error, and the subscription is kept so the activity can dispose it.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.weather

import android.util.Log
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.WeatherResponse
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.retrofit.WeatherApi
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.retrofit.WeatherInterface
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WeatherPresenter (view: WeatherContract.View) : WeatherContract.Presenter {

    var mView: WeatherContract.View = view

    // The running request, disposed when the screen is destroyed.
    var disposable: Disposable? = null

    override fun retrieveWeatherData(city:String) {
            // If getClient returns null the chain stops here, nothing subscribes, and the view
            // gets neither callback.
            var weatherObservable : Observable<WeatherResponse>? = WeatherApi.getClient()?.create(WeatherInterface::class.java)
                    ?.getWeatherData(city,"metric", "YOUR_OPENWEATHERMAP_API_KEY")
        weatherObservable
            ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<WeatherResponse> {

                override fun onNext(t: WeatherResponse) {
                    Log.d("weather","yayyyy")
                    mView.getWeatherdata(t)

                }


                override fun onSubscribe(d: Disposable) {
                    // The subscription is stored before any event arrives, so disposing it from
                    // onDestroy stops onNext or onError from reaching the view.
                    disposable = d

                }


                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mView.error()
                }

                override fun onComplete() {

                }
            })
    }
}
