// Stand-in for Needs' NeedsItemTheme: how the items' require text is drawn.
package com.skydoves.needs;

import android.content.Context;

public class NeedsItemTheme {

    final TextForm requireTextForm;

    private NeedsItemTheme(TextForm requireTextForm) {
        this.requireTextForm = requireTextForm;
    }

    public static class Builder {
        private TextForm requireTextForm;

        public Builder(Context context) {
        }

        public Builder setRequireTextForm(TextForm requireTextForm) {
            this.requireTextForm = requireTextForm;
            return this;
        }

        public NeedsItemTheme build() {
            return new NeedsItemTheme(requireTextForm);
        }
    }
}
