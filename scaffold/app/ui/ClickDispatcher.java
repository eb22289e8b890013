package app.ui;

public class ClickDispatcher implements android.view.View.OnClickListener {
    public ClickDispatcher(Object target, int kind) {
    }

    @Override
    public void onClick(android.view.View v) {
    }
}
