package app.runnables;

public class TaskRunnable implements Runnable {
    public TaskRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
