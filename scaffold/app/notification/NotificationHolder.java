package app.notification;


public final class NotificationHolder {
    public static NotificationHolder instance;
    public NotificationHolder(int kind) {}
    public Object payload;
}
