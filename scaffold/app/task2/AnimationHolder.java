package app.task2;

public class AnimationHolder {
    public Object component;
}
