/*
 * A single callback carrying a tab's page state as an int code.
 */
package app.tab.state;

/** Hears the page state of a tab: -2 shown, any other value hidden. */
public interface TabStateListener {

    void onPageState(int status);
}
