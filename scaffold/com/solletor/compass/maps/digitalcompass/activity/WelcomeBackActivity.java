package com.solletor.compass.maps.digitalcompass.activity;
public class WelcomeBackActivity extends BaseActivity {}
