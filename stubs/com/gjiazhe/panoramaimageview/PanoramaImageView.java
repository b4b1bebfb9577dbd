// Stand-in for PanoramaImageView: draws its image scaled to the view's height and pans it
// horizontally by the GyroscopeObserver's progress (-1 right edge, 0 centre, 1 left edge).
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Pans only horizontally. The library's view also pans vertically when the image is relatively
 * taller than the view, and can draw a scrollbar; this stub does neither.
 */
public class PanoramaImageView extends ImageView {

    private float progress;
    private OnPanoramaScrollListener onPanoramaScrollListener;

    public PanoramaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGyroscopeObserver(GyroscopeObserver observer) {
        observer.addPanoramaImageView(this);
    }

    public void setOnPanoramaScrollListener(OnPanoramaScrollListener listener) {
        this.onPanoramaScrollListener = listener;
    }

    /** The current pan, in [-1, 1]. */
    public float getProgress() {
        return progress;
    }

    void updateProgress(float progress) {
        this.progress = progress;
        invalidate();
        if (onPanoramaScrollListener != null) {
            onPanoramaScrollListener.onScrolled(this, progress);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        float scale = (float) getHeight() / drawable.getIntrinsicHeight();
        float overflow = drawable.getIntrinsicWidth() * scale - getWidth();
        canvas.save();
        canvas.translate(-overflow / 2 * (1 - progress), 0);
        canvas.scale(scale, scale);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    public interface OnPanoramaScrollListener {
        void onScrolled(PanoramaImageView view, float xSlideRate);
    }
}
