// Stand-in for Google Mobile Ads' MediaView: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in's media content has nothing to play. */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
