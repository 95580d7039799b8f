/*
 * Supplies the FeedbackReporter for the Singleton base and passes itself to the reporter's
 * constructor.
 */
package feedback;

import app.core.util.Singleton;

public class FeedbackReporterFactory extends Singleton<FeedbackReporter> {

    @Override
    protected FeedbackReporter create() {
        return new FeedbackReporter(this);
    }
}
