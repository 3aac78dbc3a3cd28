package com.pelnenia.HnBus.uis.personal.infos;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;
import android.widget.*;

import butterknife.ButterKnife;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.dialog.DialogUtils;
import com.pelnenia.HnBus.models.api.ApiClient;
import com.pelnenia.HnBus.models.api.bean.request.ApiRequest;
import com.pelnenia.HnBus.models.api.bean.result.ApiResponse;
import com.pelnenia.HnBus.models.data.DataModel;
import com.pelnenia.HnBus.uis.base.*;
import com.pelnenia.HnBus.views.*;

public class RealAuthFragment extends BasePersonalSubFragment implements View.OnClickListener, TntCacheFragment.IFirstViewCreated,
        DialogUtils.BtnListener {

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return setContentView(inflater, container, R.layout.fragment_real_auth, this);
    }

    @Override
    public void onFirstViewCreated(View contentView) {
        ButterKnife.bind(getFragmentContext(), contentView);
        mInputVerify.setOnGetCodeListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = mInputPhone.getInputText();
        if (TextUtils.isEmpty(phone)) {
            showMessage(getString(R.string.real_auth_input_hint_phone));
            return;
        }
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.addParam("phone", phone);
        ApiClient.getInstance().post("user/verify", apiRequest, getActivityContext(), new MessageListener());
    }

    public void toAgreement() {
        new AlertDialog.Builder(getActivityContext()).setTitle(R.string.real_auth_agreement)
                .setMessage(R.string.real_auth_agreement_text).setPositiveButton(R.string.dialog_btn_confirm, null).show();
    }

    public void auth() {
        String[] keys = {"name", "idcard", "phone", "code"};
        String[] values = {mInputName.getInputText(), mInputIdcard.getInputText(), mInputPhone.getInputText(), mInputVerify.getInputText()};
        int[] hints = {R.string.real_auth_input_hint_name, R.string.real_auth_input_hint_idcard, R.string.real_auth_input_hint_phone,
                R.string.real_auth_input_hint_code};
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.addParam("userNo", DataModel.getInstance().getUserNo());
        for (int i = 0; i < keys.length; i++) {
            if (TextUtils.isEmpty(values[i])) {
                showMessage(getString(hints[i]));
                return;
            }
            apiRequest.addParam(keys[i], values[i]);
        }
        if (!mCbAgree.isChecked()) {
            showMessage(getString(R.string.real_auth_msg_agree));
            return;
        }
        ApiClient.getInstance().post("user/auth", apiRequest, getActivityContext(), new MessageListener() {
            @Override
            public void onSuccess(String msg, ApiResponse data) {
                DialogUtils.showDialogSucc(getActivityContext(), false, msg, getString(R.string.dialog_btn_confirm), RealAuthFragment.this);
            }
        });
    }

    @Override
    public void onBtn() {
        getActivity().finish();
    }
}
