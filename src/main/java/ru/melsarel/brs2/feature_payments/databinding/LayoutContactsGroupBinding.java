/*
 * Holds typed references to the views of the layout_contacts_group layout so callers reach them
 * without repeated ID lookups. A binding comes either from inflate, which builds the layout and
 * then delegates to bind, or from bind directly on a view that was already inflated. bind resolves
 * each child ID in a fixed order and builds the object only when all nine are found, so every
 * public field is non-null once an instance exists. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments.R;

/**
 * The type Contacts group binding.
 */
public final class LayoutContactsGroupBinding implements ViewBinding {

    /**
     * The inflated top-level view, kept private and exposed only through getRoot, which narrows
     * the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field below is final and is assigned only by the private constructor, which bind
     * calls after every lookup has succeeded.
     */
    @NonNull
    public final LinearLayout contactsGroupAllContactsButton;
    @NonNull
    public final CardView contactsGroupAllContactsCard;
    @NonNull
    public final ProgressBar contactsGroupProgress;
    @NonNull
    public final RecyclerView contactsGroupRecycler;
    @NonNull
    public final ImageView contactsGroupSbpLogo;
    @NonNull
    public final TextView contactsGroupTitle;
    @NonNull
    public final LinearLayout layoutPermission;
    @NonNull
    public final TextView tvAllow;
    @NonNull
    public final TextView tvContactsPermission;

    /**
     * Private so instances are made only through bind, which has already checked that no argument
     * is null.
     */
    private LayoutContactsGroupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contactsGroupAllContactsButton, @NonNull CardView contactsGroupAllContactsCard, @NonNull ProgressBar contactsGroupProgress, @NonNull RecyclerView contactsGroupRecycler, @NonNull ImageView contactsGroupSbpLogo, @NonNull TextView contactsGroupTitle, @NonNull LinearLayout layoutPermission, @NonNull TextView tvAllow, @NonNull TextView tvContactsPermission) {
        this.rootView = rootView;
        this.contactsGroupAllContactsButton = contactsGroupAllContactsButton;
        this.contactsGroupAllContactsCard = contactsGroupAllContactsCard;
        this.contactsGroupProgress = contactsGroupProgress;
        this.contactsGroupRecycler = contactsGroupRecycler;
        this.contactsGroupSbpLogo = contactsGroupSbpLogo;
        this.contactsGroupTitle = contactsGroupTitle;
        this.layoutPermission = layoutPermission;
        this.tvAllow = tvAllow;
        this.tvContactsPermission = tvContactsPermission;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflate layout contacts group binding.
     *
     * @param layoutInflater the layout inflater
     * @return the layout contacts group binding
     */
    @NonNull
    public static LayoutContactsGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere; the caller must add getRoot() to a hierarchy itself.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * Inflate layout contacts group binding.
     *
     * @param layoutInflater the layout inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the layout contacts group binding
     */
    @NonNull
    public static LayoutContactsGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent; parent, when given, still supplies layout params that match its type.
        View root = layoutInflater.inflate(R.layout.layout_contacts_group, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true, parent must be
        // non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // Lookups run after any attach, so if one fails the exception propagates while the root
        // stays added to parent.
        return bind(root);
    }

    /**
     * Bind layout contacts group binding.
     *
     * @param rootView the root view
     * @return the layout contacts group binding
     */
    @NonNull
    public static LayoutContactsGroupBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up; because it is reassigned before each lookup, on
        // failure it still names the view that was not found.
        int id = R.id.contacts_group__all_contacts_button;
        // findChildViewById searches the descendants of rootView and returns null if none has this
        // ID; the cast throws ClassCastException if the view exists with a different type.
        LinearLayout contactsGroupAllContactsButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contactsGroupAllContactsButton != null) {
            id = R.id.contacts_group__all_contacts_card;
            CardView contactsGroupAllContactsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (contactsGroupAllContactsCard != null) {
                id = R.id.contacts_group__progress;
                ProgressBar contactsGroupProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (contactsGroupProgress != null) {
                    id = R.id.contacts_group__recycler;
                    RecyclerView contactsGroupRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (contactsGroupRecycler != null) {
                        id = R.id.contacts_group__sbp_logo;
                        ImageView contactsGroupSbpLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (contactsGroupSbpLogo != null) {
                            id = R.id.contacts_group__title;
                            TextView contactsGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (contactsGroupTitle != null) {
                                id = R.id.layout_permission;
                                LinearLayout layoutPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutPermission != null) {
                                    id = R.id.tv_allow;
                                    TextView tvAllow = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvAllow != null) {
                                        id = R.id.tv_contacts_permission;
                                        TextView tvContactsPermission = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvContactsPermission != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null; the cast requires the layout root to be a
                                            // ConstraintLayout or it throws ClassCastException.
                                            return new LayoutContactsGroupBinding((ConstraintLayout) rootView, contactsGroupAllContactsButton, contactsGroupAllContactsCard, contactsGroupProgress, contactsGroupRecycler, contactsGroupSbpLogo, contactsGroupTitle, layoutPermission, tvAllow, tvContactsPermission);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the button, card, progress, recycler and logo are found but the title is
        // not, id still equals R.id.contacts_group__title, so getResourceName yields its full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
