package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.ui.doctors.CategoriesFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void theHomeTabShowsTheCallCreditsAndTheServersSlidersAndBookOpensTheAppointmentTab() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        MainActivity main = host.await(MainActivity.class);
        ViewPager2 sliders = main.findViewById(R.id.view_pager2);
        host.runUntil(() -> sliders.getAdapter() != null && sliders.getAdapter().getItemCount() == 2);
        assertEquals("Ayşe Yılmaz", ((TextView) main.findViewById(R.id.tv_person_name)).getText().toString());
        assertEquals("Hemen Görüş: 2 adet", ((TextView) main.findViewById(R.id.tv_hemengorus)).getText().toString());
        assertEquals("Randevulu: 1 adet", ((TextView) main.findViewById(R.id.tv_randevulu)).getText().toString());
        // the app loads no videos (it has no Vimeo client), so the gallery stays hidden
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_slider).getVisibility());

        main.findViewById(R.id.rl_view_radevual).performClick();
        host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof CategoriesFragment);
        assertEquals(R.id.appointment, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }
}
