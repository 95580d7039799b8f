/*
 * Tests send feedback through the FeedbackReporter singleton and read back what FeedbackServer
 * stored. Each send is asynchronous: the callback keeps the JSON answer and the start time, then
 * releases a latch. await then opens fields.properties in the folder named by the answer's id
 * under FeedbackServer.getRoot(). The answer's "files" object maps each sent part to its size in
 * bytes, so "log line" shows as 8.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.device.DeviceInfo;
import feedback.server.FeedbackServer;
import lib.special.base.utils.FileUtil;
import lib.special.util.AppLog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackReporterTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    Context context;
    String response;
    long startTime;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Each test sets the system property feedback.server.dir to a fresh temporary folder.
        System.setProperty("feedback.server.dir", temp.newFolder("server").getPath());
    }

    /**
     * The byte count written here is what the answer reports, for example "A" gives 1 and "CC"
     * gives 2.
     */
    File file(String name, String text) throws Exception {
        File file = temp.newFile(name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    /** Waits for the answer; returns the fields the server stored. */
    Properties await(CountDownLatch done) throws Exception {
        // Fails instead of hanging if no answer comes within 10 s. The fields are read as UTF-8
        // because Properties.load on a raw stream would use ISO-8859-1.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        Properties fields = new Properties();
        File stored = new File(FeedbackServer.getRoot(), new JSONObject(response).getString("id"));
        try (FileInputStream in = new FileInputStream(new File(stored, "fields.properties"))) {
            fields.load(new java.io.InputStreamReader(in, "UTF-8"));
        }
        return fields;
    }

    FeedbackReporter.ReportCallback callback(final CountDownLatch done) {
        return new FeedbackReporter.ReportCallback() {
            @Override
            public void onReport(String answer, long start) {
                // Both fields are set before countDown(), and the latch's countDown/await ordering
                // makes them visible to the waiting test thread.
                response = answer;
                startTime = start;
                done.countDown();
            }
        };
    }

    @Test
    public void filesAndFieldsReachTheServer() throws Exception {
        Files.write(new File(DeviceInfo.getLogFilePath()).toPath(), "log line".getBytes("UTF-8"));
        FeedbackParams params = new FeedbackParams();
        params.transferModel = 12;
        CountDownLatch done = new CountDownLatch(1);
        long before = System.currentTimeMillis();
        // The empty second path is skipped but keeps its slot, so c.jpg is sent as image_2 (2
        // bytes) and no image_1 part exists. transferModel 12 arrives as follow_transfer_model.
        FeedbackReporter.getInstance().sendFeedbackWithFiles(callback(done), "slow phone", "qq 1",
                new String[] {file("a.jpg", "A").getPath(), "", file("c.jpg", "CC").getPath()}, "3", params);
        Properties fields = await(done);
        assertEquals("slow phone", fields.getProperty("content"));
        assertEquals("12", fields.getProperty("follow_transfer_model"));
        assertEquals("20210528154428", fields.getProperty("iid"));
        JSONObject files = new JSONObject(response).getJSONObject("files");
        assertEquals(8, files.getInt("log"));
        assertEquals(1, files.getInt("image"));
        assertEquals(2, files.getInt("image_2"));
        assertFalse(files.has("image_1"));
        assertTrue(startTime >= before);
    }

    @Test
    public void aLineLoggedWhileTheLogIsOnIsSentAsTheLog() throws Exception {
        // Only the line logged while AppLog.enabled is true reaches the log part, formatted as
        // "tag: message" plus a newline.
        AppLog.info("tag", "off");
        AppLog.enabled = true;
        AppLog.info("tag", "on");
        AppLog.enabled = false;
        CountDownLatch done = new CountDownLatch(1);
        FeedbackReporter.getInstance().sendFeedbackWithFiles(callback(done), "c", "", null, "3", new FeedbackParams());
        await(done);
        File stored = new File(FeedbackServer.getRoot(), new JSONObject(response).getString("id"));
        assertEquals("tag: on\n", new String(Files.readAllBytes(new File(stored, "log").toPath()), "UTF-8"));
    }

    @Test
    public void transferModelsMisDeleteAndLogSizeRules() throws Exception {
        FeedbackReporter reporter = FeedbackReporter.getInstance();
        FeedbackParams params = new FeedbackParams();
        params.misDeleted = true;
        params.misDeleteReason = "photos";
        params.misDeleteType = "2";

        CountDownLatch done = new CountDownLatch(1);
        // The follow variant with misDeleted set sends transfer model 41 and the reason as
        // middelreason. No log file was written in this test, and no log part is sent.
        reporter.sendFeedbackWithFilesFollow(callback(done), "c", "", null, "1", params);
        Properties fields = await(done);
        assertEquals("41", fields.getProperty("follow_transfer_model"));
        assertEquals("photos", fields.getProperty("middelreason"));
        assertFalse(new JSONObject(response).getJSONObject("files").has("log"));

        // With ignored set, the alt variant sends 43 and drops middelreason.
        params.ignored = true;
        done = new CountDownLatch(1);
        reporter.sendFeedbackWithFilesAlt(callback(done), "c", "", null, "1", params);
        fields = await(done);
        assertEquals("43", fields.getProperty("follow_transfer_model"));
        assertFalse(fields.containsKey("middelreason"));

        try (RandomAccessFile big = new RandomAccessFile(DeviceInfo.getLogFilePath(), "rw")) {
            // 2097153 bytes is 2 MiB plus one. With the log this large and null params, the relay
            // sends model 107, and its log part is the 3-byte fallback file under the storage
            // dir's logs folder.
            big.setLength(2097153);
        }
        File fallback = new File(FileUtil.getStorageDir(context), "/logs/0.log");
        fallback.getParentFile().mkdirs();
        Files.write(fallback.toPath(), "old".getBytes("UTF-8"));
        done = new CountDownLatch(1);
        reporter.sendFeedbackWithFilesRelay(callback(done), "c", "", null, "1", null);
        fields = await(done);
        assertEquals("107", fields.getProperty("follow_transfer_model"));
        assertEquals(3, new JSONObject(response).getJSONObject("files").getInt("log"));

        done = new CountDownLatch(1);
        // Plain sendFeedback sends no transfer model and no file parts at all.
        reporter.sendFeedback(callback(done), "text only", "", "1");
        fields = await(done);
        assertFalse(fields.containsKey("follow_transfer_model"));
        assertEquals(0, new JSONObject(response).getJSONObject("files").length());
    }
}
