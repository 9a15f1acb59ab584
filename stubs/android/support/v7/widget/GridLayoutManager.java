// Stand-in for the Android support library's GridLayoutManager, which no registry here serves: it
// hands on to the working copy that the platform keeps in com.android.internal.widget.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends com.android.internal.widget.GridLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
