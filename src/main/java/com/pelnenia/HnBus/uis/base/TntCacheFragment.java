/*
 * Fragment base that inflates its content view only once and returns that same view on every later
 * call.
 */
package com.pelnenia.HnBus.uis.base;

import android.support.v4.app.Fragment;
import android.view.*;

public abstract class TntCacheFragment extends Fragment {

    public interface IFirstViewCreated {
        void onFirstViewCreated(View contentView);
    }

    private View mContentView;

    protected View setContentView(LayoutInflater inflater, ViewGroup container, int layoutId, IFirstViewCreated listener) {
        if (mContentView == null) {
            mContentView = inflater.inflate(layoutId, container, false);
            // Runs only on the first inflation, so one-time setup placed in the listener is not
            // repeated.
            listener.onFirstViewCreated(mContentView);
        }
        return mContentView;
    }
}
