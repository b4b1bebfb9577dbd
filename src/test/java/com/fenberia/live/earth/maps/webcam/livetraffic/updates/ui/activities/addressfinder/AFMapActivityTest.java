/*
 * Drives the address-finder flow end to end under Robolectric. The map screen gets a location
 * answer and a fix, then a map tap is expected to start the address screen with the tapped point.
 * That screen's geocoded address is then copied and shared. Each stage feeds the next: the intent
 * the map screen started builds the address screen, and the copied clipboard text is the value the
 * share intent must carry.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.addressfinder;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Address;
import android.widget.TextView;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.Locations;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.livestreetview.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AFMapActivityTest {

    /**
     * The Robolectric application, used both to build the starting intent and to reach the
     * clipboard service later.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
    }

    @Test
    public void mapCentresOnTheFixAndATapShowsTheAddressToCopyAndShare() {
        AFMapActivity mapScreen = Robolectric.buildActivity(AFMapActivity.class, new Intent(app, AFMapActivity.class)).setup().get();
        // The permission answer comes before the fix; the fix at 41.8902, 12.4922 is then expected
        // to centre the camera there at zoom 18.
        Locations.answerPermission(mapScreen, true);
        Locations.sendFix(41.8902, 12.4922);
        GoogleMap map = mapScreen.getMMap();
        assertEquals(new LatLng(41.8902, 12.4922), map.getCameraPosition().target);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);

        LatLng tapped = new LatLng(41.9029, 12.4534);
        // Calls the map's registered click listener directly, as a tap would; the screen is
        // expected to start AddressFinderActivity with the tapped LatLng under the "latlng" extra.
        map.getOnMapClickListener().onMapClick(tapped);
        Intent opened = shadowOf(mapScreen).getNextStartedActivity();
        assertEquals(AddressFinderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(tapped, opened.getParcelableExtra("latlng"));

        Address address = new Address(Locale.getDefault());
        address.setFeatureName("Piazza San Pietro");
        address.setSubLocality("Borgo");
        address.setAdminArea("Lazio");
        address.setCountryName("Italy");
        ActivityController<AddressFinderActivity> controller = Robolectric.buildActivity(AddressFinderActivity.class, opened);
        // The canned geocoder answer is set on the shadow before setup(), since the shown text is
        // read right after setup and so the lookup is expected to happen during it.
        shadowOf(controller.get().getGeocoder()).setFromLocation(Collections.singletonList(address));
        AddressFinderActivity addressScreen = controller.setup().get();
        String shown = ((TextView) addressScreen.findViewById(R.id.locationTv)).getText().toString();
        // The four set fields are expected joined with " , " in the order feature name,
        // sub-locality, admin area, country.
        assertEquals("Piazza San Pietro , Borgo , Lazio , Italy", shown);

        addressScreen.findViewById(R.id.copyBtn).performClick();
        String copied = ((ClipboardManager) app.getSystemService(Application.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        // Only the tail of the clip is fixed: a newline, " Address: ", a blank line, then the
        // shown address. Passing copied as the message prints the whole clip on failure.
        assertTrue(copied, copied.endsWith("\n Address: \n\n" + shown));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        addressScreen.findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadowOf(addressScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and its text must equal the
        // copied text exactly.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(copied, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
