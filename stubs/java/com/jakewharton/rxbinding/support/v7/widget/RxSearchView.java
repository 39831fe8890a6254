// Stand-in for com.jakewharton.rxbinding:rxbinding-appcompat-v7:1.0.1 (its RxSearchView binds the
// support-library SearchView, which this build replaces with androidx): the same two bindings on
// androidx.appcompat.widget.SearchView.
package com.jakewharton.rxbinding.support.v7.widget;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class RxSearchView {

    /** Emits the current query on subscribe, then every change of the query text. */
    @NonNull
    public static Observable<CharSequence> queryTextChanges(@NonNull final SearchView view) {
        return queryTextChangeEvents(view).map(event -> event.queryText());
    }

    /** Emits the current query on subscribe, then every change and every submit of the query. */
    @NonNull
    public static Observable<SearchViewQueryTextEvent> queryTextChangeEvents(@NonNull final SearchView view) {
        return Observable.create((Subscriber<? super SearchViewQueryTextEvent> subscriber) -> {
            view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(SearchViewQueryTextEvent.create(view, newText, false));
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(SearchViewQueryTextEvent.create(view, view.getQuery(), true));
                        return true;
                    }
                    return false;
                }
            });
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.setOnQueryTextListener(null);
                }
            });
            subscriber.onNext(SearchViewQueryTextEvent.create(view, view.getQuery(), false));
        });
    }

    private RxSearchView() {
        throw new AssertionError("No instances.");
    }
}
