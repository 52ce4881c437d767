package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.evtetec.ytm.ui.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutTokensTheStartLoadsSettingsAndShowsOnboarding() {
        AppHost host = new AppHost();
        host.launch();
        OnBoardingActivity onboarding = host.await(OnBoardingActivity.class);
        ViewPager pages = onboarding.findViewById(R.id.pager_onboarding);
        host.runUntil(() -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());
    }

    @Test
    public void aSignedInPatientStartsOnTheMainScreen() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        host.await(MainActivity.class);
    }
}
