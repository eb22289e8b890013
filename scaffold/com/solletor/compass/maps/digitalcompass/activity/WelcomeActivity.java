package com.solletor.compass.maps.digitalcompass.activity;
public class WelcomeActivity extends BaseActivity {}
