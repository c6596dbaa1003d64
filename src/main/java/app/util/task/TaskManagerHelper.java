/*
 * Schedules a Runnable on a TaskManager with the delay given in milliseconds.
 */
package app.util.task;

import androidx.annotation.NonNull;

import io.bidmachine.rendering.utils.taskmanager.TaskManager;

import java.util.concurrent.TimeUnit;

public final class TaskManagerHelper {

    public static void scheduleMillis(@NonNull TaskManager taskManager, Runnable runnable, long interval) {
        // The interval is read as milliseconds. For example, 1500 schedules the runnable 1.5
        // seconds out.
        taskManager.schedule(runnable, interval, TimeUnit.MILLISECONDS);
    }

}
