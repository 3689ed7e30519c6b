/*
 * Preference file name and keys linking the recipe list to its detail screen.
 */
package com.example.vbmac.top100gujaratirecipes.Constants;

public class AppConstants {

    public static String MY_PREF = "shareprefrences";
    public static String SELECTED_RECIPE = "selected_recipe";
    public static String SELECTED_POS = "selected_pos";
}
