/*
 * Checks origami_results opened for grid position 3, which shows the Christmas Tree category with
 * three step images. Each test starts the screen with the same extra MainActivity sends.
 * assertStep reads the step counter and the resource the step image was made from. The tests
 * compare these after opening and after taps on the left and right buttons, and check that home
 * finishes the screen.
 */
package com.lorvitia.origami_for_xmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrigamiResultsTest {
    private origami_results activity;

    @Before
    public void start() {
        // Opened as MainActivity opens it, for position 3 of the grid.
        Intent intent = new Intent().putExtra(new functions().ITEM_INFORMATION, "3");
        activity = Robolectric.buildActivity(origami_results.class, intent).setup().get();
    }

    private void assertStep(String counter, int image) {
        assertEquals(counter, ((TextView) activity.findViewById(R.id.txt_count_number)).getText().toString());
        ImageView imgformula = activity.findViewById(R.id.imgformula);
        // getCreatedFromResId is Robolectric's record of the resource a drawable came from, so
        // this checks which image was set rather than its pixels.
        assertEquals(image, shadowOf(imgformula.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void showsTheTappedCategory() {
        assertEquals("Christmas Tree", activity.getActionBar().getTitle());
        ImageView icon = activity.getWindow().getDecorView().findViewById(android.R.id.home);
        assertEquals(R.drawable.ic_tree, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The first counter starts with a space that the counters set by the buttons lack, so the
        // text set on opening is compared as it stands.
        assertStep(" 1 / 3", R.drawable.tree_1);
    }

    @Test
    public void buttonsStepThroughTheImagesAndStopAtEachEnd() {
        // Left at step 1 stays at 1, and two rights from step 2 stop at 3, so the buttons never
        // pass either end.
        activity.findViewById(R.id.btn_left).performClick();
        assertStep("1 / 3", R.drawable.tree_1);
        activity.findViewById(R.id.btn_right).performClick();
        assertStep("2 / 3", R.drawable.tree_2);
        activity.findViewById(R.id.btn_right).performClick();
        activity.findViewById(R.id.btn_right).performClick();
        assertStep("3 / 3", R.drawable.tree_3);
        activity.findViewById(R.id.btn_left).performClick();
        assertStep("2 / 3", R.drawable.tree_2);
    }

    @Test
    public void homeLeaves() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
