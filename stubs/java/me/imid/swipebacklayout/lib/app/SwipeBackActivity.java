// Stand-in for SwipeBackLayout's SwipeBackActivity (not served by any registry): an AppCompatActivity that hands out its
// SwipeBackLayout settings holder (no swipe gesture).
package me.imid.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity {
    private final SwipeBackLayout swipeBackLayout = new SwipeBackLayout();

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
