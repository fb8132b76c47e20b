// Stand-in for Kongzue DialogV3's OnMenuItemClickListener (not served by any registry): the tapped menu entry.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
