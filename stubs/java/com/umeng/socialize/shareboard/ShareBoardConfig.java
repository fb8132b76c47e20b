// Stand-in for Umeng share's ShareBoardConfig (service not rebuilt): look of the share board (ShareAction.open reads the fields).
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_BOTTOM = 3;
    public static final int BG_SHAPE_NONE = 0, BG_SHAPE_CIRCULAR = 1;

    public int position = SHAREBOARD_POSITION_BOTTOM, itemShape = BG_SHAPE_NONE;
    public int itemColor, itemPressedColor, boardColor = 0xffffffff;
    public String titleText;
    public boolean indicatorVisible = true, cancelVisible = true;

    public ShareBoardConfig setShareboardPostion(int position) { this.position = position; return this; }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) { itemShape = shape; return this; }

    public ShareBoardConfig setTitleText(String text) { titleText = text; return this; }

    public ShareBoardConfig setMenuItemBackgroundColor(int normal, int pressed) { itemColor = normal; itemPressedColor = pressed; return this; }

    public ShareBoardConfig setShareboardBackgroundColor(int color) { boardColor = color; return this; }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) { indicatorVisible = visible; return this; }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) { cancelVisible = visible; return this; }
}
