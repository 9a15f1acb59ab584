// Stand-in for the Android support library's ViewPager, which no registry here serves: it hands on
// to the working copy that the platform keeps in com.android.internal.widget, which holds one
// page change listener.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike the real ViewPager, which keeps every listener added, this stub keeps only one.
 */
public class ViewPager extends com.android.internal.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the earlier listener rather than adding to it.
     */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        setOnPageChangeListener(listener);
    }

    public interface OnPageChangeListener extends com.android.internal.widget.ViewPager.OnPageChangeListener {
    }
}
