/*
 * A plugin screen, opened from ActivityA, that only shows the activity_b layout.
 */
package com.example.plugina;

import android.os.Bundle;

import com.bingo.apkloader.base.ApkBaseActivity;

public class ActivityB extends ApkBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b);
    }
}
