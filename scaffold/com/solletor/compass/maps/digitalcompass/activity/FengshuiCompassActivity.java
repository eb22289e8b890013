package com.solletor.compass.maps.digitalcompass.activity;
public class FengshuiCompassActivity extends BaseActivity {}
