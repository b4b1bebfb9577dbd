/*
 * Plain mutable holder pairing a display name with a link string: the constructor sets both, and
 * each getter and setter reads or replaces one of them.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.Models;

public class SingleItem {

    private String itemName;
    private String itemlink;

    public SingleItem(String itemName, String itemlink) {
        this.itemName = itemName;
        this.itemlink = itemlink;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemlink() {
        return itemlink;
    }

    public void setItemlink(String itemlink) {
        this.itemlink = itemlink;
    }
}
