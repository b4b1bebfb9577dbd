/*
 * Shows a list of airport items, one row per item from single_airport_layout, with each row's
 * picture set from the item's image value.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ListExModelAirPort;
import com.fenberia.livestreetview.R;

import java.util.List;

public class AirportAdapter extends BaseQuickAdapter<ListExModelAirPort,BaseViewHolder> {

    public AirportAdapter(@Nullable List<ListExModelAirPort> data) {
        // The base adapter inflates this layout once for each row and then calls convert to fill
        // it.
        super(R.layout.single_airport_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ListExModelAirPort item) {
        // The getter's value goes to setImageResource, so it must be a valid drawable resource id.
        helper.setImageResource(R.id.airport_drawable,item.getImagestreetview());
    }
}
