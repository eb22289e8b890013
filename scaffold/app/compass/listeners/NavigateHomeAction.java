package app.compass.listeners;

import kotlin.jvm.functions.Function0;

// Compile-only placeholder (owner: compass).
public final class NavigateHomeAction implements Function0 {
    public NavigateHomeAction(Object target, int kind) {}

    @Override
    public Object invoke() {
        return null;
    }
}
