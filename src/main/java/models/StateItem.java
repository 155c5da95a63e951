/*
 * Plain holder; toString returns name, so lists rendering by toString show the shown name.
 */
package models;

/**
 * A state in the states list: the shown name ("Name (SN)") and its slug, the path of its page.
 */
public class StateItem {
    public String name;
    public String slug;

    /** The text of its row in the list. */
    @Override
    public String toString() {
        return name;
    }
}
