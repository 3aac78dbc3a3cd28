/*
 * Binds a PrefrencesFragment to its layout. The constructor stores the tv_unread text view into
 * mTvUnread. It then finds seven required row views and gives each a debounced listener that calls
 * its matching fragment method: toAbout, toMsgs, toService, toComplains, toCustomizes, toPrivacy
 * or toInstructions. Each row view is kept in its own field so that unbind can detach exactly
 * those listeners. unbind clears mTvUnread, detaches all seven listeners, and throws if the
 * binding was already cleared.
 */
package com.pelnenia.HnBus.uis.personal.prefrences;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenia.HnBus.R;

public class PrefrencesFragment_ViewBinding implements Unbinder {
    private PrefrencesFragment target;

    /**
     * The seven fields are filled in constructor order and emptied in the same order by unbind.
     * Adding a row needs a new field, a lookup and listener here, and a matching pair of lines in
     * unbind.
     */
    private View view2131231010;
    private View view2131231020;
    private View view2131231030;
    private View view2131231013;
    private View view2131231014;
    private View view2131231021;
    private View view2131231018;

    @UiThread
    public PrefrencesFragment_ViewBinding(final PrefrencesFragment target, View source) {
        this.target = target;

        // One local View is reused for every row; each found view is copied to its field before
        // the next lookup overwrites it.
        View view;
        // All eight lookups are required, so a layout missing any of these ids fails when the
        // binding is built, not on the first click.
        target.mTvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'mTvUnread'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_about, "method 'toAbout'");
        view2131231010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAbout();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_msgs, "method 'toMsgs'");
        view2131231020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMsgs();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_service, "method 'toService'");
        view2131231030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toService();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_complains, "method 'toComplains'");
        view2131231013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toComplains();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_customizes, "method 'toCustomizes'");
        view2131231014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCustomizes();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_privacy, "method 'toPrivacy'");
        view2131231021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPrivacy();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_instructions, "method 'toInstructions'");
        view2131231018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toInstructions();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrefrencesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw at the check above instead of
        // dereferencing the view fields already set to null below.
        this.target = null;

        target.mTvUnread = null;

        // Each listener captures the fragment, so it is removed from its view before the field is
        // nulled; otherwise the view would still call into an unbound fragment.
        view2131231010.setOnClickListener(null);
        view2131231010 = null;
        view2131231020.setOnClickListener(null);
        view2131231020 = null;
        view2131231030.setOnClickListener(null);
        view2131231030 = null;
        view2131231013.setOnClickListener(null);
        view2131231013 = null;
        view2131231014.setOnClickListener(null);
        view2131231014 = null;
        view2131231021.setOnClickListener(null);
        view2131231021 = null;
        view2131231018.setOnClickListener(null);
        view2131231018 = null;
    }
}
