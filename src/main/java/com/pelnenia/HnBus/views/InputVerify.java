package com.pelnenia.HnBus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;

import com.pelnenia.HnBus.R;

public class InputVerify extends LinearLayout {

    private final InputCommon mInput;

    private final Button mBtnGetCode;

    public InputVerify(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInput = new InputCommon(context, null);
        mInput.setHint(R.string.real_auth_input_hint_code);
        addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mBtnGetCode = new Button(context);
        mBtnGetCode.setText(R.string.real_auth_get_code);
        addView(mBtnGetCode);
    }

    public void setOnGetCodeListener(OnClickListener listener) {
        mBtnGetCode.setOnClickListener(listener);
    }

    public String getInputText() {
        return mInput.getInputText();
    }
}
