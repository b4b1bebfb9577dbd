// Stand-in for Google Maps' UiSettings: keeps the flags set on the map's controls and gestures.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compass = true;
    private boolean zoomControls;
    private boolean gestures = true;

    public boolean isCompassEnabled() { return compass; }

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public boolean isZoomControlsEnabled() { return zoomControls; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    /** Scroll, zoom, tilt and rotate gestures together; true when they were last all enabled. */
    public boolean isAllGesturesEnabled() { return gestures; }

    public void setAllGesturesEnabled(boolean enabled) { gestures = enabled; }
}
