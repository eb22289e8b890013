package com.solletor.compass.maps.digitalcompass.activity;

// scaffold (owner: mapfs / compass)
public class FengshuiElementActivity extends BaseActivity {}
