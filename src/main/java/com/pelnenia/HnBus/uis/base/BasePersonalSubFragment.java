/*
 * Base for screens shown inside PersonalFragment. Each names a title resource that becomes the
 * activity title on resume, and server replies are shown as short toasts.
 */
package com.pelnenia.HnBus.uis.base;

import android.content.Context;
import android.widget.Toast;

import com.pelnenia.HnBus.models.api.ResponseListener;
import com.pelnenia.HnBus.models.api.bean.result.ApiResponse;

public abstract class BasePersonalSubFragment extends TntCacheFragment {

    public abstract int getTitle();

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getTitle());
    }

    protected Context getActivityContext() {
        return getActivity();
    }

    protected Object getFragmentContext() {
        return this;
    }

    protected void showMessage(String msg) {
        // Replies arrive asynchronously and may come after the fragment is detached, so the toast
        // is skipped when it is not added.
        if (isAdded()) Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * An inner class so it can reach showMessage. Subclasses override onSuccess where the data
     * must be used, and keep the failure toast.
     */
    public class MessageListener implements ResponseListener<ApiResponse> {
        @Override
        public void onSuccess(String msg, ApiResponse data) {
            showMessage(msg);
        }

        @Override
        public void onFail(String msg) {
            showMessage(msg);
        }
    }
}
