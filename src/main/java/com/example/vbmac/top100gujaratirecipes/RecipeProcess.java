/*
 * Shows the recipe picked in the list, whose name and position RecipyAdapter saved in shared
 * preferences. The position indexes both the process-text string array and the image typed array.
 * setupControls opens the preferences, finds the views and obtains the images array, and
 * initGlobal then fills them, so the two must run in that order. An interstitial ad is requested
 * on start and shown once it loads. Every back path (the back icon, the system back key and the
 * home item) launches MainActivity and finishes this screen.
 */
package com.example.vbmac.top100gujaratirecipes;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.vbmac.top100gujaratirecipes.Constants.AppConstants;
import com.example.vbmac.top100gujaratirecipes.Utilities.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class RecipeProcess extends AppCompatActivity {

    private TextView txt_Process;
    private String[] allRecipesProcesses;
    private ImageView iv_Recipe,iv_Back;
    TypedArray allRecipesPhotos;
    SharedPreferences pref;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_process);
        // initGlobal reads pref, the views and allRecipesPhotos, which are all assigned here, so
        // swapping these calls would fail.
        setupControls();
        initGlobal();
    }

    private void initGlobal() {
        // Falls back to the app name when no recipe was saved, although the action bar was already
        // hidden in setupControls.
        getSupportActionBar().setTitle(pref.getString(AppConstants.SELECTED_RECIPE, getResources().getString(R.string.app_name)));
        allRecipesProcesses = getResources().getStringArray(R.array.recipies_process);
        // A missing position defaults to 0, the first recipe; the process array must have at least
        // as many entries as the list.
        txt_Process.setText(allRecipesProcesses[pref.getInt(AppConstants.SELECTED_POS,0)]);
        iv_Recipe.setImageResource(allRecipesPhotos.getResourceId(pref.getInt(AppConstants.SELECTED_POS,0),0));
        // The typed array is used once, so it is released here and must not be read after this
        // line.
        allRecipesPhotos.recycle();
    }

    private void setupControls() {
        getSupportActionBar().hide();
        pref = getSharedPreferences(AppConstants.MY_PREF, MODE_PRIVATE);
        txt_Process = (TextView)findViewById(R.id.txt_Process);
        iv_Recipe = (ImageView)findViewById(R.id.iv_Recipe);
        iv_Back = (ImageView)findViewById(R.id.iv_Back);
        allRecipesPhotos = getResources().obtainTypedArray(R.array.images);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // The empty-string default leaves the collapsing toolbar untitled if nothing was selected.
        collapsingToolbar.setTitle(pref.getString(AppConstants.SELECTED_RECIPE,""));



        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is displayed as soon as it finishes loading, with no user action.
                showInterstitial();
            }

        });

        iv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onBackPressed();
            }
        });
    }
    private void showInterstitial() {
        // show is only called once an ad has loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    public void onBackPressed() {
        // Starts MainActivity explicitly, because the list activity finished itself before opening
        // this screen.
        Utility.launchExitIntent(RecipeProcess.this,MainActivity.class);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // The home item is handled above, and the item still passes to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
