package z6;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/** Stand-in for libphonenumber's PhoneNumberUtil (obfuscated name z6.f_2), handing on to the real one. */
public class f_2 {

    private static f_2 instance;

    /** getInstance. */
    public static synchronized f_2 d() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /** parse. */
    public PhoneNumber l(String number, String defaultRegion) throws d_2 {
        PhoneNumber result = new PhoneNumber();
        try {
            PhoneNumberUtil.getInstance().parse(number, defaultRegion, result);
        } catch (NumberParseException e) {
            throw new d_2(e);
        }
        result.h = result.getCountryCode();
        result.i = result.getNationalNumber();
        return result;
    }
}
