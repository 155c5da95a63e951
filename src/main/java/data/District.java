/*
 * Plain holder whose toString returns name, so lists that render items by toString show the name.
 */
package data;

/**
 * A district of a state: its name and its API path ("state_slug/District_Name").
 */
public class District {
    public String name;
    public String slug;

    /** The text of its row in the list. */
    @Override
    public String toString() {
        return name;
    }
}
