/*
 * Shows the personal menu and hosts its sub-screens in a child fragment stack. A menu button
 * pushes InfosFragment or PrefrencesFragment into container_fragment, and sub-screens call
 * toNextFragment or toPreviousFragment to move deeper or back.
 */
package com.pelnenia.HnBus.uis.personal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.uis.base.BasePersonalSubFragment;
import com.pelnenia.HnBus.uis.personal.infos.InfosFragment;
import com.pelnenia.HnBus.uis.personal.prefrences.PrefrencesFragment;

public class PersonalFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_personal, container, false);
        contentView.findViewById(R.id.btn_infos).setOnClickListener(this);
        contentView.findViewById(R.id.btn_prefrences).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        // Only the two menu buttons use this listener, and any id other than btn_infos opens
        // preferences.
        toNextFragment(v.getId() == R.id.btn_infos ? new InfosFragment() : new PrefrencesFragment());
    }

    public void toNextFragment(BasePersonalSubFragment fragment) {
        // The back stack entry lets back or toPreviousFragment restore the screen below.
        // container_fragment has to be in this fragment's view.
        getChildFragmentManager().beginTransaction().replace(R.id.container_fragment, fragment).addToBackStack(null).commit();
    }

    public void toPreviousFragment() {
        getChildFragmentManager().popBackStack();
    }
}
