// Stand-in for CameraViewEx's CameraView: there is no camera device here; this plain view only
// records whether the preview was started.
package com.obvonex.android.cameraviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    private boolean started;

    public CameraView(Context context) { super(context); }

    public CameraView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void start() { started = true; }

    public void stop() { started = false; }

    public boolean isStarted() { return started; }
}
