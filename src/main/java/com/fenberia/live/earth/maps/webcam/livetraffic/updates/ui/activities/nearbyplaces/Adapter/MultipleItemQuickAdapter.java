/*
 * Binds a list of MultiTypeEntities to three row layouts, chosen by item type. The constructor
 * registers one layout per type constant, and convert then fills each bound row from the entity
 * fields that belong to its type. Content rows get their text, header rows get a title and an
 * icon, and ad rows hand their container view and the stored Activity to a new NativeRectangle.
 * Layouts are registered in the constructor so they exist before any row binds.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.Adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.MultiTypeEntities;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.NativeRectangle;
import com.fenberia.livestreetview.R;

import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultiTypeEntities, BaseViewHolder> {

    private Activity activity;

    public MultipleItemQuickAdapter(List<MultiTypeEntities> data, Activity mActivity) {
        super(data);
        addItemType(MultiTypeEntities.CONTENT, R.layout.section_item_layout);
        addItemType(MultiTypeEntities.SECTIONHEADER, R.layout.section_head_layout);
        addItemType(MultiTypeEntities.NATIVEADVIEW, R.layout.native_ad_layout_recycler_view);
        this.activity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiTypeEntities item) {
        // The holder's view type is the value the base adapter takes from getItemType. A type with
        // no case here leaves its row unfilled.
        switch (helper.getItemViewType()) {
            case MultiTypeEntities.CONTENT:
                helper.setText(R.id.item_title, item.getmContent());
                break;
            case MultiTypeEntities.SECTIONHEADER:
                helper.setText(R.id.category_title, item.getmHeaderString());
                helper.setImageResource(R.id.category_image, item.getmHeaderIcon());
                break;
            case MultiTypeEntities.NATIVEADVIEW:
                // A fresh NativeRectangle is built on every bind of an ad row, including rebinds
                // after scrolling, and no reference to it is kept.
                new NativeRectangle(mContext, helper.getView(R.id.admob_native_ad), activity);
                break;
        }
    }
}
