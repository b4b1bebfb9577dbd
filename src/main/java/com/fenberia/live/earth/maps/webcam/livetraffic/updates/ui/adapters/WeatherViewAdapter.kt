/*
 * Shows a list of WeatherModel entries, each as an icon from a drawable resource id and two text
 * lines in an inflated weather_list row. mList is read directly on every count and bind. After
 * replacing it, the caller must notify the adapter before the rows redraw.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.WeatherModel
import com.fenberia.livestreetview.R

class WeatherViewAdapter(var mList: List<WeatherModel>, var mContext: Context) :
    RecyclerView.Adapter<WeatherViewAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageview)
        var textView: TextView = view.findViewById(R.id.textview)
        var textView2: TextView = view.findViewById(R.id.textviewtwo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val adapterLayout = LayoutInflater.from(mContext)
            .inflate(R.layout.weather_list, parent, false)

        return MyViewHolder(adapterLayout)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemview: WeatherModel = mList[position]
        // imageId must be a drawable resource id, which is decoded on the main thread during the
        // bind.
        holder.imageView.setImageResource(itemview.imageId)
        holder.textView.text = itemview.textOne
        holder.textView2.text = itemview.textTwo
    }

}
