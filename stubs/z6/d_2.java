package z6;

import com.google.i18n.phonenumbers.NumberParseException;

/** Stand-in for libphonenumber's NumberParseException (obfuscated name z6.d_2), a subclass of the real one. */
public class d_2 extends NumberParseException {

    public d_2(NumberParseException cause) {
        super(cause.getErrorType(), cause.getMessage());
    }
}
