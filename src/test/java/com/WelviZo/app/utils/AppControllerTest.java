/*
 * Exercises the application singleton under Robolectric: one test checks that the instance it
 * publishes is the same application object the runtime created, the other sets profile and session
 * fields through setters and reads them back.
 */
package com.WelviZo.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void startsFromTheManifestAndPublishesItself() {
        assertSame(RuntimeEnvironment.getApplication(), AppController.getInstance());
    }

    @Test
    public void keepsProfileAndSessionValues() {
        AppController app = AppController.getInstance();
        app.setEmail("ann@example.org");
        app.setUserName("ann");
        app.setFullName("Ann Lee");
        app.setSessionKey("s-1");
        app.setToken("t-1");
        app.setTheme("dark");
        app.setDeviceId("device-7");
        // Setting the token a second time checks that the later value replaces the first, so the
        // getter must return t-2.
        app.setToken("t-2");

        assertEquals("ann@example.org", app.getEmail());
        assertEquals("ann", app.getUserName());
        assertEquals("Ann Lee", app.getFullName());
        assertEquals("s-1", app.getSessionKey());
        assertEquals("t-2", app.getToken());
        assertEquals("dark", app.getThemeName());
        assertEquals("device-7", app.getDeviceIdentifier());
        // City is never set in this test, so it is expected to stay null.
        assertNull(app.getCity());
    }
}
