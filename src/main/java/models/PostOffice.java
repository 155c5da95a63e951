/*
 * Plain holder; toString returns name, so list rows rendered by toString show the office text.
 */
package models;

/**
 * A post office in a list: the shown text ("Office - PIN") and the path of its detail page.
 */
public class PostOffice {
    public String name;
    public String key;

    /** The text of its row in the list. */
    @Override
    public String toString() {
        return name;
    }
}
