/*
 * Collects name, ID card, phone and a verification code for identity authentication. The get-code
 * button asks user/verify to send a code to the phone. auth checks every field and the agreement
 * box before posting to user/auth. On success it shows a dialog that cannot be cancelled, and
 * confirming that dialog finishes the host activity.
 */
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
import com.pelnenia.HnBus.uis.base.BasePersonalSubFragment;
import com.pelnenia.HnBus.views.*;

public class RealAuthFragment extends BasePersonalSubFragment implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView.
     */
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
        View contentView = inflater.inflate(R.layout.fragment_real_auth, container, false);
        ButterKnife.bind(this, contentView);
        contentView.findViewById(R.id.btn_get_code).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        // Only btn_get_code registers this listener, so every click here requests a code for the
        // trimmed phone text.
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.addParam("phone", mInputPhone.getInputText());
        ApiClient.getInstance().post("user/verify", apiRequest, getActivityContext(), new MessageListener());
    }

    public void toAgreement() {
        new AlertDialog.Builder(getActivityContext()).setMessage(R.string.real_auth_agreement_text).show();
    }

    public void auth() {
        // keys and inputs are parallel arrays, and InputVerify extends InputCommon, so the code
        // field fits the same array.
        String[] keys = {"name", "idcard", "phone", "code"};
        InputCommon[] inputs = {mInputName, mInputIdcard, mInputPhone, mInputVerify};
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.addParam("userNo", DataModel.getInstance().getUserNo());
        for (int i = 0; i < keys.length; i++) {
            // Fields are checked in array order, and the first empty one's hint becomes the
            // message. For example, a filled name with an empty ID card shows only the ID card
            // hint and sends nothing.
            if (TextUtils.isEmpty(inputs[i].getInputText())) {
                showMessage(inputs[i].getHint().toString());
                return;
            }
            apiRequest.addParam(keys[i], inputs[i].getInputText());
        }
        // The agreement is checked after the fields, so its message appears only once all four are
        // filled.
        if (!mCbAgree.isChecked()) {
            showMessage(getString(R.string.real_auth_msg_agree));
            return;
        }
        ApiClient.getInstance().post("user/auth", apiRequest, getActivityContext(), new MessageListener() {
            @Override
            public void onSuccess(String msg, ApiResponse data) {
                DialogUtils.showDialogSucc(getActivityContext(), false, msg, getString(R.string.dialog_btn_confirm), () -> getActivity().finish());
            }
        });
    }
}
