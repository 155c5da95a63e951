package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Stand-in for AppCompat's SearchView: a LinearLayout whose one child is the query EditText. */
public class SearchView extends LinearLayout {

    /** Stand-in for SearchView.OnQueryTextListener. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText queryText;
    private OnQueryTextListener listener;

    public SearchView(Context context) {
        super(context);
        queryText = new EditText(context);
        queryText.setSingleLine(true);
        queryText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(queryText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        queryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Any editor action submits, even a blank query, and the keyboard stays up. AppCompat
        // skips blank queries and hides the keyboard unless the listener returns true.
        queryText.setOnEditorActionListener((v, actionId, event) ->
                listener != null && listener.onQueryTextSubmit(v.getText().toString()));
    }

    /** Takes the hint from the searchable configuration, when it has one. */
    public void setSearchableInfo(SearchableInfo searchable) {
        if (searchable != null && searchable.getHintId() != 0) {
            queryText.setHint(searchable.getHintId());
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }
}
