package clicks;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public ClickDispatcher(Object target, int kind) {}

    @Override
    public void onClick(View v) {}
}
