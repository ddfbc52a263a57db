// Stand-in for AndroidX work's default task executor: its executor runs callbacks on the main thread.
package executor;

import java.util.concurrent.Executor;

import tasks.TaskExecutor;
import threading.CallbackExecutor;

public class DefaultTaskExecutor implements TaskExecutor {
    public final Executor executor = new CallbackExecutor();
}
