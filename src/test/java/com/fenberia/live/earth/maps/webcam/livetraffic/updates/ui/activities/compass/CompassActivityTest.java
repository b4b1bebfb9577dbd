/*
 * Exercises the compass menu and its two sub-screens under Robolectric. The shadow sensor manager
 * holds one orientation sensor, added before each test. turnDial sends that sensor a reading and
 * reads back the target angle of the compass image's rotate animation. The test taps each menu
 * button and builds whichever activity the menu started through open. It then checks the map
 * compass's camera and dial, followed by the AR compass's camera permission request, the camera
 * starting after the grant, and its dial.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.compass;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.Locations;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.livestreetview.R;
import com.google.android.gms.maps.model.LatLng;
import com.obvonex.android.cameraviewex.CameraView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by setUp and turnDial; events sent through this shadow reach whatever listener a
     * screen registered for the sensor.
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Application.SENSOR_SERVICE));
    private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
        // Added before any activity is built, so a screen that looks for an orientation sensor
        // during setup finds this one.
        sensors.addSensor(orientation);
    }

    @Test
    public void buttonsOpenTheMapCompassOnTheFixAndTheArCompassWithTheCamera() {
        Activity compass = Robolectric.buildActivity(CompassActivity.class, new Intent(app, CompassActivity.class)).setup().get();

        compass.findViewById(R.id.mapCompassBtn).performClick();
        MapCompassActivity mapCompass = (MapCompassActivity) open(compass).setup().get();
        Locations.answerPermission(mapCompass, true);
        Locations.sendFix(27.1751, 78.0421);
        assertEquals(new LatLng(27.1751, 78.0421), mapCompass.getMMap().getCameraPosition().target);
        assertEquals(18f, mapCompass.getMMap().getCameraPosition().zoom, 0f);
        // A reading of 89.6 is expected to turn the dial to -90, the negated azimuth rounded to a
        // whole degree.
        assertEquals(-90f, turnDial(mapCompass, 89.6f), 0f);
        mapCompass.onBackPressed();
        assertTrue(mapCompass.isFinishing());

        compass.findViewById(R.id.arCompassBtn).performClick();
        ActivityController<? extends Activity> arController = open(compass).setup();
        CamCompassActivity arCompass = (CamCompassActivity) arController.get();
        CameraView camera = arCompass.findViewById(R.id.camera);
        // Only the first requested permission is checked, and the camera must not have started
        // before it is granted.
        assertEquals(Manifest.permission.CAMERA, shadowOf(arCompass).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(camera.isStarted());
        // The system's permission dialog pauses the screen; it resumes once the user allows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // pause() then resume() replays the lifecycle a permission dialog causes; the camera is
        // expected to start on resume now that the permission is held.
        arController.pause().resume();
        assertTrue(camera.isStarted());
        // 271.2 gives -271, again the negated rounded reading, so the angle is not brought into a
        // narrower range.
        assertEquals(-271f, turnDial(arCompass, 271.2f), 0f);
        arCompass.onBackPressed();
        assertTrue(arCompass.isFinishing());
    }

    private ActivityController<? extends Activity> open(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next screen
        // the menu started.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // Loads the class by the component's name and builds it without setup, so either
            // sub-screen's controller comes back; an unknown class fails the test as an
            // AssertionError.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Sends an orientation reading with the azimuth; the angle the dial's animation turns it to. */
    private float turnDial(Activity screen, float azimuth) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{azimuth, 0f, 0f}).build());
        Animation turn = screen.findViewById(R.id.imageViewCompass).getAnimation();
        // mToDegrees is a private field of RotateAnimation, read by reflection because the class
        // offers no getter for it.
        return ReflectionHelpers.getField((RotateAnimation) turn, "mToDegrees");
    }
}
