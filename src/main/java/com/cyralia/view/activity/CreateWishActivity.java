package com.cyralia.view.activity;

import com.cyralia.view.ParentAppCompatActivity;

/**
 * Composes a wish or an invitation for one sub-category (extras OBJECT, TYPE and, when editing,
 * OBJECT_1).
 */
public class CreateWishActivity extends ParentAppCompatActivity {
}
