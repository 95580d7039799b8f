/*
 * Builds feedback reports and queues them for sending in the background. Each public send method
 * calls one builder. The builder records a start time and fills a string map with the user's
 * content, contact and type plus device model, OS release, app version, uuid, language, channel
 * and ROM details. The file variants also gather up to one log and three images into a four-slot
 * attachment array. The builders differ mainly in how follow_transfer_model is set: from
 * FeedbackParams, from a number passed in, fixed at 107, or left out. Every path ends in submit,
 * which hands the map, attachments, callback and start time to a SubmitTask on BackgroundExecutor.
 */
package feedback;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.special.base.application.BaseApplication;

import app.lib.build.version.AppVersion;
import app.core.feedback.attach.LogAttachment;
import lib.special.util.DisplayUtils;
import app.core.util.Singleton;
import lib.special.base.utils.FileUtil;
import app.core.task.executor.BackgroundExecutor;
import app.device.DeviceInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class FeedbackReporter {
    public static final Singleton<FeedbackReporter> instance = new FeedbackReporterFactory();

    /**
     * Receives the outcome of a submitted report; startTime is the millisecond timestamp taken
     * just before the builder filled the map, passed unchanged through submit into SubmitTask.
     */
    public interface ReportCallback {
        void onReport(String response, long startTime);
    }

    /**
     * The factory argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public FeedbackReporter(FeedbackReporterFactory factory) {
        this();
    }

    public FeedbackReporter() {
    }

    /**
     * Static form of isFollowTransferEnabled, which returns true.
     */
    public static boolean checkFollowTransfer(FeedbackReporter reporter) {
        return reporter.isFollowTransferEnabled();
    }

    public static FeedbackReporter getInstance() {
        return instance.get();
    }

    /**
     * Text-only report: no attachments and no follow_transfer_model or mis-delete fields.
     */
    public void sendFeedback(ReportCallback reportCallback, String content, String contact, String type) {
        buildAndSend(reportCallback, content, contact, type);
    }

    /**
     * follow_transfer_model and the mis-delete fields come from feedbackParams and are added only
     * when it is non-null.
     */
    public void sendFeedbackWithFiles(ReportCallback reportCallback, String content, String contact, String[] imagePaths, String type, FeedbackParams feedbackParams) {
        buildAndSendWithFiles(reportCallback, content, contact, imagePaths, type, feedbackParams);
    }

    public void sendFeedbackWithFilesFollow(ReportCallback reportCallback, String content, String contact, String[] imagePaths, String type, FeedbackParams feedbackParams) {
        // isFollowTransferEnabled returns true, so this sends follow_transfer_model 41; 116 would
        // go out only if it returned false.
        buildAndSendWithFollow(reportCallback, content, contact, imagePaths, type, feedbackParams, isFollowTransferEnabled() ? 41 : 116);
    }

    public void sendFeedbackWithFilesRelay(ReportCallback reportCallback, String content, String contact, String[] imagePaths, String type, FeedbackParams feedbackParams) {
        // Sends follow_transfer_model 107 whatever isFollowTransferEnabled returns, because
        // submitWithFiles writes that value itself.
        submitWithFiles(reportCallback, content, contact, imagePaths, type, feedbackParams);
    }

    public void sendFeedbackWithFilesAlt(ReportCallback reportCallback, String content, String contact, String[] imagePaths, String type, FeedbackParams feedbackParams) {
        // Same path as sendFeedbackWithFilesFollow but with the pair 43 and 115, so 43 is sent.
        buildAndSendWithFollow(reportCallback, content, contact, imagePaths, type, feedbackParams, isFollowTransferEnabled() ? 43 : 115);
    }

    /**
     * The start time is captured before the map is filled and goes to submit with null
     * attachments.
     */
    public final void buildAndSend(ReportCallback reportCallback, String content, String contact, String type) {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("content", content);
        hashMap.put("contact", contact);
        hashMap.put("model", Build.MODEL);
        hashMap.put("type", type);
        hashMap.put("sysversion", Build.VERSION.RELEASE);
        hashMap.put("cmversion", AppVersion.getVersionName());
        hashMap.put("uuid", DeviceInfo.getUuid());
        hashMap.put("syslang", Locale.getDefault().getLanguage());
        // The map holds only strings, so the channel is turned into its text form with
        // String.valueOf.
        hashMap.put("cn", String.valueOf(DeviceInfo.getChannel()));
        // ROM name and version are joined with a colon, for example name X and version 9 give
        // "X:9".
        hashMap.put("rom_ver", DisplayUtils.getInstance().getRomName() + ":" + DisplayUtils.getInstance().getRomVersion());
        hashMap.put("iid", DeviceInfo.getBuildTime());
        hashMap.put("plugin_vers", getPluginVersion());
        submit(hashMap, null, currentTimeMillis, reportCallback);
    }

    /**
     * Returns as soon as the task is queued. The map and array go to SubmitTask as they are, so
     * callers should not change them after this call.
     */
    public final void submit(HashMap<String, String> hashMap, LogAttachment[] attachments, long startTime, ReportCallback reportCallback) {
        BackgroundExecutor.execute(new SubmitTask(this, hashMap, attachments, reportCallback, startTime));
    }

    public final void buildAndSendWithFiles(ReportCallback reportCallback, String content, String contact, String[] imagePaths, String type, FeedbackParams feedbackParams) {
        File file;
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("content", content);
        hashMap.put("contact", contact);
        hashMap.put("model", Build.MODEL);
        hashMap.put("type", type);
        hashMap.put("sysversion", Build.VERSION.RELEASE);
        hashMap.put("cmversion", AppVersion.getVersionName());
        hashMap.put("uuid", DeviceInfo.getUuid());
        hashMap.put("syslang", Locale.getDefault().getLanguage());
        hashMap.put("cn", String.valueOf(DeviceInfo.getChannel()));
        hashMap.put("rom_ver", DisplayUtils.getInstance().getRomName() + ":" + DisplayUtils.getInstance().getRomVersion());
        hashMap.put("iid", DeviceInfo.getBuildTime());
        hashMap.put("plugin_vers", getPluginVersion());
        // With null feedbackParams the report carries neither follow_transfer_model nor the
        // mis-delete fields.
        if (feedbackParams != null) {
            // Because isFollowTransferEnabled returns true, transferModel is sent and
            // legacyTransferModel is not read on this path.
            if (isFollowTransferEnabled()) {
                hashMap.put("follow_transfer_model", "" + feedbackParams.transferModel);
            } else {
                hashMap.put("follow_transfer_model", "" + feedbackParams.legacyTransferModel);
            }
            // The reason and type are sent only for a report marked mis-deleted and not ignored;
            // ignored set to true suppresses them even when misDeleted is true.
            if (!feedbackParams.ignored && feedbackParams.misDeleted) {
                hashMap.put("middelreason", feedbackParams.misDeleteReason);
                hashMap.put("misdeltype", feedbackParams.misDeleteType);
            }
        }
        // Slot 0 holds the log and slots 1 to 3 hold images 0 to 2; a slot stays null when its
        // file is missing or empty.
        LogAttachment[] attachments = new LogAttachment[4];
        LogAttachment logAttachment = new LogAttachment();
        String logPath = DeviceInfo.getLogFilePath();
        // the log file is attached only up to 2 MB
        if (logPath != null) {
            file = new File(DeviceInfo.getLogFilePath());
            // 2097152 is 2 × 1024 × 1024 bytes. A larger file is dropped, which sends the code to
            // the fallback log below. A missing file reports length 0, so it passes this test and
            // is caught by the exists check that follows.
            if (file.length() > 2097152) {
                file = null;
            }
        } else {
            file = null;
        }
        // If the configured log is absent or too big, the fallback is logs/0.log under FileUtil's
        // storage directory. That fallback is used only when an external storage directory is
        // reported.
        if (file != null && file.exists()) {
            logAttachment.setFile(file);
        } else if (Environment.getExternalStorageDirectory() != null) {
            logAttachment.setFile(new File(FileUtil.getStorageDir(BaseApplication.getContext()), "/logs/0.log"));
        }
        logAttachment.setName("log");
        // The log is attached only when the chosen file exists and has some bytes.
        if (logAttachment.getFile().exists() && logAttachment.getFile().length() > 0) {
            attachments[0] = logAttachment;
        }
        // Empty or null paths are skipped but still use up their index. For example, paths {"a",
        // "", "c"} fill slots 1 and 3 and leave slot 2 null. The name depends on the position, not
        // on how many images were attached.
        if (imagePaths != null && imagePaths.length > 0) {
            for (int i = 0; i < imagePaths.length; i++) {
                String path = imagePaths[i];
                if (!TextUtils.isEmpty(path)) {
                    LogAttachment imageAttachment = new LogAttachment();
                    imageAttachment.setFile(new File(path));
                    imageAttachment.setName(getImageName(i));
                    if (imageAttachment.getFile().exists() && imageAttachment.getFile().length() > 0) {
                        attachments[i + 1] = imageAttachment;
                    }
                }
            }
        }
        submit(hashMap, attachments, currentTimeMillis, reportCallback);
    }

    public final String getPluginVersion() {
        return new StringBuilder().toString();
    }

    /**
     * Collects the same data as buildAndSendWithFiles, except follow_transfer_model is the
     * followModel passed in, written as its decimal string (41 becomes "41"). It is present even
     * when feedbackParams is null.
     */
    public final void buildAndSendWithFollow(ReportCallback reportCallback, String content, String contact, String[] imagePaths, String type, FeedbackParams feedbackParams, int followModel) {
        File file;
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("content", content);
        hashMap.put("contact", contact);
        hashMap.put("model", Build.MODEL);
        hashMap.put("type", type);
        hashMap.put("sysversion", Build.VERSION.RELEASE);
        hashMap.put("cmversion", AppVersion.getVersionName());
        hashMap.put("uuid", DeviceInfo.getUuid());
        hashMap.put("syslang", Locale.getDefault().getLanguage());
        hashMap.put("follow_transfer_model", "" + followModel);
        hashMap.put("cn", String.valueOf(DeviceInfo.getChannel()));
        hashMap.put("rom_ver", DisplayUtils.getInstance().getRomName() + ":" + DisplayUtils.getInstance().getRomVersion());
        hashMap.put("iid", DeviceInfo.getBuildTime());
        hashMap.put("plugin_vers", getPluginVersion());
        // Null feedbackParams only skips the mis-delete fields here; the rest of the report is
        // built as usual.
        if (feedbackParams != null && !feedbackParams.ignored && feedbackParams.misDeleted) {
            hashMap.put("middelreason", feedbackParams.misDeleteReason);
            hashMap.put("misdeltype", feedbackParams.misDeleteType);
        }
        // This attachment gathering matches buildAndSendWithFiles and submitWithFiles step for
        // step. A change to the size limit, fallback path or slot layout has to be made in all
        // three.
        LogAttachment[] attachments = new LogAttachment[4];
        LogAttachment logAttachment = new LogAttachment();
        String logPath = DeviceInfo.getLogFilePath();
        if (logPath != null) {
            file = new File(DeviceInfo.getLogFilePath());
            if (file.length() > 2097152) {
                file = null;
            }
        } else {
            file = null;
        }
        if (file != null && file.exists()) {
            logAttachment.setFile(file);
        } else if (Environment.getExternalStorageDirectory() != null) {
            logAttachment.setFile(new File(FileUtil.getStorageDir(BaseApplication.getContext()), "/logs/0.log"));
        }
        logAttachment.setName("log");
        if (logAttachment.getFile().exists() && logAttachment.getFile().length() > 0) {
            attachments[0] = logAttachment;
        }
        if (imagePaths != null && imagePaths.length > 0) {
            for (int i = 0; i < imagePaths.length; i++) {
                String path = imagePaths[i];
                if (!TextUtils.isEmpty(path)) {
                    LogAttachment imageAttachment = new LogAttachment();
                    imageAttachment.setFile(new File(path));
                    imageAttachment.setName(getImageName(i));
                    if (imageAttachment.getFile().exists() && imageAttachment.getFile().length() > 0) {
                        attachments[i + 1] = imageAttachment;
                    }
                }
            }
        }
        submit(hashMap, attachments, currentTimeMillis, reportCallback);
    }

    /**
     * Maps an image's position to its attachment name: 0 gives "image", 1 "image_1", 2 "image_2",
     * and any other index also gives "image".
     */
    public final String getImageName(int index) {
        if (index != 0) {
            if (index != 1) {
                return index != 2 ? "image" : "image_2";
            }
            return "image_1";
        }
        return "image";
    }

    /**
     * Gathers the same fields and attachments as buildAndSendWithFiles, but always writes
     * follow_transfer_model as "107" and adds mis-delete fields only when feedbackParams is
     * non-null.
     */
    public final void submitWithFiles(ReportCallback reportCallback, String content, String contact, String[] imagePaths, String type, FeedbackParams feedbackParams) {
        File file;
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("content", content);
        hashMap.put("contact", contact);
        hashMap.put("model", Build.MODEL);
        hashMap.put("type", type);
        hashMap.put("sysversion", Build.VERSION.RELEASE);
        hashMap.put("cmversion", AppVersion.getVersionName());
        hashMap.put("uuid", DeviceInfo.getUuid());
        hashMap.put("syslang", Locale.getDefault().getLanguage());
        hashMap.put("follow_transfer_model", "107");
        hashMap.put("cn", String.valueOf(DeviceInfo.getChannel()));
        hashMap.put("rom_ver", DisplayUtils.getInstance().getRomName() + ":" + DisplayUtils.getInstance().getRomVersion());
        hashMap.put("iid", DeviceInfo.getBuildTime());
        hashMap.put("plugin_vers", getPluginVersion());
        if (feedbackParams != null && !feedbackParams.ignored && feedbackParams.misDeleted) {
            hashMap.put("middelreason", feedbackParams.misDeleteReason);
            hashMap.put("misdeltype", feedbackParams.misDeleteType);
        }
        LogAttachment[] attachments = new LogAttachment[4];
        LogAttachment logAttachment = new LogAttachment();
        String logPath = DeviceInfo.getLogFilePath();
        if (logPath != null) {
            file = new File(DeviceInfo.getLogFilePath());
            if (file.length() > 2097152) {
                file = null;
            }
        } else {
            file = null;
        }
        if (file != null && file.exists()) {
            logAttachment.setFile(file);
        } else if (Environment.getExternalStorageDirectory() != null) {
            logAttachment.setFile(new File(FileUtil.getStorageDir(BaseApplication.getContext()), "/logs/0.log"));
        }
        logAttachment.setName("log");
        if (logAttachment.getFile().exists() && logAttachment.getFile().length() > 0) {
            attachments[0] = logAttachment;
        }
        if (imagePaths != null && imagePaths.length > 0) {
            for (int i = 0; i < imagePaths.length; i++) {
                String path = imagePaths[i];
                if (!TextUtils.isEmpty(path)) {
                    LogAttachment imageAttachment = new LogAttachment();
                    imageAttachment.setFile(new File(path));
                    imageAttachment.setName(getImageName(i));
                    if (imageAttachment.getFile().exists() && imageAttachment.getFile().length() > 0) {
                        attachments[i + 1] = imageAttachment;
                    }
                }
            }
        }
        submit(hashMap, attachments, currentTimeMillis, reportCallback);
    }

    /**
     * Constant true, so each caller choosing between two follow models takes the first one.
     */
    public final boolean isFollowTransferEnabled() {
        return true;
    }
}
