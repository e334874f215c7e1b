// Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
// Activity, so that the screens extending it run on the platform's own theme and action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
