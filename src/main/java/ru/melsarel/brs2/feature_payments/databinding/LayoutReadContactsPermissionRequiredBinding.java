/*
 * Binds the layout_read_contacts_permission_required layout, whose only bound child is the tvAllow
 * text view. inflate creates and optionally attaches the root, then bind looks up tvAllow and
 * throws a NullPointerException naming its ID if it is absent.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments.R;

public final class LayoutReadContactsPermissionRequiredBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAllow;

    /**
     * Private so every instance comes from bind with a tvAllow already confirmed non-null.
     */
    private LayoutReadContactsPermissionRequiredBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllow) {
        this.rootView = rootView;
        this.tvAllow = tvAllow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutReadContactsPermissionRequiredBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static LayoutReadContactsPermissionRequiredBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; when attachToParent is true, parent
        // must be non-null for addView.
        View root = layoutInflater.inflate(R.layout.layout_read_contacts_permission_required, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayoutReadContactsPermissionRequiredBinding bind(@NonNull View rootView) {
        int id = R.id.tv_allow;
        TextView tvAllow = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAllow != null) {
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new LayoutReadContactsPermissionRequiredBinding((LinearLayout) rootView, tvAllow);
        } else {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
