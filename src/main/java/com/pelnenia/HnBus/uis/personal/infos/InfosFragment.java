package com.pelnenia.HnBus.uis.personal.infos;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.models.api.ApiClient;
import com.pelnenia.HnBus.models.api.bean.request.ApiRequest;
import com.pelnenia.HnBus.models.api.bean.result.ApiResponse;
import com.pelnenia.HnBus.models.data.DataModel;
import com.pelnenia.HnBus.uis.base.BasePersonalSubFragment;
import com.pelnenia.HnBus.uis.base.TntCacheFragment;
import com.pelnenia.HnBus.uis.personal.PersonalFragment;
import com.pelnenia.HnBus.views.InputCommon;
import com.pelnenia.HnBus.views.LayoutInfo;
import com.pelnenia.HnBus.views.LayoutInfoWithFunc;

public class InfosFragment extends BasePersonalSubFragment implements View.OnClickListener, TntCacheFragment.IFirstViewCreated {

    @BindView(R.id.input_name)
    InputCommon mInputName;

    @BindView(R.id.info_sex)
    LayoutInfo mInfoSex;

    @BindView(R.id.info_phone)
    LayoutInfoWithFunc mInfoPhone;

    @BindView(R.id.info_reset_password)
    LayoutInfo mInfoResetPassword;

    @BindView(R.id.info_auth)
    LayoutInfoWithFunc mInfoAuth;

    @Override
    public int getTitle() {
        return R.string.infos_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return setContentView(inflater, container, R.layout.fragment_infos, this);
    }

    @Override
    public void onFirstViewCreated(View contentView) {
        ButterKnife.bind(getFragmentContext(), contentView);
        mInfoSex.setOnClickListener(this);
        mInfoResetPassword.setOnClickListener(this);
        mInfoAuth.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApiClient.getInstance().getUserInfo(getActivityContext(), new MessageListener() {
            @Override
            public void onSuccess(String msg, ApiResponse data) {
                mInputName.setText(data.getString("name"));
                mInfoSex.setInfo(data.getString("sex"));
                mInfoPhone.setInfo(data.getString("phone"));
                String idcard = data.getString("idcard");
                mInfoAuth.setInfo(TextUtils.isEmpty(idcard) ? getString(R.string.infos_unauth) : idcard);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mInfoSex) {
            String[] sexes = getResources().getStringArray(R.array.sexes);
            mInfoSex.setInfo(sexes[0].equals(mInfoSex.getInfo()) ? sexes[1] : sexes[0]);
        } else if (v == mInfoResetPassword) {
            ((PersonalFragment) getParentFragment()).toNextFragment(new ResetPasswordFragment());
        } else {
            startActivity(new Intent(getActivityContext(), RealAuthActivity.class));
        }
    }

    @OnClick(R.id.btn_update)
    public void updateInfos() {
        String name = mInputName.getInputText();
        if (TextUtils.isEmpty(name)) {
            showMessage(getString(R.string.real_auth_input_hint_name));
            return;
        }
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.addParam("userNo", DataModel.getInstance().getUserNo());
        apiRequest.addParam("name", name);
        apiRequest.addParam("sex", mInfoSex.getInfo());
        ApiClient.getInstance().post("user/update", apiRequest, getActivityContext(), new MessageListener());
    }
}
