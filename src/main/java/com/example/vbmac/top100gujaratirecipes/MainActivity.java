package com.example.vbmac.top100gujaratirecipes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.vbmac.top100gujaratirecipes.Adaptes.RecipyAdapter;

import java.util.Arrays;

/**
 * The start of the app: lists every recipe with its photo.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView rv_Recipy = (RecyclerView) findViewById(R.id.rv_Recipy);
        rv_Recipy.setLayoutManager(new LinearLayoutManager(this));
        // Each row takes a fifth of the screen's height.
        rv_Recipy.setAdapter(new RecipyAdapter(this, getResources().getDisplayMetrics().heightPixels / 5,
                Arrays.asList(getResources().getStringArray(R.array.recipies_name)),
                getResources().obtainTypedArray(R.array.images)));
    }
}
