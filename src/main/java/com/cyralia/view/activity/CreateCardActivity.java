package com.cyralia.view.activity;

import com.cyralia.view.ParentAppCompatActivity;

/**
 * Builds a wedding card (extras OBJECT, TYPE and, when editing, OBJECT_1).
 */
public class CreateCardActivity extends ParentAppCompatActivity {
}
