/*
 * Mutable holder for a title and an int given to the constructor as flag, exposed through plain
 * getters and setters with no validation, so a null title passes through unchanged.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models;

public class Countries {
    String mTitle;
    int mCountryDrawable;


    public Countries(String title,int flag) {
        this.mTitle = title;
        this.mCountryDrawable = flag;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getmCountryDrawable() {
        return mCountryDrawable;
    }

    public void setmCountryDrawable(int mCountryDrawable) {
        this.mCountryDrawable = mCountryDrawable;
    }
}
