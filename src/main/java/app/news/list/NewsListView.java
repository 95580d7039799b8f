/*
 * List view with lifecycle hooks: pausing disables it, resuming enables it, and destroying
 * detaches its adapter.
 */
package app.news.list;

import android.content.Context;
import android.widget.ListView;

/** The list of news items; paused while its screen is in the background. */
public class NewsListView extends ListView {

    public NewsListView(Context context) {
        super(context);
    }

    public void onPause() {
        setEnabled(false);
    }

    public void onResume() {
        setEnabled(true);
    }

    public void onDestroy() {
        setAdapter(null);
    }
}
