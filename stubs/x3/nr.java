package x3;

/** Stand-in for Mobile Ads' fallback IAdLoader when building fails (obfuscated name x3.nr): loads nothing. */
public class nr implements IAdLoader {
    public nr(or stub) {
    }

    @Override
    public void D0(dr request, int count) {
    }
}
