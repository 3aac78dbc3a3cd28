package com.pelnenia.HnBus.uis.personal.infos;

import android.widget.CheckBox;
import android.widget.TextView;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.uis.base.BasePersonalSubFragment;
import com.pelnenia.HnBus.views.InputCommon;
import com.pelnenia.HnBus.views.InputVerify;

// Real-name authentication is not written yet (its issue is blocked by the size limit): the screen stays empty.
public class RealAuthFragment extends BasePersonalSubFragment {

    InputCommon mInputName;

    InputCommon mInputIdcard;

    InputCommon mInputPhone;

    InputVerify mInputVerify;

    CheckBox mCbAgree;

    TextView mTvAuthorization;

    @Override
    public int getTitle() {
        return R.string.real_auth_title;
    }

    public void toAgreement() {
    }

    public void auth() {
    }
}
