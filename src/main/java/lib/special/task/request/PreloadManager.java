/*
 * A single shared instance whose preload only logs the scene and type it is given.
 */
package lib.special.task.request;

import lib.special.util.AppLog;

public class PreloadManager {

    public static final PreloadManager instance = new PreloadManager();

    public static PreloadManager getInstance() {
        return instance;
    }

    public void preload(int scene, int type) {
        // Writes only while AppLog is enabled.
        AppLog.debug("PreloadManager", "preload " + scene + " " + type);
    }
}
