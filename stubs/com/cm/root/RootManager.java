// Stand-in for the device's root access (a device feature, not rebuilt): see README. It checks
// for real whether an su can be run here and gives uid 0. The su command is the system property
// "root.su" (default "su").
package com.cm.root;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

public class RootManager {

    private static final RootManager instance = new RootManager();

    public static RootManager getInstance() {
        return instance;
    }

    public boolean checkRoot() {
        return runAsRoot("id").contains("uid=0");
    }

    /** Runs the command through su; gives its output, or "" when su cannot run it. */
    public String runAsRoot(String command) {
        try {
            Process process = new ProcessBuilder(System.getProperty("root.su", "su"), "-c", command)
                    .redirectErrorStream(true).start();
            process.getOutputStream().close();
            StringBuilder output = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    output.append(line).append('\n');
                }
            }
            if (!process.waitFor(10, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroy();
                return "";
            }
            return output.toString();
        } catch (IOException e) {
            return "";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "";
        }
    }
}
