/*
 * InputCommon subclass with no added behavior, used for the verification code field.
 */
package com.pelnenia.HnBus.views;

import android.content.Context;
import android.util.AttributeSet;

public class InputVerify extends InputCommon {

    public InputVerify(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
