// Stand-in part for Facebook Audience Network ads: there is no fill here, so each load posts
// AdError.NO_FILL to the main thread, for the listener set by then, or else for the next one set.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    private final Ad ad;
    private AdListener listener;
    private boolean pending;

    NoFill(Ad ad) { this.ad = ad; }

    void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(ad, AdError.NO_FILL);
            else pending = true;
        });
    }

    void setListener(AdListener listener) {
        this.listener = listener;
        if (pending && listener != null) {
            pending = false;
            load();
        }
    }
}
