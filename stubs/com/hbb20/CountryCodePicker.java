package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the hbb20 CountryCodePicker: a Spinner of libphonenumber's regions ("India (IN) +91"),
 * India selected at first, that reads the registered carrier-number EditText and checks and
 * formats the full number with the real PhoneNumberUtil.
 */
public class CountryCodePicker extends Spinner {

    /** Stand-in for CountryCodePicker.OnCountryChangeListener. */
    public interface OnCountryChangeListener {
        default void onCountrySelected() {
        }
    }

    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    private final List<String> regions = new ArrayList<>(util.getSupportedRegions());
    private EditText carrierNumber;
    private OnCountryChangeListener listener;
    private int notified;

    /**
     * The picker's own XML attributes, such as a default country, are not read; India is always
     * preselected.
     */
    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Collections.sort(regions);
        List<String> labels = new ArrayList<>();
        for (String region : regions) {
            labels.add(new Locale("", region).getDisplayCountry() + " (" + region + ") +" + util.getCountryCodeForRegion(region));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        notified = regions.indexOf("IN");
        setSelection(notified);
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != notified) {
                    notified = position;
                    if (listener != null) {
                        listener.onCountrySelected();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void setEditText_registeredCarrierNumber(EditText editText) {
        carrierNumber = editText;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    public String getSelectedCountryCode() {
        return String.valueOf(getSelectedCountryCodeAsInt());
    }

    public int getSelectedCountryCodeAsInt() {
        return util.getCountryCodeForRegion(regions.get(getSelectedItemPosition()));
    }

    private String carrierDigits() {
        return carrierNumber == null ? "" : PhoneNumberUtil.normalizeDigitsOnly(carrierNumber.getText());
    }

    /** The carrier number parsed in the selected country, or null when it cannot be parsed. */
    private Phonenumber.PhoneNumber parsed() {
        try {
            return util.parse("+" + getSelectedCountryCode() + carrierDigits(), regions.get(getSelectedItemPosition()));
        } catch (NumberParseException e) {
            return null;
        }
    }

    /** Country code and number, digits only, without "+". */
    public String getFullNumber() {
        Phonenumber.PhoneNumber number = parsed();
        return number == null ? getSelectedCountryCode() + carrierDigits()
                : util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164).substring(1);
    }

    public String getFullNumberWithPlus() {
        return "+" + getFullNumber();
    }

    public String getFormattedFullNumber() {
        Phonenumber.PhoneNumber number = parsed();
        return number == null ? getFullNumberWithPlus()
                : util.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    public boolean isValidFullNumber() {
        Phonenumber.PhoneNumber number = parsed();
        return carrierNumber != null && number != null && util.isValidNumber(number);
    }
}
