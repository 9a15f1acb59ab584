// Stand-in for the Android support library's AppCompatActivity, which no registry here serves:
// the platform Activity, whose theme brings the action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
