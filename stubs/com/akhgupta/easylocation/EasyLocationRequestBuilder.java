// Stand-in for EasyLocation's EasyLocationRequestBuilder: collects the request and its dialog texts.
package com.akhgupta.easylocation;

import com.google.android.gms.location.LocationRequest;

public class EasyLocationRequestBuilder {

    LocationRequest locationRequest;
    long fallBackToLastLocationTime;
    String permissionDialogTitle;
    String permissionDialogMessage;
    String permissionDialogNegativeButtonText;
    String permissionDialogPositiveButtonText;
    String settingsDialogTitle;
    String settingsDialogMessage;
    String settingsDialogNegativeButtonText;
    String settingsDialogPositiveButtonText;

    public EasyLocationRequestBuilder setLocationRequest(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
        return this;
    }

    /** How long to wait for a fresh fix before the last known location is delivered instead. */
    public EasyLocationRequestBuilder setFallBackToLastLocationTime(long millis) {
        this.fallBackToLastLocationTime = millis;
        return this;
    }

    public EasyLocationRequestBuilder setLocationPermissionDialogTitle(String title) {
        this.permissionDialogTitle = title;
        return this;
    }

    public EasyLocationRequestBuilder setLocationPermissionDialogMessage(String message) {
        this.permissionDialogMessage = message;
        return this;
    }

    public EasyLocationRequestBuilder setLocationPermissionDialogNegativeButtonText(String text) {
        this.permissionDialogNegativeButtonText = text;
        return this;
    }

    public EasyLocationRequestBuilder setLocationPermissionDialogPositiveButtonText(String text) {
        this.permissionDialogPositiveButtonText = text;
        return this;
    }

    public EasyLocationRequestBuilder setLocationSettingsDialogTitle(String title) {
        this.settingsDialogTitle = title;
        return this;
    }

    public EasyLocationRequestBuilder setLocationSettingsDialogMessage(String message) {
        this.settingsDialogMessage = message;
        return this;
    }

    public EasyLocationRequestBuilder setLocationSettingsDialogNegativeButtonText(String text) {
        this.settingsDialogNegativeButtonText = text;
        return this;
    }

    public EasyLocationRequestBuilder setLocationSettingsDialogPositiveButtonText(String text) {
        this.settingsDialogPositiveButtonText = text;
        return this;
    }

    public EasyLocationRequest build() {
        return new EasyLocationRequest(this);
    }
}
