/*
 * A process-wide set of scenarios kept in first-added order; adding a list skips any already
 * present, going by equals and hashCode.
 */
package app.scenario;

import com.special.news.model.ONewsScenario;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The news scenarios the app has registered, each once. */
public class ScenarioManager {

    public static final ScenarioManager instance = new ScenarioManager();

    public final Set<ONewsScenario> scenarios = new LinkedHashSet<>();

    public synchronized void addScenarios(List<ONewsScenario> list) {
        scenarios.addAll(list);
    }
}
