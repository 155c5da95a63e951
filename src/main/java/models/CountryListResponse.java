/*
 * Gson fills items from the JSON key codes through the annotation, since the field name differs
 * from the key.
 */
package models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * isdcodes.json as read by the ISD screen: {"codes":[{"country","dialCode"}]}.
 */
public class CountryListResponse {
    @SerializedName("codes")
    public List<Country> items;
}
