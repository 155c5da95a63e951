package f;

/** Stand-in for AppCompat's ActionBar (obfuscated name f.a_2; same class as f.ActionBar). */
public abstract class a_2 extends ActionBar {
}
