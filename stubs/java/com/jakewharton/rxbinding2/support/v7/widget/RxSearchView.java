// Stand-in for com.jakewharton.rxbinding2:rxbinding-appcompat-v7:2.2.0 (its RxSearchView binds the
// support-library SearchView, which this build replaces with androidx): the query-event binding
// on androidx.appcompat.widget.SearchView, for RxJava 2.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import io.reactivex.Observable;

public final class RxSearchView {

    /** Emits the current query on subscribe, then every change and every submit of the query. */
    @NonNull
    public static Observable<SearchViewQueryTextEvent> queryTextChangeEvents(@NonNull final SearchView view) {
        return Observable.create(emitter -> {
            view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    if (emitter.isDisposed()) return false;
                    emitter.onNext(SearchViewQueryTextEvent.create(view, newText, false));
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (emitter.isDisposed()) return false;
                    emitter.onNext(SearchViewQueryTextEvent.create(view, view.getQuery(), true));
                    return true;
                }
            });
            emitter.setCancellable(() -> view.setOnQueryTextListener(null));
            emitter.onNext(SearchViewQueryTextEvent.create(view, view.getQuery(), false));
        });
    }

    /** Emits the current query on subscribe, then every change of the query text. */
    @NonNull
    public static Observable<CharSequence> queryTextChanges(@NonNull final SearchView view) {
        return Observable.create(emitter -> {
            view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    if (emitter.isDisposed()) return false;
                    emitter.onNext(newText);
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
            });
            emitter.setCancellable(() -> view.setOnQueryTextListener(null));
            emitter.onNext(view.getQuery());
        });
    }

    private RxSearchView() {
        throw new AssertionError("No instances.");
    }
}
