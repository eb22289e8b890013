package app.notification;

public final class NotificationHolder {
    public Object payload;
}
