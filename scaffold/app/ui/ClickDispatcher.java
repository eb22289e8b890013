package app.ui;

import android.view.View;

// scaffold (owner: misc16)
public class ClickDispatcher implements View.OnClickListener {
    public ClickDispatcher(Object target, int kind) {}
    @Override public void onClick(View v) {}
}
