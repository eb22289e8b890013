package com.solletor.compass.maps.digitalcompass.activity;
public class PolicyActivity extends BaseActivity {}
