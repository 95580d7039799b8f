/*
 * A shared FragmentActivity base; its onCreate only calls the superclass.
 */
package com.special.base.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
