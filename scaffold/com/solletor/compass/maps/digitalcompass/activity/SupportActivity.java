package com.solletor.compass.maps.digitalcompass.activity;
public class SupportActivity extends BaseActivity {}
