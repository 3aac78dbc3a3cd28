package com.pelnenia.HnBus.uis.personal.prefrences;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.models.api.ApiClient;
import com.pelnenia.HnBus.models.api.bean.result.ApiResponse;
import com.pelnenia.HnBus.uis.base.BasePersonalSubFragment;
import com.pelnenia.HnBus.uis.base.TntCacheFragment;
import com.pelnenia.HnBus.uis.personal.PersonalFragment;

public class PrefrencesFragment extends BasePersonalSubFragment implements TntCacheFragment.IFirstViewCreated {

    @BindView(R.id.tv_unread)
    TextView mTvUnread;

    @Override
    public int getTitle() {
        return R.string.prefrences_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return setContentView(inflater, container, R.layout.fragment_prefrences, this);
    }

    @Override
    public void onFirstViewCreated(View contentView) {
        ButterKnife.bind(getFragmentContext(), contentView);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApiClient.getInstance().getUserInfo(getActivityContext(), new MessageListener() {
            @Override
            public void onSuccess(String msg, ApiResponse data) {
                mTvUnread.setText(data.getString("unread"));
            }
        });
    }

    @OnClick(R.id.layout_about)
    public void toAbout() {
        ((PersonalFragment) getParentFragment()).toNextFragment(new AboutFragment());
    }

    @OnClick(R.id.layout_msgs)
    public void toMsgs() {
        toWebPage("msgs");
    }

    @OnClick(R.id.layout_service)
    public void toService() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.service_phone))));
    }

    @OnClick(R.id.layout_complains)
    public void toComplains() {
        toWebPage("complains");
    }

    @OnClick(R.id.layout_customizes)
    public void toCustomizes() {
        toWebPage("customizes");
    }

    @OnClick(R.id.layout_privacy)
    public void toPrivacy() {
        toWebPage("privacy");
    }

    @OnClick(R.id.layout_instructions)
    public void toInstructions() {
        toWebPage("instructions");
    }

    private void toWebPage(String name) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.api_url) + name)));
    }
}
