// Stand-in for the feedback server (not reachable here): see README. It takes a feedback's form
// fields and files, as a multipart body carries them, keeps each feedback in a folder of its own
// under the folder named by the system property "feedback.server.dir" (default: the temp folder's
// feedback-server), and answers with what it stored.
package feedback.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.Properties;

public class FeedbackServer {

    private static final FeedbackServer instance = new FeedbackServer();

    private int count;

    public static FeedbackServer getInstance() {
        return instance;
    }

    public static File getRoot() {
        return new File(System.getProperty("feedback.server.dir",
                new File(System.getProperty("java.io.tmpdir"), "feedback-server").getPath()));
    }

    /** Stores one feedback; answers {"code":0,"id":..,"fields":{..},"files":{name: size}}. */
    public synchronized String submit(Map<String, String> fields, Map<String, File> files) {
        try {
            File dir = new File(getRoot(), String.valueOf(System.nanoTime()) + "-" + (++count));
            if (!dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            Properties stored = new Properties();
            JSONObject answerFields = new JSONObject();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                String value = field.getValue() == null ? "" : field.getValue();
                stored.setProperty(field.getKey(), value);
                answerFields.put(field.getKey(), value);
            }
            try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, "fields.properties")),
                    StandardCharsets.UTF_8)) {
                stored.store(out, null);
            }
            JSONObject answerFiles = new JSONObject();
            for (Map.Entry<String, File> file : files.entrySet()) {
                File copy = new File(dir, file.getKey());
                Files.copy(file.getValue().toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                answerFiles.put(file.getKey(), copy.length());
            }
            return new JSONObject().put("code", 0).put("id", dir.getName())
                    .put("fields", answerFields).put("files", answerFiles).toString();
        } catch (IOException | JSONException e) {
            return "{\"code\":1,\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
    }
}
