package permission;
public class PermissionResultHandler {
    public void dismiss() {}
}
