/*
 * Entry activity that records the user number and shows PersonalFragment as the full-screen
 * content.
 */
package com.pelnenia.HnBus.uis;

import android.os.Bundle;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.models.data.DataModel;
import com.pelnenia.HnBus.uis.base.TntNavigatorActivity;
import com.pelnenia.HnBus.uis.personal.PersonalFragment;

public class MainActivity extends TntNavigatorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every create, including recreation, so that fragments restored afterwards find
        // the user number.
        DataModel.getInstance().setUserNo(getString(R.string.user_no));
        // On recreation the fragment manager restores PersonalFragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            PersonalFragment personalFragment = new PersonalFragment();
            // As the primary navigation fragment, its child back stack is popped by the back key
            // before the activity itself handles back.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, personalFragment)
                    .setPrimaryNavigationFragment(personalFragment).commit();
        }
    }
}
