// Stand-in for the native ad template view of the Google Mobile Ads samples (not served by any registry here).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** The layouts' my_template: an empty frame, as no native ad ever loads here. */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.getMainBackgroundColor());
    }

    /** The stand-in's NativeAd has no assets, so there is nothing to bind. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
