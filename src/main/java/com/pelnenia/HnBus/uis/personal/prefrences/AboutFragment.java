/*
 * Shows the about text. onCreateView inflates and binds the layout, then starts an ApiClient
 * request whose HTML result is rendered into mTvAbout. An empty result or a failure shows the
 * server message instead. Bindings are released in onDestroyView.
 */
package com.pelnenia.HnBus.uis.personal.prefrences;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.models.api.ApiClient;
import com.pelnenia.HnBus.models.api.ResponseListener;
import com.pelnenia.HnBus.uis.base.BasePersonalSubFragment;

public class AboutFragment extends BasePersonalSubFragment {

    @BindView(R.id.tv_about)
    TextView mTvAbout;

    Unbinder unbinder;

    @Override
    public int getTitle() {
        return R.string.about_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_about, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        // The request starts before the view is returned, so the reply can arrive after the view
        // is gone; onSuccess guards against that.
        getAboutUsInfo();
        return contentView;
    }

    private void getAboutUsInfo() {
        ApiClient.getInstance().getAboutUsInfo(getActivityContext(), new ResponseListener<String>() {
            @Override
            public void onSuccess(String msg, String data) {
                // Once onDestroyView has unbound the views, mTvAbout is null and a late reply is
                // dropped here.
                if (mTvAbout == null) return;
                if (!TextUtils.isEmpty(data)) {
                    mTvAbout.setText(Html.fromHtml(data));
                } else {
                    showMessage(msg);
                }
            }

            @Override
            public void onFail(String msg) {
                showMessage(msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
