/*
 * Declares an activity screen that adds nothing to AppCompatActivity's behaviour.
 */
package com.ralbevel.gameq.activities;

import android.support.v7.app.AppCompatActivity;

public class AppsActivity extends AppCompatActivity {
}
