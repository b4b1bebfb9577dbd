/*
 * Binds place search results into RecyclerView rows. Each row shows a flag image loaded with Glide
 * from the place's country code, two comma-joined text lines built from the place's name fields,
 * and a click area that reports the adapter position to the supplied PlacesClickListener. The list
 * is held as an untyped ArrayList, and each item is cast back to ApiResponce.Geoname on bind.
 * setMyList swaps the whole list and redraws every row. The flag request hides the row's progress
 * bar when it ends, whether it succeeds or fails.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ApiResponce
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.PlacesClickListener
import com.fenberia.livestreetview.R
import java.util.Locale

class PlacesAdapter(internal var context: Context, geoNames: List<ApiResponce.Geoname?>, private val listener: PlacesClickListener) :
    RecyclerView.Adapter<PlacesAdapter.ViewHolder>() {
    /**
     * Held untyped; onBindViewHolder casts each element back to ApiResponce.Geoname, so any other
     * element type throws there.
     */
    internal var geoNames: ArrayList<Any?>


    init {

        // The list passed in must be an ArrayList at runtime, or this cast throws
        // ClassCastException. The adapter keeps the caller's own list object, so the caller's
        // later changes appear on the next redraw.
        this.geoNames = geoNames as ArrayList<Any?>
    }

    /**
     * Replaces the whole list with the same ArrayList requirement as the constructor;
     * notifyDataSetChanged rebinds every visible row because no per-item change is reported.
     */
    fun setMyList(geoNames: List<ApiResponce.Geoname>) {

        this.geoNames = geoNames as ArrayList<Any?>
        Log.d("response", " setMyList  " + geoNames.size)
        notifyDataSetChanged()


    }




    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {

        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.places_item, viewGroup, false)

        return ViewHolder(view)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {








        val geoname = geoNames[position] as ApiResponce.Geoname



        // A null toponymName becomes an empty string, so the description line never shows the text
        // "null".
        val toponymName = if (geoname.toponymName != null) geoname.toponymName else ""


        // Stays empty when the place has no country code, so the title line then ends with " ,"
        // and nothing after it.
        var countryCode : String ?=""

        if (geoname != null && geoname.countryCode != null){

            countryCode = geoname.countryCode
            // The flag address is built from the lowercased country code, so "FR" requests the
            // image for "fr"; the row's progress bar stays up until one of the listener callbacks
            // runs.
            Glide.with(this.context)
                .load("https://www.countryflags.io/" + countryCode!!.lowercase(Locale.getDefault()) + "/shiny/64.png")
                .error(R.drawable.ic_remove_ads)
                .listener(object : RequestListener<Drawable> {

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Checked so a spinner that is already gone is not touched again.
                        if (viewHolder.progressBar.visibility == View.VISIBLE) {
                            viewHolder.progressBar.visibility = View.GONE
                        }
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide show the error drawable; the spinner is
                        // hidden as on success.
                        viewHolder.progressBar.visibility = View.GONE
                        return false
                    }


                })

                .into(viewHolder.iv_flage)


        } else {
            // A recycled row may still show the previous place's flag.
            Glide.with(this.context).clear(viewHolder.iv_flage)
        }


        val name = if(geoname!=null &&  geoname.name!= null) geoname.name else  ""
        val fclName = if(geoname!=null &&  geoname.fclName!= null) geoname.fclName else  ""
        // Each is empty when its own field is missing.
        val countryName = if(geoname!=null &&  geoname.countryName!= null) geoname.countryName else  ""
        val adminName1 = if(geoname!=null &&  geoname.adminName1!= null) geoname.adminName1 else  ""




        // Example: name Paris, adminName1 Ile-de-France and countryCode FR give "Paris
        // ,Ile-de-France ,FR".
        viewHolder.tv_place_text.text =  name  +" ," + adminName1 +" ," +countryCode
        // Example: toponymName Paris, fclName "city, village" and countryName France give "Paris
        // ,city, village , ,France", with an empty slot before the country.
        viewHolder.tv_discription.text = toponymName + " ," + fclName + " , ," + countryName

        // Passes the clicked view and the position captured at this bind.
        viewHolder.placeClick.setOnClickListener { listener.onClick(it!!, position) }


        // Runs on every bind, so rows fade in again each time they scroll back into view.
        setFadeAnimation(viewHolder.placeClick)

    }

    override fun getItemCount(): Int {
        return geoNames.size
    }

    /**
     * Fades the view in from fully transparent over 800 milliseconds; fillAfter is left unset, so
     * the view returns to its normal alpha when the animation ends.
     */
    fun setFadeAnimation(view: View) {
        val anim = AlphaAnimation(0.0f, 1.5f)
        anim.duration = 800
        view.startAnimation(anim)
    }

    /**
     * Looks up the row's views once per inflated places_item layout, so later binds do not search
     * the view tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var iv_flage: ImageView
        internal var tv_discription: TextView
        internal var tv_place_text: TextView
        internal var progressBar: ProgressBar
        internal var placeClick: RelativeLayout

        init {


            iv_flage = itemView.findViewById(R.id.iv_flage)
            tv_discription = itemView.findViewById(R.id.tv_discription)
            tv_place_text = itemView.findViewById(R.id.tv_place)
            progressBar = itemView.findViewById(R.id.progressBar)
            placeClick = itemView.findViewById(R.id.placeClick)

        }
    }
}
