/*
 * Shows recipe names with a parallel image array as fixed-height rows, and turns a tap into a
 * hand-off to the detail screen. Tapping a row saves the recipe name and its position in shared
 * preferences, launches RecipeProcess and finishes the hosting activity. The detail screen uses
 * only the saved position to index its own process and image arrays, so those arrays must list
 * recipes in the same order as Recipy and images here.
 */
package com.example.vbmac.top100gujaratirecipes.Adaptes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.vbmac.top100gujaratirecipes.Constants.AppConstants;
import com.example.vbmac.top100gujaratirecipes.R;
import com.example.vbmac.top100gujaratirecipes.RecipeProcess;
import com.example.vbmac.top100gujaratirecipes.Utilities.Utility;

import java.util.List;

public class RecipyAdapter extends RecyclerView.Adapter<RecipyAdapter.ViewHolder> {

    Activity activity;
    /**
     * Height given to every row's root layout; it is read when each holder is built.
     */
    private int h;
    List<String> Recipy;
    LinearLayout.LayoutParams lp;
    TypedArray images;
    SharedPreferences.Editor editor;
    SharedPreferences pref;

    public RecipyAdapter(Activity activity, int h, List<String> Recipy, TypedArray images) {
        this.activity = activity;
        this.h = h;
        this.Recipy = Recipy;
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(activity).inflate(R.layout.row_recipy,
                parent, false);
        // Runs before any holder is returned, so editor is always set by the time a row can be
        // clicked.
        pref = activity.getSharedPreferences(AppConstants.MY_PREF, Activity.MODE_PRIVATE);
        editor = pref.edit();
        RecipyAdapter.ViewHolder viewHolder = new RecipyAdapter.ViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecipyAdapter.ViewHolder holder, int position) {
        holder.txt_RecipeName.setText(Recipy.get(position));
        // A missing image entry yields resource id 0, so images should have at least as many
        // entries as Recipy.
        holder.iv_Image.setImageResource(images.getResourceId(position, 0));
    }

    @Override
    public int getItemCount() {
        return Recipy.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout main_Linear;
        private TextView txt_RecipeName;
        private ImageView iv_Image;

        public ViewHolder(View itemView) {
            super(itemView);
            main_Linear = (LinearLayout) itemView.findViewById(R.id.main_Linear);
            txt_RecipeName = (TextView) itemView.findViewById(R.id.txt_RecipeName);
            iv_Image = (ImageView) itemView.findViewById(R.id.iv_Image);
            // lp is a shared adapter field that each new holder overwrites; only the height h
            // varies.
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            main_Linear.setLayoutParams(lp);
            main_Linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects the row's current place
                    // in the adapter.
                    editor.putString(AppConstants.SELECTED_RECIPE, Recipy.get(getAdapterPosition()));
                    editor.putInt(AppConstants.SELECTED_POS, getAdapterPosition());
                    editor.apply();
                    Utility.launchEntryIntent(activity, RecipeProcess.class);
                    // The list screen is removed from the back stack, and RecipeProcess returns to
                    // MainActivity on its own.
                    activity.finish();
                }
            });
        }
    }
}
