// Stand-in for the ads service's MediaView (not the real SDK): an empty frame a layout can
// inflate; the stand-in serves no media to show in it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
