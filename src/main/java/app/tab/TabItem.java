/*
 * The contract a home-screen tab fills: its title, icons, id and selection callback.
 */
package app.tab;

import android.graphics.drawable.Drawable;

/** One tab of the home screen. */
public interface TabItem {

    String getTitle();

    Drawable getIcon();

    Drawable getSelectedIcon();

    int getTabId();

    void onTabSelected(boolean isSelected);
}
