/*
 * Robolectric tests that drive the recipe list and the recipe screen it opens. Each test gets a
 * fresh list, finds rows and views through small helpers, and compares text, drawable resource
 * ids, stored preferences and started intents. pick taps a row, then builds RecipeProcess from the
 * intent the list recorded, so the recipe screen reads what the tap stored. Only create() runs
 * there and the main looper stays idle, which lets the interstitial test observe the ad before and
 * after its load.
 */
package com.example.vbmac.top100gujaratirecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.vbmac.top100gujaratirecipes.Constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RecipeJobsTest {

    /**
     * JUnit makes a new instance per test, so every test starts from a newly set-up list; the
     * fields below read its resources in declaration order.
     */
    private final MainActivity list = Robolectric.setupActivity(MainActivity.class);
    private final String[] names = list.getResources().getStringArray(R.array.recipies_name);
    private final String[] processes = list.getResources().getStringArray(R.array.recipies_process);
    /**
     * Expected drawables, index-aligned with names and processes.
     */
    private final int[] photos = {R.drawable.dhokla, R.drawable.khandvi, R.drawable.thepla, R.drawable.undhiyu};

    /**
     * Child index equals adapter position only while the list is unscrolled.
     */
    private View row(int position) {
        return ((RecyclerView) list.findViewById(R.id.rv_Recipy)).getChildAt(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int photo(View view, int id) {
        // The shadow records the resource id the drawable came from, so images are compared by id
        // rather than by pixels.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String started(Activity activity) {
        // Consumes the recorded intent, so a second call on the same activity sees the next one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void assertShows(Activity recipe, int i) {
        View view = recipe.getWindow().getDecorView();
        assertEquals(processes[i], text(view, R.id.txt_Process));
        assertEquals(photos[i], photo(view, R.id.iv_Recipe));
    }

    /** Taps the row and creates the activity it started; the main looper is left unrun. */
    private RecipeProcess pick(int position) {
        row(position).performClick();
        return Robolectric.buildActivity(RecipeProcess.class, shadowOf(list).getNextStartedActivity()).create().get();
    }

    @Test
    public void listShowsEveryRecipeWithItsPhotoAndRowHeight() {
        // Same value MainActivity passes to its adapter, e.g. a 1920-pixel screen gives 384-pixel
        // rows.
        int h = list.getResources().getDisplayMetrics().heightPixels / 5;
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(i), R.id.txt_RecipeName));
            assertEquals(photos[i], photo(row(i), R.id.iv_Image));
            assertEquals(h, row(i).getHeight());
        }
    }

    @Test
    public void tappingARowStoresItAndOpensItsProcess() {
        row(2).performClick();
        SharedPreferences pref = list.getSharedPreferences(AppConstants.MY_PREF, Activity.MODE_PRIVATE);
        // The defaults null and -1 make a missing write fail instead of matching.
        assertEquals(names[2], pref.getString(AppConstants.SELECTED_RECIPE, null));
        assertEquals(2, pref.getInt(AppConstants.SELECTED_POS, -1));
        assertEquals(RecipeProcess.class.getName(), started(list));
        assertTrue(list.isFinishing());
    }

    @Test
    public void recipeShowsTheStoredNameProcessAndPhoto() {
        RecipeProcess recipe = pick(1);
        assertEquals(names[1], ((CollapsingToolbarLayout) recipe.findViewById(R.id.collapsing_toolbar)).getTitle());
        assertShows(recipe, 1);
    }

    @Test
    public void recipeWithNothingStoredShowsTheFirst() {
        // Nothing was tapped in this test, so no selection is stored and position 0 is expected.
        assertShows(Robolectric.setupActivity(RecipeProcess.class), 0);
    }

    @Test
    public void interstitialIsShownOnceItHasLoaded() {
        pick(3);
        // The load is only posted to the main looper, so no dialog exists yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Running the queued tasks delivers the load, after which a shown dialog is expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backArrowRelaunchesTheList() {
        RecipeProcess recipe = pick(0);
        recipe.findViewById(R.id.iv_Back).performClick();
        assertEquals(MainActivity.class.getName(), started(recipe));
        assertTrue(recipe.isFinishing());
    }
}
