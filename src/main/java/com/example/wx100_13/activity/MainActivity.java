/*
 * Hosts a single MainFragment in the activity's content area.
 */
package com.example.wx100_13.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.example.wx100_13.fragment.MainFragment;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the earlier fragment, so adding another
        // one here would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment()).commit();
        }
    }
}
