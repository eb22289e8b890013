package app.notification;

public class NotificationHolder {
    public Object payload;

    public NotificationHolder(Object payload, int kind) {
    }
}
