/*
 * Shows a list of ModelOne items, one single_layout_parent row per item, with each row showing the
 * item's title in its header text.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ModelOne;
import com.fenberia.livestreetview.R;

import java.util.List;

public class WorldWonderAdapter extends BaseQuickAdapter<ModelOne,BaseViewHolder> {

    public WorldWonderAdapter(@Nullable List<ModelOne> data) {
        // The base adapter inflates this layout for each row; convert then sets its header.
        super(R.layout.single_layout_parent, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ModelOne item) {
        // The title is the only value bound per row.
        helper.setText(R.id.layout_header_text,item.getmTitle());
    }
}
