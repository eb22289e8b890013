package com.solletor.compass.maps.digitalcompass.activity;

// scaffold (owner: mapfs / compass)
public class InfoActivity extends BaseActivity {}
