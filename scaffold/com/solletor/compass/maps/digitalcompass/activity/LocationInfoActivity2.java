package com.solletor.compass.maps.digitalcompass.activity;
public class LocationInfoActivity2 extends BaseActivity {}
