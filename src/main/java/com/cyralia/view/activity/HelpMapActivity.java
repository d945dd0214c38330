/*
 * Shows a static help layout under a "Help" toolbar and plays the shared bottom entry animation on
 * its root container.
 */
package com.cyralia.view.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.cyralia.R;
import com.cyralia.helpers.UED_AnimationActivity;
import com.cyralia.view.ParentAppCompatActivity;

public class HelpMapActivity extends ParentAppCompatActivity {

    private LinearLayout ll_help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_map);
        setupToolBar("Help");
        ll_help=findViewById(R.id.ll_help);
        UED_AnimationActivity.setBottomAnimation(HelpMapActivity.this,ll_help);

    }
}
