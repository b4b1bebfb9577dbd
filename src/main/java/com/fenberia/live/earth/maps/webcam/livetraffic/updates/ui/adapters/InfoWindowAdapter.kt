/*
 * Supplies Google Maps with an info-window body that shows the same mAddress for every marker.
 * getInfoWindow returns null, so the map keeps its default frame and asks getInfoContents for the
 * inner view.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.fenberia.livestreetview.R

class InfoWindowAdapter(
    var mContext: Context,
    var mAddress: String
) : GoogleMap.InfoWindowAdapter {


    @SuppressLint("InflateParams")
    override fun getInfoContents(marker: Marker?): View {

        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException. A new view is inflated on every call.
        val v = (mContext as Activity).layoutInflater
            .inflate(R.layout.info_window_layout, null)

        val city = v.findViewById<TextView>(R.id.city)
        city.text = mAddress

        return v


    }

    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }
}
