/*
 * Menu of preference actions. About opens a sub-screen in PersonalFragment's stack, service opens
 * the dialer, and the other entries open web pages under the api_url base.
 */
package com.pelnenia.HnBus.uis.personal.prefrences;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.uis.base.BasePersonalSubFragment;
import com.pelnenia.HnBus.uis.personal.PersonalFragment;

public class PrefrencesFragment extends BasePersonalSubFragment {

    TextView mTvUnread;

    @Override
    public int getTitle() {
        return R.string.prefrences_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_prefrences, container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * Pushed onto the parent's child back stack, so back returns to this menu.
     */
    public void toAbout() {
        ((PersonalFragment) getParentFragment()).toNextFragment(new AboutFragment());
    }

    public void toMsgs() {
        toWebPage("msgs");
    }

    public void toService() {
        // ACTION_DIAL opens the dialer with the service_phone number filled in, without placing
        // the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.service_phone))));
    }

    public void toComplains() {
        toWebPage("complains");
    }

    public void toCustomizes() {
        toWebPage("customizes");
    }

    public void toPrivacy() {
        toWebPage("privacy");
    }

    public void toInstructions() {
        toWebPage("instructions");
    }

    private void toWebPage(String name) {
        // The page name is appended to the api_url value, so toMsgs opens that base followed by
        // "msgs".
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.api_url) + name)));
    }
}
