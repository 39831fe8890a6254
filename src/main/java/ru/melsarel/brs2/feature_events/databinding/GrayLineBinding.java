package ru.melsarel.brs2.feature_events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.feature_events.R;

/**
 * A view binding class for the layout file `R.layout.gray_line`.
 */
public final class GrayLineBinding implements ViewBinding {
    /**
     * The layout has no child with an ID, so the binding holds only the root view.
     */
    @NonNull
    private final View rootView;

    /**
     * Constructs an instance of GrayLineBinding with the specified root view.
     * @param rootView The root view for the layout file.
     */
    private GrayLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Creates a new instance of GrayLineBinding and inflates the layout file.
     * @param inflater The inflater used to inflate the layout.
     * @return A new instance of GrayLineBinding.
     */
    @NonNull
    public static GrayLineBinding inflate(@NonNull LayoutInflater inflater) {
        return GrayLineBinding.inflate(inflater, null, false);
    }

    /**
     * Creates a new instance of GrayLineBinding and inflates the layout file.
     * @param inflater The inflater used to inflate the layout.
     * @param parent The parent view used to inflate the layout.
     * @param attachToParent Indicates whether the inflated layout should be attached to the parent view.
     * @return A new instance of GrayLineBinding.
     */
    @NonNull
    public static GrayLineBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added afterwards, matching the other bindings, so bind
        // always receives the layout root itself.
        View root = inflater.inflate(R.layout.gray_line, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return GrayLineBinding.bind(root);
    }

    /**
     * Creates a new instance of GrayLineBinding and binds the layout file to the provided root view.
     * @param rootView The root view for the layout file.
     * @return A new instance of GrayLineBinding.
     */
    @NonNull
    public static GrayLineBinding bind(@NonNull View rootView) {
        // This check only catches a null argument; no child views are looked up, so any non-null
        // view is accepted as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GrayLineBinding(rootView);
    }
}
