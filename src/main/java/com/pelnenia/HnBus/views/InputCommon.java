/*
 * EditText whose getInputText trims surrounding whitespace, so callers testing with
 * TextUtils.isEmpty treat spaces-only input as empty.
 */
package com.pelnenia.HnBus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class InputCommon extends EditText {

    public InputCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getInputText() {
        return getText().toString().trim();
    }
}
