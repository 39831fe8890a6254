// Stand-in for com.jakewharton.rxbinding2:rxbinding-appcompat-v7:2.2.0 (see RxSearchView here): a
// query text change or submit of an androidx SearchView.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

/**
 * There is no equals or hashCode here, so events compare by identity, unlike RxBinding's
 * value-based event.
 */
public final class SearchViewQueryTextEvent {

    @NonNull
    public static SearchViewQueryTextEvent create(@NonNull SearchView view, @NonNull CharSequence queryText, boolean submitted) {
        return new SearchViewQueryTextEvent(view, queryText, submitted);
    }

    private final SearchView view;
    private final CharSequence queryText;
    private final boolean submitted;

    private SearchViewQueryTextEvent(@NonNull SearchView view, @NonNull CharSequence queryText, boolean submitted) {
        this.view = view;
        this.queryText = queryText;
        this.submitted = submitted;
    }

    @NonNull
    public SearchView view() {
        return view;
    }

    @NonNull
    public CharSequence queryText() {
        return queryText;
    }

    public boolean isSubmitted() {
        return submitted;
    }
}
