/*
 * Application subclass that stores itself in a static field at construction, so that helpers such
 * as AppUtils can get a Context without one being passed in. At startup it initializes
 * preferences, multidex and Mobile Ads.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.google.android.gms.ads.MobileAds
import com.preference.PowerPreference

class App : MultiDexApplication() {
    init {
        instance = this
    }

    companion object {
        private var instance: App? = null

        fun applicationContext(): App {
            return instance as App
        }
    }

    override fun onCreate() {
        super.onCreate()
        PowerPreference.init(this)
        MultiDex.install(this)
        MobileAds.initialize(this)

    }
}
