/*
 * Callback contract reporting a selected position as an int index.
 */
package app.callerid.ui;

public interface IndexCallback {
    void onIndexSelected(int selectedIndex);
}
