/*
 * Plain holder with two public fields and no logic.
 */
package models;

/**
 * One device contact in the contacts list: its display name and its phone number (null when it
 * has none).
 */
public class ContactItem {
    public String name;
    public String number;
}
