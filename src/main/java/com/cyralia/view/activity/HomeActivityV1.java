package com.cyralia.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cyralia.R;
import com.cyralia.databinding.HomeActivityBindingV1;
import com.cyralia.view.ParentAppCompatActivity;

/**
 * The v1 home with the drawer and the invitation card editor.
 */
public class HomeActivityV1 extends ParentAppCompatActivity {
    private HomeActivityBindingV1 mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_v1);
    }
}
