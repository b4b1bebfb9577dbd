package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models;

import com.google.android.gms.maps.model.LatLng;

/**
 * A world wonder: the id looked up by DataServer, its title, address text, height text, position
 * and construction date. The no-argument form leaves every field empty (id 0, nulls).
 */
public class ModelOne {
    int id;
    String mTitle;
    String mDetailText;
    String mHeight;
    LatLng mLatlng;
    String constructionYear;

    public ModelOne() {
    }

    public ModelOne(int id, String title, String detailText, String height, LatLng latlng, String constructionYear) {
        this.id = id;
        this.mTitle = title;
        this.mDetailText = detailText;
        this.mHeight = height;
        this.mLatlng = latlng;
        this.constructionYear = constructionYear;
    }

    public int getId() {
        return id;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmDetailText() {
        return mDetailText;
    }

    public String getmHeight() {
        return mHeight;
    }

    public LatLng getmLatlng() {
        return mLatlng;
    }

    public String getConstructionYear() {
        return constructionYear;
    }
}
