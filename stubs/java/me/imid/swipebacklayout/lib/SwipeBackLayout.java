// Stand-in for SwipeBackLayout's SwipeBackLayout (not served by any registry): only holds the edge size and the on/off
// switch the app sets; the swipe-to-close gesture itself is left out.
package me.imid.swipebacklayout.lib;

public class SwipeBackLayout {
    private int edgeSize;
    private boolean enableGesture = true;

    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }
}
