// Stand-in for the outside ad SDK's TaskManager (stubs/): only the members this project calls.
package io.bidmachine.rendering.utils.taskmanager;

import java.util.concurrent.TimeUnit;

public interface TaskManager {

    void schedule(Runnable runnable, long delay, TimeUnit timeUnit);
}
