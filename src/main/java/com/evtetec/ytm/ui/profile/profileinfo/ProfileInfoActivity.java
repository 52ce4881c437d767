/*
 * Declares a screen that adds no behavior beyond RootActivity.
 */
package com.evtetec.ytm.ui.profile.profileinfo;

import com.evtetec.ytm.RootActivity;

public class ProfileInfoActivity extends RootActivity {
}
