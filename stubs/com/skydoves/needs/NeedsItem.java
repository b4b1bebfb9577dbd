// Stand-in for Needs' NeedsItem: one listed permission (icon, title, require text, description).
package com.skydoves.needs;

import android.graphics.drawable.Drawable;

public class NeedsItem {

    final Drawable icon;
    final String title;
    final String require;
    final String description;

    public NeedsItem(Drawable icon, String title, String require, String description) {
        this.icon = icon;
        this.title = title;
        this.require = require;
        this.description = description;
    }
}
