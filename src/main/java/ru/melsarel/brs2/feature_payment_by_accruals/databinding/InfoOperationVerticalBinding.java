/*
 * Holds typed references to the two text views of an inflated info_operation_vertical layout,
 * whose root is a LinearLayoutCompat. Both inflate overloads end in bind, and callers holding an
 * existing view can call bind directly. bind finds each child by id and either builds the holder
 * or throws, so a returned instance has every field set.
 */
package ru.melsarel.brs2.feature_payment_by_accruals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payment_by_accruals.R;

public final class InfoOperationVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    /**
     * Private, so instances come only from bind and only after every lookup has succeeded.
     */
    private InfoOperationVerticalBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoOperationVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoOperationVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets layout params from it
        // without being added, and attaching is done separately below. With attachToParent true
        // the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.info_operation_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoOperationVerticalBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported below if that view is missing.
        int id;
        // Lookups run in a fixed order and stop at the first miss. If title is found but value is
        // not, id is left at R.id.value, and that view's resource name ends up in the message.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayoutCompat; a root of any other type
            // fails here with ClassCastException.
            return new InfoOperationVerticalBinding((LinearLayoutCompat) rootView, title, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
