/*
 * Shows the user's profile and lets the name be edited. Every resume reloads name, sex, phone and
 * ID card from user/info, and updateInfos sends a changed name to user/update. The reset-password
 * and auth rows lead on to their own screens, and other replies become toasts through
 * MessageListener.
 */
package com.pelnenia.HnBus.uis.personal.infos;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;

import butterknife.ButterKnife;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.models.api.ApiClient;
import com.pelnenia.HnBus.models.api.bean.request.ApiRequest;
import com.pelnenia.HnBus.models.api.bean.result.ApiResponse;
import com.pelnenia.HnBus.models.data.DataModel;
import com.pelnenia.HnBus.uis.base.BasePersonalSubFragment;
import com.pelnenia.HnBus.uis.personal.PersonalFragment;
import com.pelnenia.HnBus.views.*;

public class InfosFragment extends BasePersonalSubFragment implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before it, so
     * listeners are attached only after the bind.
     */
    InputCommon mInputName;
    LayoutInfo mInfoSex;
    LayoutInfoWithFunc mInfoPhone;
    LayoutInfo mInfoResetPassword;
    LayoutInfoWithFunc mInfoAuth;

    @Override
    public int getTitle() {
        return R.string.infos_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_infos, container, false);
        ButterKnife.bind(this, contentView);
        mInfoResetPassword.setOnClickListener(this);
        mInfoAuth.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the rows after returning from the auth activity or
        // the reset-password screen.
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.addParam("userNo", DataModel.getInstance().getUserNo());
        ApiClient.getInstance().post("user/info", apiRequest, getActivityContext(), new MessageListener() {
            @Override
            public void onSuccess(String msg, ApiResponse data) {
                mInputName.setText(data.getString("name"));
                mInfoSex.setInfo(data.getString("sex"));
                mInfoPhone.setInfo(data.getString("phone"));
                String idcard = data.getString("idcard");
                // An empty idcard shows the unauthenticated text instead of a blank value.
                mInfoAuth.setInfo(TextUtils.isEmpty(idcard) ? getString(R.string.infos_unauth) : idcard);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the two rows register this listener, so any view other than the reset-password row
        // is treated as the auth row.
        if (v == mInfoResetPassword) {
            ((PersonalFragment) getParentFragment()).toNextFragment(new ResetPasswordFragment());
        } else {
            startActivity(new Intent(getActivityContext(), RealAuthActivity.class));
        }
    }

    public void updateInfos() {
        String name = mInputName.getInputText();
        // The name is trimmed, so blank or spaces-only input shows the name hint and sends
        // nothing.
        if (TextUtils.isEmpty(name)) {
            showMessage(getString(R.string.real_auth_input_hint_name));
            return;
        }
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.addParam("userNo", DataModel.getInstance().getUserNo());
        apiRequest.addParam("name", name);
        ApiClient.getInstance().post("user/update", apiRequest, getActivityContext(), new MessageListener());
    }
}
