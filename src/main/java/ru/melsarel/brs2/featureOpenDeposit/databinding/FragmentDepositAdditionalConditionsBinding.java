/*
 * Holds typed references to the views of the fragment_deposit_additional_conditions layout, so
 * callers need no repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds the four required children and wraps the two included layouts in their own
 * binding objects. The result's getRoot returns the ConstraintLayout root. If any required child
 * is absent, bind throws instead of returning a partly filled binding.
 */
package ru.melsarel.brs2.featureOpenDeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.featureOpenDeposit.R;

public final class FragmentDepositAdditionalConditionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A binding object, not a View: bind builds it by calling that layout's own bind on the child
     * found under the appbar id, and its inner views are reached through it.
     */
    @NonNull
    public final LayoutToolbar0ElevationWithNavBinding depositAdditionalConditionsAppbar;

    @NonNull
    public final LinearLayout depositAdditionalConditionsContainer;

    @NonNull
    public final ScrollView depositAdditionalConditionsContent;

    /**
     * Also a binding object, built in bind from the view found under
     * deposit_additional_conditions__error_layout.
     */
    @NonNull
    public final ErrorPanelPadding16dpBinding depositAdditionalConditionsErrorLayout;

    private FragmentDepositAdditionalConditionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbar0ElevationWithNavBinding depositAdditionalConditionsAppbar,
            @NonNull LinearLayout depositAdditionalConditionsContainer,
            @NonNull ScrollView depositAdditionalConditionsContent,
            @NonNull ErrorPanelPadding16dpBinding depositAdditionalConditionsErrorLayout) {
        this.rootView = rootView;
        this.depositAdditionalConditionsAppbar = depositAdditionalConditionsAppbar;
        this.depositAdditionalConditionsContainer = depositAdditionalConditionsContainer;
        this.depositAdditionalConditionsContent = depositAdditionalConditionsContent;
        this.depositAdditionalConditionsErrorLayout = depositAdditionalConditionsErrorLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepositAdditionalConditionsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepositAdditionalConditionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than the parent, and that root can go straight to bind; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_deposit_additional_conditions, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this line
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepositAdditionalConditionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup, so after a break it still holds the id that was
        // not found; the block returns only if all four lookups succeed.
        missingId: {
            id = R.id.deposit_additional_conditions__appbar;
            View depositAdditionalConditionsAppbar = ViewBindings.findChildViewById(rootView, id);
            if (depositAdditionalConditionsAppbar == null) {
                break missingId;
            }
            LayoutToolbar0ElevationWithNavBinding binding_depositAdditionalConditionsAppbar = LayoutToolbar0ElevationWithNavBinding.bind(depositAdditionalConditionsAppbar);

            id = R.id.deposit_additional_conditions__container;
            LinearLayout depositAdditionalConditionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (depositAdditionalConditionsContainer == null) {
                break missingId;
            }

            id = R.id.deposit_additional_conditions__content;
            ScrollView depositAdditionalConditionsContent = ViewBindings.findChildViewById(rootView, id);
            if (depositAdditionalConditionsContent == null) {
                break missingId;
            }

            id = R.id.deposit_additional_conditions__error_layout;
            View depositAdditionalConditionsErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (depositAdditionalConditionsErrorLayout == null) {
                break missingId;
            }
            ErrorPanelPadding16dpBinding binding_depositAdditionalConditionsErrorLayout = ErrorPanelPadding16dpBinding.bind(depositAdditionalConditionsErrorLayout);

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentDepositAdditionalConditionsBinding((ConstraintLayout) rootView,
                    binding_depositAdditionalConditionsAppbar, depositAdditionalConditionsContainer,
                    depositAdditionalConditionsContent, binding_depositAdditionalConditionsErrorLayout);
        }
        // Reached only through a break. For example, if the container is absent, id holds
        // R.id.deposit_additional_conditions__container, and the message ends with its full
        // resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
