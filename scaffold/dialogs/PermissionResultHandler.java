package dialogs;
public class PermissionResultHandler extends permission.PermissionResultHandler {
    public bridge.AdapterBridge bridge;
    public android.widget.EditText subjectInput;
    public android.widget.EditText bodyInput;
}
