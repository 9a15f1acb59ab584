package com.solneren.trending.utils;

import com.solneren.trending.R;

public class Constains {
    // ===== Application Dependent Information ===== //

    // Dev's name
    public static final String DEV_NAME = "Sample+Studio";

    // Interstitial Ad Count
    public static final int INTERSTITIAL_COUNT = 5;

    // Asset folder
    public static final String FOLDER_ASSET = "mainfolder";

    // Menu items name
    public static final String[] MENU_NAME = {"Read Now", "More Apps", "LikeUs", "Rate Us", "Settings", "Share", "Exit"};

    // Menu items icon
    public static final int[] MENU_ICON = {R.drawable.ic_menu_read_book_100dp, R.drawable.ic_menu_more_app_100dp,
            R.drawable.ic_menu_like_100dp, R.drawable.ic_menu_rate_100dp, R.drawable.ic_menu_more_games_100dp, R.drawable.ic_menu_share_100dp,
            R.drawable.ic_menu_exit_100dp};

    // Facebook
    public static final String FACEBOOK_PAGE = "https://web.facebook.com/000000000000000";


    // ===== Application Independent Information ===== //

    // Intent
    public static final String IMAGE_INTENT = "image";
    /**
     * Key for an intent extra. The sender and receiver must use the same string.
     */
    public static final String SELECTED_INTENT = "selected";

}
