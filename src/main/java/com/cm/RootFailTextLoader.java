/*
 * Fetches stored failure texts by key from the private "root_fail_text" preferences and splits off
 * their id part.
 */
package com.cm;

import android.content.Context;

/**
 * The failure texts kept in the app's data (SharedPreferences "root_fail_text"): each key holds
 * "textId|text".
 */
public class RootFailTextLoader {

    public final Context context;

    public RootFailTextLoader(Context context) {
        this.context = context;
    }

    public String loadText(String key) {
        // Gives null when the key has no value.
        return context.getSharedPreferences("root_fail_text", Context.MODE_PRIVATE).getString(key, null);
    }

    /** The id part of a loaded text, the part before '|'. */
    public String parseTextId(String info) {
        // For "12|Disk full" this gives "12"; with no '|' the whole string comes back.
        int split = info.indexOf('|');
        return split < 0 ? info : info.substring(0, split);
    }
}
