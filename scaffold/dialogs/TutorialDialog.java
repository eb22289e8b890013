package dialogs;
public class TutorialDialog extends android.app.Dialog {
    public TutorialDialog(android.content.Context context) { super(context); }
}
