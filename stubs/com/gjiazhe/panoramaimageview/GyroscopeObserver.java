// Stand-in for PanoramaImageView's GyroscopeObserver: listens to the gyroscope, integrates the turn
// about the device's vertical (y) axis, clamps it to the maximum rotation and tells each attached
// PanoramaImageView its progress in [-1, 1] (1 = turned fully left).
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

public class GyroscopeObserver implements SensorEventListener {

    private static final float NANOS_PER_SECOND = 1.0e9f;

    private final List<PanoramaImageView> views = new ArrayList<>();
    private SensorManager sensorManager;
    private double maxRotateRadian = Math.PI / 9;
    private double rotateRadianY;
    private long lastTimestamp;

    public void setMaxRotateRadian(double maxRotateRadian) {
        this.maxRotateRadian = maxRotateRadian;
    }

    void addPanoramaImageView(PanoramaImageView view) {
        views.add(view);
    }

    public void register(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_FASTEST);
        lastTimestamp = 0;
        rotateRadianY = 0;
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    /** The first event only sets the time base; each later one adds rate (rad/s) times the elapsed time. */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp != 0) {
            float seconds = (event.timestamp - lastTimestamp) / NANOS_PER_SECOND;
            rotateRadianY += event.values[1] * seconds;
            rotateRadianY = Math.max(-maxRotateRadian, Math.min(maxRotateRadian, rotateRadianY));
            float progress = (float) (rotateRadianY / maxRotateRadian);
            for (PanoramaImageView view : views) {
                view.updateProgress(progress);
            }
        }
        lastTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
