package com.solletor.compass.maps.digitalcompass.activity;
public class SleepDirectionActivity extends BaseActivity {}
