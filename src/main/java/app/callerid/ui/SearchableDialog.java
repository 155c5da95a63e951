/*
 * Builds a full-screen list dialog with a title bar and a search bar that filters a list of
 * strings, and reports the chosen row through selectionListener. show() creates the views and
 * stores them in public fields that the click listeners in this package read, so those fields are
 * null until show() has run. selectionListener is not set here and must be assigned before a row
 * is tapped, or the tap's call fails and is only logged.
 */
package app.callerid.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.world.callerid.R;

import java.util.ArrayList;
import java.util.List;

import app.callerid.adapters.PinListAdapter;

public class SearchableDialog {
    public Activity activity;
    public EditText searchField;
    public ListView listView;
    public RelativeLayout toolbar;
    public RelativeLayout searchToolbar;
    public ImageView backButton;
    public ImageView searchButton;
    public List<String> items ;
    public PinListAdapter adapter;
    public String title ;
    public IndexCallback selectionListener;
    /**
     * An index into the full items list, written by SearchableItemClickListener; it keeps its last
     * value when a tap matches no item.
     */
    public int selectedIndex;
    public SearchableDialog(Activity activity,List<String> items,String title) {
        this.items=items;
        this.activity=activity;
        this.title=title;
    }
    public void show() {
        final Dialog dialog = new Dialog(activity, R.style.ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_bank_list);
        final TextView titleText = dialog.findViewById(R.id.tv_Title);
        titleText.setText(title);
        toolbar = dialog.findViewById(R.id.toolbar);
        searchToolbar = dialog.findViewById(R.id.toolbarsearch);
        searchButton = dialog.findViewById(R.id.imgSearch);
        searchButton.setVisibility(View.VISIBLE);
        backButton = dialog.findViewById(R.id.imgBacks);
        listView = dialog.findViewById(R.id.list);
        final ImageView imgBack = dialog.findViewById(R.id.imgBack);
        // Two back buttons share the screen: imgBack closes the search bar or the dialog, while
        // backButton only closes the search bar.
        imgBack.setOnClickListener(new SearchDialogCloseListener(this, dialog));
        searchField = dialog.findViewById(R.id.searchview);
        backButton.setOnClickListener(new CallClickListener(this, 0));
        searchButton.setOnClickListener(new SearchClickListener(this, 0));
        adapter = new PinListAdapter(activity, R.layout.item_pin_list, items );
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SearchableItemClickListener(this, dialog));
        searchField.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                if (searchField.getText().toString().equals("")) {
                    adapter = new PinListAdapter(activity, R.layout.item_pin_list, items );
                    listView.setAdapter(adapter);
                } else {
                    // Filter the full list case-insensitively
                    String query = cs.toString();
                    ArrayList<String> filtered = new ArrayList<>();
                    // Always filters the full items list, not the previous result, so deleting
                    // characters widens the matches. For items "Delhi" and "Noida", the query
                    // "DEL" keeps only "Delhi".
                    for (int index = 0; index < items.size(); index++) {
                        if (items.get(index).toLowerCase().contains(query.toLowerCase())) {
                            filtered.add(items.get(index));
                        }
                    }
                    // Only the adapter's list is replaced, and items itself is left unchanged for
                    // later searches and index lookups.
                    adapter.items = filtered;
                    adapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }
            }
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }
            public void afterTextChanged(Editable arg0) {
            }
        });
        // Shown last, after every listener is attached.
        dialog.show();
    }
}
