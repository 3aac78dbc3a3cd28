/*
 * Hosts the real-name authentication screen: after inflating its layout, it sets the title and
 * puts a RealAuthFragment into container_fragment.
 */
package com.pelnenia.HnBus.uis.personal.infos;

import android.os.Bundle;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.uis.base.TntNavigatorActivity;

public class RealAuthActivity extends TntNavigatorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_auth);
        initViews();
    }

    private void initViews() {
        setTitle(R.string.real_auth_title);

        // replace removes any fragment already held by container_fragment before adding the new
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment, new RealAuthFragment()).commit();
    }

}
