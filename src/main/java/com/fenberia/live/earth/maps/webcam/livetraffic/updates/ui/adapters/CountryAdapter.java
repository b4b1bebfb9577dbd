/*
 * Shows a list of country items, one single_country_layout row per item, with each row showing the
 * item's name as text.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ListCountriesExData;
import com.fenberia.livestreetview.R;

import java.util.List;

public class CountryAdapter extends BaseQuickAdapter<ListCountriesExData,BaseViewHolder> {

    public CountryAdapter(@Nullable List<ListCountriesExData> data) {
        // The base adapter inflates this layout for each row before convert fills it.
        super(R.layout.single_country_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ListCountriesExData item) {
        // Only the name is bound; no other field of the item reaches the row.
        helper.setText(R.id.country_place,item.getName());
    }
}
