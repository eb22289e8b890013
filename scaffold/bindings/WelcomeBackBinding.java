package bindings;

import android.view.View;
import android.widget.FrameLayout;

import databind.BindingResult;

public class WelcomeBackBinding extends BindingResult {
    public View root;
    public FrameLayout nativeAdContainer;
    public View continueButton;
}
