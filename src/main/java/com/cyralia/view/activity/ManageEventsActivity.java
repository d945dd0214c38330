package com.cyralia.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cyralia.R;
import com.cyralia.databinding.EventDetailsBinding;
import com.cyralia.view.ParentAppCompatActivity;

/**
 * Lists the wedding card's events, for adding and editing them.
 */
public class ManageEventsActivity extends ParentAppCompatActivity {
    private EventDetailsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_events);
        mBinding.setActivity(this);
    }
}
