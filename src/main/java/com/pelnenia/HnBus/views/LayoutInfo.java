/*
 * TextView that keeps its XML text as a label and shows set values as "label: value". For example,
 * label Phone with setInfo("123") shows "Phone: 123" while getInfo returns "123", and repeated
 * calls do not stack.
 */
package com.pelnenia.HnBus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LayoutInfo extends TextView {

    private final CharSequence mLabel;

    private String mInfo = "";

    public LayoutInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLabel = getText();
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String info) {
        mInfo = info;
        setText(mLabel + ": " + info);
    }
}
