package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.splash;

import android.app.Activity;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.AppDatabase;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.MainActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.App;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.AppUtils;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
    }

    @Test
    public void firstLaunchImportsTheSixListsThenContinueAndConfirmOpenHome() throws Exception {
        Activity splash = StartApp.launch();
        StartApp.waitFor(() -> AppUtils.Companion.getALLSaveDataCheck() && AppUtils.Companion.getBeachSaveDataCheck()
                && AppUtils.Companion.getCitySaveDataCheck() && AppUtils.Companion.getHighwaySaveDataCheck()
                && AppUtils.Companion.getNatureSaveDataCheck() && AppUtils.Companion.getStreetSaveDataCheck());

        AppDatabase db = AppDatabase.Companion.getDatabaseInstance(App.Companion.applicationContext());
        assertTrue(db.allDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size() >= 300);
        assertTrue(db.beachDao().getAllBeach().subscribeOn(Schedulers.io()).blockingGet().size() > 1);
        assertTrue(db.cityDao().getAllCity().subscribeOn(Schedulers.io()).blockingGet().size() > 1);
        assertTrue(db.highwayDao().getAllHighway().subscribeOn(Schedulers.io()).blockingGet().size() > 1);
        assertTrue(db.natureDao().getAllNature().subscribeOn(Schedulers.io()).blockingGet().size() > 1);
        assertTrue(db.streetdao().getAllStreet().subscribeOn(Schedulers.io()).blockingGet().size() > 1);

        Activity home = StartApp.continueToHome(splash, false);
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(splash.isFinishing());
    }
}
