package app.runnables;

public final class TaskRunnable implements Runnable {
    public Object target;

    public TaskRunnable(Object target, int kind) {}

    @Override
    public void run() {}
}
