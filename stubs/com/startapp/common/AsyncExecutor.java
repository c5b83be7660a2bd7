// Stand-in for the StartApp SDK's task runner: runs each task on a new background thread.
package com.startapp.common;

public class AsyncExecutor {

    public enum Priority {
        HIGH(Thread.MAX_PRIORITY);

        public final int threadPriority;

        Priority(int threadPriority) {
            this.threadPriority = threadPriority;
        }
    }

    public static void execute(Priority priority, Runnable task) {
        Thread thread = new Thread(task, "AsyncExecutor");
        thread.setPriority(priority.threadPriority);
        thread.start();
    }
}
