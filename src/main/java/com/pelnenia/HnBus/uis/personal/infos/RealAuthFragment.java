package com.pelnenia.HnBus.uis.personal.infos;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.dialog.DialogUtils;
import com.pelnenia.HnBus.models.api.ApiClient;
import com.pelnenia.HnBus.models.api.bean.request.ApiRequest;
import com.pelnenia.HnBus.models.api.bean.result.ApiResponse;
import com.pelnenia.HnBus.models.data.DataModel;
import com.pelnenia.HnBus.uis.base.BasePersonalSubFragment;
import com.pelnenia.HnBus.uis.base.TntCacheFragment;
import com.pelnenia.HnBus.views.InputCommon;
import com.pelnenia.HnBus.views.InputVerify;

public class RealAuthFragment extends BasePersonalSubFragment implements View.OnClickListener, TntCacheFragment.IFirstViewCreated,
        DialogUtils.BtnListener {

    @BindView(R.id.input_name)
    InputCommon mInputName;

    @BindView(R.id.input_idcard)
    InputCommon mInputIdcard;

    @BindView(R.id.input_phone)
    InputCommon mInputPhone;

    @BindView(R.id.input_verify)
    InputVerify mInputVerify;

    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;

    @BindView(R.id.tv_authorization)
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

    @OnClick(R.id.tv_authorization)
    public void toAgreement() {
        new AlertDialog.Builder(getActivityContext()).setTitle(R.string.real_auth_agreement)
                .setMessage(R.string.real_auth_agreement_text).setPositiveButton(R.string.dialog_btn_confirm, null).show();
    }

    @OnClick(R.id.btn_auth)
    public void auth() {
        String name = mInputName.getInputText();
        String idcard = mInputIdcard.getInputText();
        String phone = mInputPhone.getInputText();
        String code = mInputVerify.getInputText();
        if (TextUtils.isEmpty(name)) {
            showMessage(getString(R.string.real_auth_input_hint_name));
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            showMessage(getString(R.string.real_auth_input_hint_idcard));
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showMessage(getString(R.string.real_auth_input_hint_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage(getString(R.string.real_auth_input_hint_code));
            return;
        }
        if (!mCbAgree.isChecked()) {
            showMessage(getString(R.string.real_auth_msg_agree));
            return;
        }
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.addParam("userNo", DataModel.getInstance().getUserNo());
        apiRequest.addParam("name", name);
        apiRequest.addParam("idcard", idcard);
        apiRequest.addParam("phone", phone);
        apiRequest.addParam("code", code);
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
