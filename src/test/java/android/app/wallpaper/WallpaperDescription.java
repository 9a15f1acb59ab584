package android.app.wallpaper;

/**
 * A placeholder for a class of Android 16 that Robolectric 4.18.1's WallpaperManager shadow names
 * in a method signature. Without it WallpaperManager can't load on SDK 35.
 */
public final class WallpaperDescription {
}
