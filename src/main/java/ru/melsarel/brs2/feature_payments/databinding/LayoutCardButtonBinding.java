/*
 * Binds a card button made of an icon image and a title on a CardView root. inflate builds
 * layout_card_button, and bind looks up icon_image and then title. If one is missing, bind throws
 * a NullPointerException naming the first one found missing.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments.R;

public final class LayoutCardButtonBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind, after both children were found, so no field is ever null.
     */
    private LayoutCardButtonBinding(@NonNull CardView rootView,
            @NonNull ShapeableImageView iconImage, @NonNull TextView title) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached with addView only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_card_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCardButtonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If both ids are absent, the icon_image lookup fails first and the message names
        // icon_image; title is never tried.
        missingId: {
            id = R.id.icon_image;
            ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a CardView.
            return new LayoutCardButtonBinding((CardView) rootView, iconImage, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
