package app.callerid.ui;

import com.bralevex.world.callerid.codes.CodesActivity;

/**
 * c() has an empty body, so an error passed to it is ignored.
 */
public class CodesAdListener extends s2.b_2 {
    public CodesAdListener(CodesActivity activity) {
    }
    @Override
    public void c(s2.l_2 adError) {
    }
}
