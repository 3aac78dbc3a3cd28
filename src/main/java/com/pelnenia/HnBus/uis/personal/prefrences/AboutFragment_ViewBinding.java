/*
 * Binds AboutFragment's mTvAbout to the tv_about view inside the given source view and clears it
 * again on unbind; findRequiredViewAsType throws when tv_about is absent or not a TextView.
 */
package com.pelnenia.HnBus.uis.personal.prefrences;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenia.HnBus.R;

public class AboutFragment_ViewBinding implements Unbinder {
    private AboutFragment target;

    public AboutFragment_ViewBinding(AboutFragment target, View source) {
        this.target = target;
        target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    }

    @Override
    public void unbind() {
        target.mTvAbout = null;
    }
}
