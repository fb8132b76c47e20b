package com.mellevio.yyek;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellevio.yyek.activity.MainActivity;
import com.mellevio.yyek.fragment.HomeFragment;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The network path: a screen's request reaches the backend stand-in and its reply lands in the screen. */
public class NetworkPathTest extends AppTest {

    private static View home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no home page");
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void homePageShowsTheRecommendedDoctorsFromTheStandIn() throws Exception {
        login("13900000001");
        MainActivity main = open(MainActivity.class);
        RecyclerView list = home(main).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        waitFor(() -> list.getChildCount() > 0);
        assertTrue(texts(list.getChildAt(0)).contains("陈思远"));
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
