package compat;

import androidx.activity.ComponentActivity;

/** Stand-in for AppCompatActivity under a readable name used by handlers; f.AppCompatActivity extends it. */
public class ActivityHost extends ComponentActivity {
}
