package com.mellevio.yyek;

import android.app.Activity;
import com.mellevio.yyek.activity.WelcomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void start() {
        Activity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        System.out.println("NEXT: " + shadowOf(a).getNextStartedActivity());
    }
}
