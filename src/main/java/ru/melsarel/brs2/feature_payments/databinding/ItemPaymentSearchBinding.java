/*
 * Binds a layout whose root is itself the search view, so no child lookup is needed. bind casts
 * the root and stores it twice, once as the root and once as paymentsListSearch.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemPaymentSearchBinding implements ViewBinding {
    @NonNull
    private final SearchView rootView;

    @NonNull
    public final SearchView paymentsListSearch;

    private ItemPaymentSearchBinding(@NonNull SearchView rootView,
            @NonNull SearchView paymentsListSearch) {
        this.rootView = rootView;
        this.paymentsListSearch = paymentsListSearch;
    }

    @Override
    @NonNull
    public SearchView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by addView after inflation, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_payment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentSearchBinding bind(@NonNull View rootView) {
        // Rejects null up front, with the message rootView, rather than failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a SearchView throws ClassCastException here.
        SearchView paymentsListSearch = (SearchView) rootView;

        return new ItemPaymentSearchBinding((SearchView) rootView, paymentsListSearch);
    }
}
