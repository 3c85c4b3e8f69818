/*
 * Runs search-suggestion queries for a SuggestionsAdapter and hands the resulting Cursor back to
 * it. performFiltering runs on Filter's worker thread and asks for at most 50 suggestions.
 * publishResults then swaps the cursor on the adapter. The owner must be both a SuggestionsAdapter
 * and a CursorAdapter, since the casts require it.
 */
package unnamed;

import androidx.appcompat.widget.SuggestionsAdapter;
import androidx.cursoradapter.widget.CursorAdapter;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

public class SuggestionFilter extends Filter {
    public FilterOwner owner;

    public interface FilterOwner {
    }

    public SuggestionFilter(FilterOwner owner) {
        this.owner = owner;
    }

    @Override
    public CharSequence convertResultToString(Object obj) {
        return ((SuggestionsAdapter) this.owner).convertToString((Cursor) obj);
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.owner;
        String constraint = charSequence == null ? "" : charSequence.toString();
        Cursor cursor = null;
        // Visibility 0 is View.VISIBLE. While the search view or its window is hidden, no query
        // runs and the result is empty.
        if (adapter.mSearchView.getVisibility() == 0 && adapter.mSearchView.getWindowVisibility() == 0) {
            try {
                cursor = adapter.getSearchManagerSuggestions(adapter.mSearchable, constraint, 50);
                if (cursor != null) {
                    // Calling getCount inside the try means a failure while counting is caught and
                    // logged here, and it yields an empty result.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        CursorAdapter cursorAdapter = (CursorAdapter) this.owner;
        Cursor cursor = cursorAdapter.mCursor;
        Object obj = filterResults.values;
        // A null result keeps the current cursor, and the cursor already in use is not swapped in
        // again.
        if (obj != null && obj != cursor) {
            ((SuggestionsAdapter) this.owner).changeCursor((Cursor) obj);
        }
    }
}
