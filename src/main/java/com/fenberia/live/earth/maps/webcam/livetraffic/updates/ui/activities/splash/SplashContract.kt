/*
 * Pairs the splash view's callbacks, a size and typed data, with a presenter that reads typed JSON
 * streams.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.splash

import java.io.InputStream

interface SplashContract {
    interface SplashView {
        fun getResponseData(data: String, type: Int)
        fun getSize(size: Int)
    }

    interface Presenter {
        fun getAllDataFromJSON(inputStream: InputStream, type: Int)
    }
}
