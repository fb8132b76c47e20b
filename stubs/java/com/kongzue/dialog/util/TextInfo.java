// Stand-in for Kongzue DialogV3's TextInfo (not served by any registry): font size (sp, -1 = unset) and colour (1 = unset) for dialog texts.
package com.kongzue.dialog.util;

import android.util.TypedValue;
import android.widget.TextView;

public class TextInfo {
    private int fontSize = -1;
    private int fontColor = 1;

    public TextInfo setFontSize(int fontSize) { this.fontSize = fontSize; return this; }

    public TextInfo setFontColor(int fontColor) { this.fontColor = fontColor; return this; }

    /** Applies the set values to a view. */
    public void applyTo(TextView view) {
        if (fontSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        if (fontColor != 1) view.setTextColor(fontColor);
    }
}
