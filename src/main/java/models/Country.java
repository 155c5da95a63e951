/*
 * Gson maps the JSON keys country and dialCode onto the renamed fields name and code.
 */
package models;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of isdcodes.json: a country and its dial code (with "+").
 */
public class Country {
    @SerializedName("country")
    public String name;
    @SerializedName("dialCode")
    public String code;
}
