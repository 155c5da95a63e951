/*
 * Reads the same JSON shape, but here the field name codes matches the key without an annotation.
 */
package models;

import java.util.List;

import indiannetwork.IndianNetworkInfo;

/**
 * isdcodes.json as read by the number search: {"codes":[{"country","dialCode"}]}.
 */
public class IsdCodeResponse {
    public List<IndianNetworkInfo> codes;
}
