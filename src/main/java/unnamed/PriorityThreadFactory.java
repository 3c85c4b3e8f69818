/*
 * Produces threads that share one name and raise or lower their own Android thread priority as
 * their first action when they run. The factory stores the name and priority, and every
 * PriorityThread it creates copies them.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    public int priority;
    public String name;

    public PriorityThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new PriorityThread(r, this.name, this.priority);
    }

    public static class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable r, String name, int priority) {
            super(r, name);
            this.priority = priority;
        }

        @Override
        public void run() {
            // The call without a thread id applies to the calling thread, so it has to happen here
            // inside run, on the new thread, rather than in the constructor.
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }
    }
}
