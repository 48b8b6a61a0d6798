// Stand-in for the ad service's banner view: the ad service is not rebuilt here, so this view
// serves no ad and only takes the banner's place in the layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With no ad served the banner takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /** No ad is served, so nothing loads. */
    public void loadAd(AdRequest request) {
    }

    /** No ad is served, so the listener is never called. */
    public void setAdListener(AdListener listener) {
    }
}
