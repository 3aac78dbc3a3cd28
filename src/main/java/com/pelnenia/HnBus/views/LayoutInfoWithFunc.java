/*
 * LayoutInfo subclass with no added behavior, used for the phone and auth rows.
 */
package com.pelnenia.HnBus.views;

import android.content.Context;
import android.util.AttributeSet;

public class LayoutInfoWithFunc extends LayoutInfo {

    public LayoutInfoWithFunc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
