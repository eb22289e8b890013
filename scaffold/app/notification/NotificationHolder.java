package app.notification;
public class NotificationHolder {
    public static NotificationHolder instance;
    public NotificationHolder(int kind) {}
}
