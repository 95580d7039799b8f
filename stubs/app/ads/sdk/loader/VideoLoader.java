// Stand-in for the ad SDK's video ad loader (ad service, not rebuilt): see README. A preload
// is recorded and fills nothing.
package app.ads.sdk.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VideoLoader {

    public static final List<String> preloads = new ArrayList<>();

    public void preload(Context context, String position, AdListener listener) {
        preloads.add(position);
        if (listener != null) {
            listener.onAdFailed(-1);
        }
    }
}
