/*
 * Lets a signed-in user change the password. reset reads three inputs and stops with a hint at the
 * first empty one, or when the new password and its confirmation differ. It then encrypts the old
 * and new passwords with AESUtil and sends them, with the user number from DataModel, to
 * ApiClient.editPassword. On success, a dialog's confirm button returns to the previous page
 * through the parent PersonalFragment; on failure, the server message is shown.
 */
package com.pelnenia.HnBus.uis.personal.infos;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.dialog.DialogUtils;
import com.pelnenia.HnBus.models.api.ApiClient;
import com.pelnenia.HnBus.models.api.ResponseListener;
import com.pelnenia.HnBus.models.api.bean.request.ApiRequest;
import com.pelnenia.HnBus.models.api.bean.result.ApiResponse;
import com.pelnenia.HnBus.models.data.DataModel;
import com.pelnenia.HnBus.uis.base.BasePersonalSubFragment;
import com.pelnenia.HnBus.uis.base.TntCacheFragment;
import com.pelnenia.HnBus.uis.personal.PersonalFragment;
import com.pelnenia.HnBus.utils.AESUtil;
import com.pelnenia.HnBus.views.InputCommon;

public class ResetPasswordFragment extends BasePersonalSubFragment {

    @BindView(R.id.input_old_pwd)
    InputCommon mInputOldPwd;

    @BindView(R.id.input_new_pwd)
    InputCommon mInputNewPwd;

    @BindView(R.id.input_confirm_new_pwd)
    InputCommon mInputConfirmNewPwd;

    Unbinder unbinder;

    @Override
    public int getTitle() {
        return R.string.reset_pwd_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return setContentView(inflater, container, R.layout.fragment_reset_password, new TntCacheFragment.IFirstViewCreated() {
            @Override
            public void onFirstViewCreated(View contentView) {
                unbinder = ButterKnife.bind(getFragmentContext(), contentView);
            }
        });
    }

    @OnClick(R.id.btn_reset)
    public void reset() {
        String oldPwd = mInputOldPwd.getInputText();
        String newPwd = mInputNewPwd.getInputText();
        String confirmPwd = mInputConfirmNewPwd.getInputText();
        // Checks run in field order, so when the old password is empty and the other two also
        // mismatch, only the old-password hint appears.
        if (TextUtils.isEmpty(oldPwd)) {
            showMessage(getString(R.string.reset_pwd_input_hint_old));
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            showMessage(getString(R.string.reset_pwd_input_hint_new));
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            showMessage(getString(R.string.reset_pwd_input_hint_confirm));
            return;
        }
        // The comparison is on the raw text before encryption; for example, "abc1" against "abc2"
        // stops here with msg_confirm_pwd_error.
        if (!newPwd.equals(confirmPwd)) {
            showMessage(getString(R.string.msg_confirm_pwd_error));
            return;
        }
        // Only the old and new passwords are encrypted and sent; the confirmation serves solely
        // for the equality check above. If encrypt throws, the method returns with no request and
        // no message.
        try {
            oldPwd = AESUtil.encrypt(oldPwd, "YOUR_AES_KEY_16B");
            newPwd = AESUtil.encrypt(newPwd, "YOUR_AES_KEY_16B");
        } catch (Exception e) {
            return;
        }
        final ApiRequest apiRequest = new ApiRequest();
        apiRequest.addParam("userNo", DataModel.getInstance().getUserNo());
        apiRequest.addParam("oldPassword", oldPwd);
        apiRequest.addParam("newPassword", newPwd);
        ApiClient.getInstance().editPassword(apiRequest, getActivityContext(), new ResponseListener<ApiResponse>() {
            @Override
            public void onSuccess(String msg, ApiResponse data) {
                DialogUtils.showDialogSucc(getActivityContext(), false, msg, getString(R.string.dialog_btn_confirm), new DialogUtils.BtnListener() {
                    @Override
                    public void onBtn() {
                        backToPrevious();
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * Requires the parent fragment to be a PersonalFragment. Any other parent makes the cast
     * throw, and no parent leaves a null that fails on the call.
     */
    private void backToPrevious() {
        ((PersonalFragment) getParentFragment()).toPreviousFragment();
    }
}
