package com.pelnenia.HnBus.views;

import android.content.Context;
import android.util.AttributeSet;

// The code input of real-name authentication; its "get code" button comes with that blocked issue.
public class InputVerify extends InputCommon {

    public InputVerify(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
