/*
 * Holds one airport's details for display: the constructor sets all twelve fields and the getters
 * only read them, and no setters are declared.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models;

/**
 * An airport, in the constructor's order: name, address, IATA code, elevation text, annual
 * passengers and annual flights (comma-grouped text), area text, website, the list picture and
 * the detail picture (drawable resource ids), then latitude and longitude in degrees.
 */
public class ListExModelAirPort {
    /**
     * The fields are package-private, so classes in this package can read or change them directly;
     * area is reachable only that way, since no getter returns it.
     */
    String name;
    String address;
    String code;
    String elevation;
    String annualpassenger;
    String annualflights;
    String area;
    String website;
    int imagestreetview;
    int detailImage;
    double latitude;
    double longitude;

    /**
     * The arguments are positional and several share a type, so swapping passengers and flights,
     * or latitude and longitude, still compiles and silently stores the wrong value.
     */
    public ListExModelAirPort(String name, String address, String code, String elevation, String annualpassenger,
                              String annualflights, String area, String website, int imagestreetview, int detailImage,
                              double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.code = code;
        this.elevation = elevation;
        this.annualpassenger = annualpassenger;
        this.annualflights = annualflights;
        this.area = area;
        this.website = website;
        this.imagestreetview = imagestreetview;
        this.detailImage = detailImage;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getElevation() {
        return elevation;
    }

    public String getAnnualpassenger() {
        return annualpassenger;
    }

    public String getAnnualflights() {
        return annualflights;
    }

    public String getWebsite() {
        return website;
    }

    public int getImagestreetview() {
        return imagestreetview;
    }

    public int getDetailImage() {
        return detailImage;
    }

    /**
     * Both coordinates are plain doubles in degrees with no range check; the constructor accepts
     * any value.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
