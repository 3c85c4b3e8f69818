/*
 * Stand-in for the listener queue of a Play Core task (a copy of a library internal that no file
 * holds): ResultTask tells it when the task completes (b). ResultTask registers no listener with
 * it, so there is none to run.
 */
package unnamed;

public final class d42 {
    public d42(int kind) {
    }

    public void b(Object task) {
    }
}
