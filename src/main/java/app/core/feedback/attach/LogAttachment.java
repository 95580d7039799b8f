/*
 * Plain holder pairing a file with the field name it is sent under; both stay null until set.
 */
package app.core.feedback.attach;

import java.io.File;

/** A file sent with a feedback under a field name. */
public class LogAttachment {

    private File file;
    private String name;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
