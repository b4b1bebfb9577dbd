/*
 * Binds a list of ItemsItem to RecyclerView rows that show city, country, name and a thumbnail,
 * and reports row taps to the contract listener by position. A single AdView passed in is shared
 * by all rows: it is moved into the container of the row at each even position from 2 upward, and
 * the container is cleared and hidden on other rows. A view can have only one parent, so the
 * banner sits in whichever qualifying row was bound last. Errors during inflation and binding are
 * caught and printed, not thrown.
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
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory.WebCategoryContract
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.livestreetview.R

class WebCategoryAdapter(
    var mList: List<ItemsItem>,
    var mContext: Context,
    var itemClickListner: WebCategoryContract.ClickListner,
    var mAdView: AdView?) : RecyclerView.Adapter<WebCategoryAdapter.MyViewHolder>() {


    var mAds = Ads()



    var adContainer: RelativeLayout? = null


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {


        return try {
            MyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cat_list_view, parent,
                    false
                )
            )

        }catch (e : Exception){
            e.printStackTrace()
            MyViewHolder(null)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {

            val categoryModel : ItemsItem = mList[position]



            // The trailing comma makes the two labels read as "Paris," followed by "France".
            holder.city?.text = categoryModel.city + ","
            holder.country?.text = categoryModel.country
            holder.name?.text = categoryModel.name



            try {
                // The thumbnail is decoded at 120x120, and the placeholder stays until loading
                // finishes. OutOfMemoryError is an Error, not an Exception, so it needs its own
                // catch.
                Glide
                    .with(mContext)
                    .load(categoryModel.thumbnail)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.livestreetview_img_not_available)
                            .override(120, 120)
                    )
                    .into(holder.catImage!!)


            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
                catch (e: Exception) {
                e.printStackTrace()
            }



            // The lambda captures the position from bind time, so the listener receives that
            // index.
            holder.mView?.setOnClickListener {
                itemClickListner.onClick(position)
            }


            // Every second item (after the first) hosts the shared banner ad
            if (mAdView != null) {
                // Position 2, 4 or 6 gets the ad, while 0, 1, 3 and 5 get an empty, hidden
                // container.
                if (position != 0 && (position % 2 == 0)) {
                    loadAdmob(mContext,holder.mLayout!!, mAdView)
                } else {
                    // A recycled row may still hold the banner from an earlier position.
                    holder.mLayout?.removeAllViews()
                    holder.mLayout?.visibility = View.GONE
                }
            }


        }catch (e : Exception){
            e.printStackTrace()
        }

    }


    /**
     * Detaching the view from its current parent first is required, because adding a view that
     * already has a parent throws IllegalStateException. As a result, the row that held the banner
     * before loses it.
     */
    fun loadAdmob(context: Context, layout : RelativeLayout, adviewAdmob:AdView?) {

        adContainer = layout
        if (adviewAdmob?.parent != null) {
            (adviewAdmob.parent as ViewGroup).removeView(adviewAdmob)
        }
        adContainer?.visibility = View.VISIBLE
        if(adviewAdmob!=null){
            adContainer!!.addView(adviewAdmob)
        }


    }

    /**
     * Looks up the row's child views once per inflated row. The fields are nullable, so binding
     * skips any view that is missing by using safe calls.
     */
    class MyViewHolder(item: View?) : RecyclerView.ViewHolder(item!!) {
        val name: TextView? = item!!.findViewById(R.id.name)
        val city: TextView? = item!!.findViewById(R.id.cityName)
        val country: TextView? = item!!.findViewById(R.id.countryName)
        val catImage : PorterShapeImageView? = item!!.findViewById(R.id.catImage)
        val mLayout : RelativeLayout? = item!!.findViewById(R.id.relative)

        /**
         * The whole row view is kept as the click target.
         */
        val mView: View? = item



    }
}
