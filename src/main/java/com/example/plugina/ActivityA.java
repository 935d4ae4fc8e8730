/*
 * A plugin screen built on the loader's base activity. It shows the test layout and, when its B
 * button is tapped, opens ActivityB inside this plugin's package.
 */
package com.example.plugina;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bingo.apkloader.base.ApkBaseActivity;
import com.bingo.apkloader.base.ApkIntent;

public class ActivityA extends ApkBaseActivity implements View.OnClickListener{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        Button btnStartActivityB = findViewById(R.id.btnStartActivityB);
        // Both buttons share this activity as their listener, so onClick tells them apart by view
        // id.
        btnStartActivityB.setOnClickListener(this);

        Button btnStartActivityC = findViewById(R.id.btnStartActivityC);
        btnStartActivityC.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each click builds a fresh ApkIntent carrying this plugin's package name, and the target
        // class is set only once the clicked view is known.
        ApkIntent apkIntent = new ApkIntent();
        apkIntent.setPackageName("com.example.plugina");

        if(v.getId() == R.id.btnStartActivityB){
            apkIntent.setClassName(ActivityB.class);
            this.startActivity(apkIntent);
        }
    }
}
