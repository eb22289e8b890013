package app.compass.listeners;

import kotlin.jvm.functions.Function0;
public class NavigateHomeAction implements kotlin.jvm.functions.Function0<Object> {
    public NavigateHomeAction(Object target, int kind) {}
    @Override public Object invoke() { return null; }
}
