package app.sequences;

// Compile-only placeholder (owner: misc16).
public class TaskResultHolder {
    public TaskResultHolder(int kind) {
    }
}
