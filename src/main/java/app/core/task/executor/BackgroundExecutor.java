/*
 * Pass-through that sends a runnable to the app's task scheduler.
 */
package app.core.task.executor;

import app.task.TaskScheduler;

public class BackgroundExecutor {

    public static void execute(Runnable task) {
        TaskScheduler.execute(task);
    }
}
