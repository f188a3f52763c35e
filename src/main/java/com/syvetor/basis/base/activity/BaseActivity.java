package com.syvetor.basis.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The app's own screens: their titles name the page in ActivityStack's page trail. */
public abstract class BaseActivity extends AppCompatActivity {
}
