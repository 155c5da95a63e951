package f;

import androidx.fragment.app.FragmentManager;

/** Stand-in for AppCompat's AppCompatActivity (obfuscated name f.i_2; same class as f.AppCompatActivity). */
public class i_2 extends AppCompatActivity {

    /** getSupportActionBar. */
    public a_2 t() {
        return (a_2) getSupportActionBar();
    }

    /** getSupportFragmentManager, over the platform fragment manager. */
    public FragmentManager p() {
        return new FragmentManager(getFragmentManager());
    }
}
