package com.solletor.compass.maps.digitalcompass.activity;
public class FengshuiElementActivity extends BaseActivity {}
