package ru.melsarel.brs2.feature_events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.feature_events.R;

/**
 * A view binding class for the layout file `R.layout.fragment_quick_actions_for_event`.
 */
public final class FragmentQuickActionsForEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView; // The root view for the layout file.

    @NonNull
    public final LinearLayoutCompat actionsDynamicLayout; // A LinearLayoutCompat view for the actions dynamic layout.

    @NonNull
    public final RealtimeBlurView blur; // A RealtimeBlurView for the blur effect.

    @NonNull
    public final MaterialCardView cardLayout; // A MaterialCardView for the card layout.

    @NonNull
    public final ItemEventBinding eventItem; // A ItemEventBinding for the event item.

    @NonNull
    public final Guideline guideline; // A Guideline for the guideline.

    @NonNull
    public final LayoutProgressBinding progress; // A LayoutProgressBinding for the progress layout.

    /**
     * Constructs an instance of FragmentQuickActionsForEventBinding with the specified parameters.
     * @param rootView The root view for the layout file.
     * @param actionsDynamicLayout A LinearLayoutCompat view for the actions dynamic layout.
     * @param blur A RealtimeBlurView for the blur effect.
     * @param cardLayout A MaterialCardView for the card layout.
     * @param eventItem A ItemEventBinding for the event item.
     * @param guideline A Guideline for the guideline.
     * @param progress A LayoutProgressBinding for the progress layout.
     */
    private FragmentQuickActionsForEventBinding(@NonNull ConstraintLayout rootView,
    @NonNull LinearLayoutCompat actionsDynamicLayout, @NonNull RealtimeBlurView blur,
    @NonNull MaterialCardView cardLayout, @NonNull ItemEventBinding eventItem,
    @NonNull Guideline guideline, @NonNull LayoutProgressBinding progress) {
        this.rootView = rootView;
        this.actionsDynamicLayout = actionsDynamicLayout;
        this.blur = blur;
        this.cardLayout = cardLayout;
        this.eventItem = eventItem;
        this.guideline = guideline;
        this.progress = progress;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of FragmentQuickActionsForEventBinding for it.
     */
    @NonNull
    public static FragmentQuickActionsForEventBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentQuickActionsForEventBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to the parent, and creates an instance of
     * FragmentQuickActionsForEventBinding for it.
     */
    @NonNull
    public static FragmentQuickActionsForEventBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the layout params of the root are built for it, but attachment
        // is left to the explicit addView below so the binding always receives the layout root
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_quick_actions_for_event, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null here, despite the Nullable
            // annotation, or this call throws.
            parent.addView(root);
        }
        return FragmentQuickActionsForEventBinding.bind(root);
    }

    /**
     * Creates an instance of FragmentQuickActionsForEventBinding and initializes it with the specified root view. 
     */
    @NonNull
    public static FragmentQuickActionsForEventBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // naming the first view that was not found.
        missingId: {
            id = R.id.actions_dynamic_layout;
            LinearLayoutCompat actionsDynamicLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsDynamicLayout == null) {
                break missingId;
            }

            id = R.id.blur;
            RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
            if (blur == null) {
                break missingId;
            }

            id = R.id.card_layout;
            MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.event_item;
            // The included layout is looked up as a plain View and then wrapped by its own
            // binding, whose bind call throws if any of its required children are missing.
            View eventItem = ViewBindings.findChildViewById(rootView, id);
            if (eventItem == null) {
                break missingId;
            }
            ItemEventBinding binding_eventItem = ItemEventBinding.bind(eventItem);

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // The progress include is bound the same way, so a missing child inside it fails here
            // rather than later on first use.
            LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

            // The cast assumes the layout root is a ConstraintLayout; binding any other view
            // throws ClassCastException.
            return new FragmentQuickActionsForEventBinding((ConstraintLayout) rootView,
                    actionsDynamicLayout, blur, cardLayout, binding_eventItem, guideline,
                    binding_progress);
        }
        // Reached only after a break, so id holds a real resource ID and getResourceName resolves
        // it to a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
