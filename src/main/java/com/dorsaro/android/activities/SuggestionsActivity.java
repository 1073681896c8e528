package com.dorsaro.android.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Suggests users to follow; a follow's reply goes to app.listeners.SuggestionsCallback.
 */
public class SuggestionsActivity extends AppCompatActivity {
}
