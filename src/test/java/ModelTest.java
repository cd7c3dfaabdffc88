/*
 * Checks that Gson fills the app-detail and advert models from JSON, including nested lists and
 * inner classes. One case parses a classpath resource and the other an inline string.
 */
import static org.junit.Assert.assertEquals;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

import com.google.gson.Gson;

public class ModelTest {

    @Test
    public void readsAppDetails() throws Exception {
        AppDetailsModel app;
        // A missing resource gives a null stream, which makes InputStreamReader throw
        // NullPointerException. Try-with-resources closes the reader once parsing ends.
        try (Reader json = new InputStreamReader(getClass().getResourceAsStream("/app-details.json"),
                StandardCharsets.UTF_8)) {
            app = new Gson().fromJson(json, AppDetailsModel.class);
        }
        assertEquals("Notes", app.name);
        assertEquals("com.example.notes", app.packageName);
        assertEquals(42, app.appSuiteId);
        // Top-level icons use AppBaseInfo.Icon, while screenshots and device categories below use
        // AppDetailsModel.Icon.
        AppBaseInfo.Icon icon = app.icon.get(0);
        assertEquals(Arrays.asList(1, 2), icon.type);
        // screenshot is a list of lists, and this takes the first entry of the first group.
        AppDetailsModel.Icon shot = app.screenshot.get(0).get(0);
        assertEquals("shot.png", shot.url);
        AppDetailsModel.DeviceCategory device = app.deviceCategory.get(0);
        assertEquals("phone", device.key);
        assertEquals(1, device.firstDevice);
        AppDetailsModel.Icon deviceIcon = device.icon.get(0);
        assertEquals("phone.png", deviceIcon.url);
        assertEquals("large.png", app.screenUrl.large.get(0));
        assertEquals("1.99", app.productInfo.displayPrice);
        assertEquals(3, app.tags.get(0).appCount);
        assertEquals("camera", app.authCategory.get(0).name);
        // Each xgyy entry holds its own nested xgyy list.
        assertEquals("Clock", app.xgyy.get(0).xgyy.get(0).name);
    }

    @Test
    public void readsAdverts() {
        AdvertiseModel ads = new Gson().fromJson(
                "{\"total\": 2, \"context\": [{\"url\": \"a.png\"}, {\"url\": \"b.png\"}]}", AdvertiseModel.class);
        assertEquals(2, ads.total);
        assertEquals("b.png", ads.context.get(1).url);
    }
}
