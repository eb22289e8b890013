package com.welvora.library.update_app;
public class UpdateApplicationManager {
    public static void d(UpdateApplicationManager m, android.view.View v) {}
}
