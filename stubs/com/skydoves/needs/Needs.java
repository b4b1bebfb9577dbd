// Stand-in for Needs: a Dialog built in code listing the title, the items and the description, with
// a Confirm button (id android.R.id.button1) that closes it and calls the OnConfirmListener.
package com.skydoves.needs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class Needs {

    private final Dialog dialog;
    private OnConfirmListener onConfirmListener;

    private Needs(Builder builder) {
        Context context = builder.context;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        root.addView(text(context, builder.title));
        for (NeedsItem item : builder.items) {
            LinearLayout row = new LinearLayout(context);
            if (item.icon != null) {
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(item.icon);
                row.addView(icon);
            }
            row.addView(text(context, item.title));
            TextView require = text(context, item.require);
            if (builder.theme != null && builder.theme.requireTextForm != null) {
                require.setTextColor(builder.theme.requireTextForm.textColor);
            }
            row.addView(require);
            root.addView(row);
            root.addView(text(context, item.description));
        }
        root.addView(text(context, builder.description));
        Button confirm = new Button(context);
        confirm.setId(android.R.id.button1);
        confirm.setText(builder.confirm);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
        root.addView(confirm);
        dialog.setContentView(root);
        if (builder.lifecycleOwner != null) {
            // The dialog goes with its owner, so a destroyed screen leaves no window behind.
            builder.lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dialog.dismiss();
                }
            });
        }
    }

    private static TextView text(Context context, String value) {
        TextView view = new TextView(context);
        view.setText(value);
        return view;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * The parent view is ignored in this stub, which opens a plain Dialog; the Needs library
     * instead shows its window as a popup over the given parent.
     */
    public void show(View parent) {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final List<NeedsItem> items = new ArrayList<>();
        private String title;
        private String description;
        private String confirm;
        private NeedsItemTheme theme;
        private LifecycleOwner lifecycleOwner;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder addNeedsItem(NeedsItem item) {
            items.add(item);
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setNeedsItemTheme(NeedsItemTheme theme) {
            this.theme = theme;
            return this;
        }

        public Builder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public Needs build() {
            return new Needs(this);
        }
    }
}
