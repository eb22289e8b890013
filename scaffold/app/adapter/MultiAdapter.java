package app.adapter;

import android.view.View;

// scaffold (owner: m14); kind 11 is the Allow button of PermissionActivity's permission requester
public class MultiAdapter implements View.OnClickListener {
    public MultiAdapter(Object target, int mode) {}
    @Override public void onClick(View v) {}
}
