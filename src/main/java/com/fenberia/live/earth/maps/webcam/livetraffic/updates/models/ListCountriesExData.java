package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models;

/**
 * A famous place: name, drawable resource id, description, address text, area text, then
 * latitude and longitude in degrees, in the constructor's order.
 */
public class ListCountriesExData {
    String name;
    int image;
    String info;
    String address;
    String area;
    double latitude;
    double longitude;

    public ListCountriesExData(String name, int image, String info, String address, String area, double latitude, double longitude) {
        this.name = name;
        this.image = image;
        this.info = info;
        this.address = address;
        this.area = area;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
