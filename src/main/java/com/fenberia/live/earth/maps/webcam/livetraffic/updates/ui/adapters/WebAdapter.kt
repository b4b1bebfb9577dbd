/*
 * Lists webcam items with their city, country, name and a Glide-loaded thumbnail, and reports
 * clicks by position to a WebContract.ClickListner. One shared AdView banner is placed into some
 * rows. A view can have only one parent, so the banner is detached from its current row before it
 * is added to another, and at most one row holds it at a time. Rows that do not qualify for the
 * banner have their ad container emptied and hidden on bind.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.google.android.gms.ads.AdView
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ItemsItem
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webdetail.WebContract
import com.fenberia.livestreetview.R

class WebAdapter(list: List<ItemsItem>, context: Context, clickListner: WebContract.ClickListner, adview: AdView?) :
    RecyclerView.Adapter<WebAdapter.MyViewHolder>() {
    var mList: List<ItemsItem>
    var mContext: Context
    /**
     * The container that most recently received the banner from loadAdmob.
     */
    var adContainer: RelativeLayout? = null
    var itemClickListner: WebContract.ClickListner
    /**
     * One banner instance serves the whole list; when it is null, no row shows an ad.
     */
    var mAdView: AdView? = null

    init {
        this.mList = list
        this.mContext = context
        this.itemClickListner = clickListner
        this.mAdView = adview
    }


    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val name: TextView
        val city: TextView
        val country: TextView
        val catImage: PorterShapeImageView
        val mView: View
        val mLayout: RelativeLayout?

        init {
            this.name = item.findViewById(R.id.name)
            this.city = item.findViewById(R.id.cityName)
            this.country = item.findViewById(R.id.countryName)
            this.catImage = item.findViewById(R.id.catImage)
            this.mView = item
            // The relative container must exist in cat_list_view, because the cast to a non-null
            // RelativeLayout throws otherwise.
            this.mLayout = item.findViewById<View>(R.id.relative) as RelativeLayout
        }
    }


    public override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): MyViewHolder {

        return MyViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.cat_list_view, viewGroup, false))
    }

    public override fun getItemCount(): Int {


        return mList.size
    }


    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = mList[position]
        // The city is shown with a trailing comma so it reads as a prefix to the country text.
        holder.city.text = item.city + ","
        holder.country.text = item.country
        holder.name.text = item.name
        try {
            // The thumbnail is decoded at 150 by 150 pixels to limit memory, and the placeholder
            // shows while it loads.
            Glide.with(this.mContext).load(item.thumbnail).apply(
                RequestOptions()
                    .placeholder(R.drawable.livestreetview_img_not_available)
                    .override(150, 150)
            ).into(holder.catImage)
        } catch (e: OutOfMemoryError) {

            // Errors while building the request are only logged, and the row is left without its
            // new image.
            e.printStackTrace()
        } catch (e2: Exception) {

            e2.printStackTrace()
        }

        holder.mView.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                // Uses the position captured at this bind.
                itemClickListner.onClick(position)
            }
        })
        // The shared banner is moved into every second row after the first
        if (this.mAdView != null && position != 0 && position % 2 == 0) {

            // Example: positions 2, 4 and 6 each qualify; binding row 4 after row 2 pulls the
            // banner out of row 2 and into row 4.
            loadAdmob(mContext, holder.mLayout!!, mAdView)
        } else {
            // A recycled row may still hold the banner from an earlier position.
            holder.mLayout?.removeAllViews()
            holder.mLayout?.visibility = View.GONE
        }
    }


    fun loadAdmob(context: Context, layout: RelativeLayout, adviewAdmob: AdView?) {

        adContainer = layout


        // Removes the banner from the row that holds it, since addView throws
        // IllegalStateException for a view that already has a parent.
        if (adviewAdmob?.parent != null) {
            (adviewAdmob.parent as ViewGroup).removeView(adviewAdmob)
        }
      


            // The container is made visible even when adviewAdmob is null, in which case it stays
            // empty.
            adContainer?.visibility = View.VISIBLE


            if (adviewAdmob != null) {
                adContainer!!.addView(adviewAdmob)
            }

     
        

    }


}
