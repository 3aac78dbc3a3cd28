/*
 * FragmentActivity subclass that adds nothing; MainActivity extends it.
 */
package com.pelnenia.HnBus.uis.base;

import android.support.v4.app.FragmentActivity;

public class TntNavigatorActivity extends FragmentActivity {
}
