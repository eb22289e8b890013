package com.solletor.compass.maps.digitalcompass.activity;
public class TutorialActivity extends BaseActivity {
    public app.holder.TaggedHolder binding;
    public final java.util.ArrayList<Object> tutorialItems = new java.util.ArrayList<>();
}
