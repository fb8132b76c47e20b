// Stand-in for PictureSelector's bundled PhotoView (not served by any registry): a plain image view; pinch zoom is left out.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
