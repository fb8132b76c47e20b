/*
 * Tests where the welcome screen leads, using the first-launch flag and the login values stored
 * with Hawk. Each test sets the stored values and checks which activity the welcome screen starts.
 * The last test leaves with back before the delay runs out and expects nothing to open and the
 * flag to stay unchanged.
 */
package com.mellevio.yyek;

import com.mellevio.yyek.activity.GuidePageActivity;
import com.mellevio.yyek.activity.LoginActivity;
import com.mellevio.yyek.activity.MainActivity;
import com.mellevio.yyek.activity.WelcomeActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the start routes by the first-launch flag and the stored token. */
public class WelcomeActivityTest extends AppTest {

    @Test
    public void firstLaunchOpensTheGuide() throws Exception {
        // With no flag written by the test, the welcome screen opens the guide.
        started(open(WelcomeActivity.class), GuidePageActivity.class);
    }

    @Test
    public void laterLaunchWithoutTokenOpensLogin() throws Exception {
        Hawk.put("isFirstIn", false);
        // Not the first launch and no token, so it opens login.
        started(open(WelcomeActivity.class), LoginActivity.class);
    }

    @Test
    public void laterLaunchWithTokenAndAccIdOpensMain() throws Exception {
        Hawk.put("isFirstIn", false);
        Hawk.put("token", "t");
        Hawk.put("accId", "a");
        // Both a token and an account id are stored, so it opens the main screen.
        started(open(WelcomeActivity.class), MainActivity.class);
    }

    @Test
    public void backWithinTheDelayOpensNothingAndKeepsTheFlag() throws Exception {
        // setup() runs create, start and resume.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        welcome.get().onBackPressed();
        welcome.pause().stop().destroy();
        // Two seconds of main-looper time let any delayed start come due after the screen is
        // destroyed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(welcome.get()).getNextStartedActivity());
        // The flag is read with a default of true, so it passes only if it was left unset or still
        // true.
        assertTrue(Hawk.get("isFirstIn", true));
    }
}
