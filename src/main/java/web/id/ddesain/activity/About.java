/*
 * Fixed screen with no logic of its own; all it shows comes from the activity_about layout.
 */
package web.id.ddesain.activity;

import android.os.Bundle;

import d.b.k.l;

import web.id.ddesain.R;

/**
 * Shows the app's name and what it does.
 */
public class About extends l {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
