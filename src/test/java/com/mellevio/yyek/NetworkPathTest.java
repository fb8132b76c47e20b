package com.mellevio.yyek;

import android.support.v4.app.Fragment;
import android.view.View;

import com.mellevio.yyek.activity.MainActivity;
import com.mellevio.yyek.fragment.HomeFragment;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network path's error branch: a refused request shows the server's message and changes nothing.
 * (A reply landing in a screen is shown by MainActivityTest's home page test.)
 */
public class NetworkPathTest extends AppTest {

    private static View home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no home page");
    }

    @Test
    public void aRefusedRequestShowsItsMessageAndLeavesTheScreen() throws Exception {
        // Not logged in: the stand-in refuses the unpaid-order check that quick consult makes.
        MainActivity main = open(MainActivity.class);
        home(main).findViewById(R.id.quick_call).performClick();
        waitForToast("请先登录");
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
