/*
 * Runs one feedback upload. It gathers the non-null attachments into a name-to-file map and passes
 * that map with the fields to the feedback server. The server's response string and the untouched
 * startTime then go to the callback, when there is one. The work runs on whichever thread calls
 * run().
 */
package feedback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import java.io.File;

import app.core.feedback.attach.LogAttachment;
import feedback.server.FeedbackServer;

/**
 * Sends the feedback fields and the present attachments to the feedback server, then hands its
 * answer and the start time to the callback.
 */
public class SubmitTask implements Runnable {

    public final FeedbackReporter reporter;
    public final HashMap<String, String> fields;
    public final LogAttachment[] attachments;
    public final FeedbackReporter.ReportCallback callback;
    /**
     * Is passed through unchanged so the callback can measure from the moment the submit began.
     */
    public final long startTime;

    public SubmitTask(FeedbackReporter reporter, HashMap<String, String> fields, LogAttachment[] attachments,
                      FeedbackReporter.ReportCallback callback, long startTime) {
        this.reporter = reporter;
        this.fields = fields;
        this.attachments = attachments;
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        // A LinkedHashMap keeps the attachments in array order. Two attachments with the same name
        // keep only the later file.
        Map<String, File> files = new LinkedHashMap<>();
        // A null array sends the fields with an empty file map.
        if (attachments != null) {
            for (LogAttachment attachment : attachments) {
                if (attachment != null) {
                    files.put(attachment.getName(), attachment.getFile());
                }
            }
        }
        String response = FeedbackServer.getInstance().submit(fields, files);
        // With no callback, the server's answer is dropped.
        if (callback != null) {
            callback.onReport(response, startTime);
        }
    }
}
