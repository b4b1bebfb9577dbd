/*
 * Holds one row of the nearby-places list and reports its kind through getItemType, which the
 * multi-item adapter uses to pick a layout and a binding branch. The three constructors match the
 * three kinds: content rows carry a label and a link, header rows carry a label and a drawable
 * resource id, and ad rows carry only the type. Fields that a constructor leaves unset stay null
 * or 0.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiTypeEntities implements MultiItemEntity {

    /**
     * The adapter registers a layout for each of these codes and switches on the same values, so
     * they must stay distinct.
     */
    public static final int NATIVEADVIEW = 3;
    public static final int CONTENT = 1;
    public static final int SECTIONHEADER = 2;

    private int itemType;
    private String mContent;
    private int mHeaderIcon;
    private String mHeaderString;
    /**
     * Query text appended to the geo URI when the activity handles a tap on a content row.
     */
    private String mContentLink;

    public MultiTypeEntities(int itemType, String content, String contentLink) {
        this.itemType = itemType;
        this.mContent = content;
        this.mContentLink = contentLink;
    }

    public MultiTypeEntities(int itemType) {
        this.itemType = itemType;
    }

    public MultiTypeEntities(final int itemType, final String text, final int image) {
        this.itemType = itemType;
        this.mHeaderIcon = image;
        this.mHeaderString = text;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getmHeaderIcon() {
        return mHeaderIcon;
    }

    public void setmHeaderIcon(int mHeaderIcon) {
        this.mHeaderIcon = mHeaderIcon;
    }

    public String getmHeaderString() {
        return mHeaderString;
    }

    public void setmHeaderString(String mHeaderString) {
        this.mHeaderString = mHeaderString;
    }

    public String getmContentLink() {
        return mContentLink;
    }

    public void setmContentLink(String mContentLink) {
        this.mContentLink = mContentLink;
    }
}
