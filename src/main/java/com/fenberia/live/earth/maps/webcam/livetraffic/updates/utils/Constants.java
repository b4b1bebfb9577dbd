/*
 * Holds fixed string keys, one for each value passed about for world wonders, airports, panoramas
 * and detail images. Code that writes a value and code that reads it must use the same constant,
 * so changing a string breaks that lookup.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils;

public class Constants {
    /**
     * The world-wonder keys each hold their own string, so they cannot clash with the airport keys
     * below.
     */
    public static final String WORLDWONDERNAME="worldwondername";
    public static final String WORLDWONDERADDRESS="worldwonderaddress";
    public static final String WORLDWONDERCONSTRUCTED="worldwonderconstructed";
    public static final String WORLDWONDERHEIGHT="worldwonderheight";
    public static final String WORLDWONDERLONGITUDE="worldwonderlongitude";
    public static final String WORLDWONDERLATTITUDE="worldwonderlattitude";

    /**
     * The airport keys include WEBSITE and ADDRESS, which carry no airport prefix in their
     * strings.
     */
    public static final String AIRPORTNAME="airportname";
    public static final String WEBSITE="website";
    public static final String ADDRESS="address";
    public static final String ANNUALPASSENGERS="annualpassengers";
    public static final String ANNUALFLIGHTS="annualflights";
    public static final String AIRPORTCODE="airportcode";
    public static final String AIRPORTLONGITUDE="airportlongitude";
    public static final String AIRPORTLATTITUDE="airportlattitude";
    public static final String AIRPORTDRAWABLE="airportdrawable";
    /**
     * The string "panoramic_view_id" differs from the constant's name, so code that looks it up by
     * literal must use that exact string.
     */
    public static final String PANORMICID="panoramic_view_id";
    public static final String DETAILIMAGE="detailimage";
    /**
     * "height" is a separate key from WORLDWONDERHEIGHT's "worldwonderheight", so the two never
     * refer to the same entry.
     */
    public static final String HEIGHTSTRING="height";

}
