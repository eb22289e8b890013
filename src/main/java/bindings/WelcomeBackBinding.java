/*
 * Keeps the welcome-back screen's root, layout, continue button and ad container exactly as given.
 * Unlike PermissionBinding it does no view lookup, so the caller supplies every view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinder.LayoutBinding;

/**
 * Binding of activity_welcome_back: root LinearLayout (slot 0), the continue button (tag
 * "binding_1") and the native ad container (tag "binding_2").
 */
public class WelcomeBackBinding extends LayoutBinding {
    /**
     * Left empty, because this binding never maps ids and only takes views through its
     * constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * The same view that was passed to super, also kept under its own public name.
     */
    public final View root;
    public final FrameLayout nativeAdContainer;
    public final LinearLayout rootLayout;
    public final TextView continueButton;

    public WelcomeBackBinding(View root, FrameLayout nativeAdContainer, LinearLayout rootLayout, TextView continueButton) {
        super(root);
        this.root = root;
        this.nativeAdContainer = nativeAdContainer;
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
    }
}
