/*
 * Holds one ISO 3166-2 subdivision code string, which Gson maps to the JSON key ISO3166_2.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.livestreetview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdminCodes1 implements Serializable
{

    @SerializedName("ISO3166_2")
    @Expose
    private String isoCode;
    private final static long serialVersionUID = 8222041828863255716L;

    public String getISO31662() {
        return isoCode;
    }

    public void setISO31662(String isoCode) {
        this.isoCode = isoCode;
    }

}
