package f;

/** Stand-in for AppCompat's ActionBar (also named f.a_2). */
public abstract class ActionBar {

    /** setDisplayHomeAsUpEnabled. */
    public abstract void c(boolean showHomeAsUp);
}
