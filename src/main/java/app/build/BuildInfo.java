/*
 * Supplies the build version as a fixed string built into the class.
 */
package app.build;

public class BuildInfo {

    public static String getBuildVersion() {
        return "20210528154428";
    }
}
