// Stand-in for Needs' TextForm: the text colour applied to one kind of item text.
package com.skydoves.needs;

import android.content.Context;

public class TextForm {

    final int textColor;

    private TextForm(int textColor) {
        this.textColor = textColor;
    }

    public static class Builder {
        private int textColor;

        public Builder(Context context) {
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TextForm build() {
            return new TextForm(textColor);
        }
    }
}
