/*
 * Drives MainActivity under Robolectric, building a fresh activity before each test. The tests
 * check the title, the 31 categories in both the grid and the drawer, and the banner's visibility.
 * They also cover taps that open origami_results, the home item toggling the drawer, and the share
 * and exit menu items. Menu items are clicked through the activity's shadow, and started intents
 * are read back from it rather than launched.
 */
package com.lorvitia.origami_for_xmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views, menu and listeners exist before any test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private AdView banner() {
        // The adView id names a container, and the banner is taken as its first child, so adding a
        // view ahead of it would break this cast.
        return (AdView) ((ViewGroup) activity.findViewById(R.id.adView)).getChildAt(0);
    }

    @Test
    public void startsWithTheCategoriesAndAHiddenBanner() {
        assertEquals("Origami for Christmas", activity.getActionBar().getTitle());
        assertEquals(31, ((AdapterView<?>) activity.findViewById(R.id.gridview_main)).getCount());
        assertEquals(31, ((AdapterView<?>) activity.findViewById(R.id.list_slidermenu)).getCount());
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void bannerShowsOnceAnAdArrives() {
        // loadAd requests nothing, so no ad ever arrives by itself; the test calls the banner's
        // listener directly to stand for an arrival.
        banner().getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void gridAndDrawerOpenTheTappedCategory() {
        String key = new functions().ITEM_INFORMATION;
        for (int id : new int[] {R.id.gridview_main, R.id.list_slidermenu}) {
            AdapterView<?> list = activity.findViewById(id);
            // Position and id are both 7, and the extra is expected as the string "7".
            // getNextStartedActivity removes the intent it returns, so the second pass of the loop
            // sees only its own.
            list.performItemClick(null, 7, 7);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(origami_results.class.getName(), started.getComponent().getClassName());
            assertEquals("7", started.getStringExtra(key));
        }
    }

    /** Lets the drawer slide to its end: the slide moves on as frames are drawn, and Robolectric draws none. */
    private static void settle(View drawer) {
        // Running queued work for a second, then computeScroll, carries the drawer's slide to its
        // end; the final idle runs whatever that step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeItemTogglesTheDrawerAndTitle() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View menu = activity.findViewById(R.id.list_slidermenu);

        // The title is set to x first, so the check below proves that opening the drawer puts the
        // app title back; the second half does the same for closing.
        activity.getActionBar().setTitle("x");
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(menu));
        assertEquals("Origami for Christmas", activity.getActionBar().getTitle());

        activity.getActionBar().setTitle("x");
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(menu));
        assertEquals("Origami for Christmas", activity.getActionBar().getTitle());
    }

    @Test
    public void shareSendsTheAppText() {
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The expected subject ends in two spaces, and the comparison is exact.
        assertEquals("[Origami for Christmas]  ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Origami for Christmas app"));
    }

    @Test
    public void exitFinishes() {
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        assertTrue(activity.isFinishing());
    }
}
