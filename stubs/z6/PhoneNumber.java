package z6;

import com.google.i18n.phonenumbers.Phonenumber;

/** Stand-in for libphonenumber's Phonenumber.PhoneNumber as the code reads it (fields h and i), a subclass of the real one. */
public class PhoneNumber extends Phonenumber.PhoneNumber {

    /** countryCode. */
    public int h;

    /** nationalNumber. */
    public long i;
}
