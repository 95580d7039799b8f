// Stand-in for the ad SDK's position resolver (ad service, not rebuilt): see README. Every
// position resolves to itself; requested positions are recorded.
package app.ads.sdk.data.position;

import java.util.ArrayList;
import java.util.List;

public class PositionResolver {

    public static final List<String> requested = new ArrayList<>();

    public static String resolve(String position) {
        return position;
    }

    public static void markRequested(String position) {
        requested.add(position);
    }
}
