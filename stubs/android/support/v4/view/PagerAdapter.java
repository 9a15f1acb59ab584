// Stand-in for the Android support library's PagerAdapter, which no registry here serves: the
// working copy that the platform keeps in com.android.internal.widget.
package android.support.v4.view;

public abstract class PagerAdapter extends com.android.internal.widget.PagerAdapter {
}
