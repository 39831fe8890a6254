/*
 * Binds the layout_sbp_transfers layout, exposing its contact list, all-contacts card and button,
 * loading view, and permission block with its text and button as typed fields. inflate builds the
 * tree without attaching it, attaches it to parent only when asked, and then passes the root to
 * bind. bind looks up the seven child IDs one after another and constructs the binding only when
 * all exist, so every public field is non-null on a returned instance. The first absent ID ends
 * the chain and is reported in a NullPointerException.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments.R;

/**
 * The type Sbp transfers binding.
 */
public final class LayoutSbpTransfersBinding implements ViewBinding {

    /**
     * Inflated root, exposed through getRoot as a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final LinearLayout sbpTransferAllContactsButton;
    @NonNull
    public final CardView sbpTransferAllContactsCard;
    @NonNull
    public final LinearLayout sbpTransfersLayoutPermission;
    @NonNull
    public final LinearLayoutCompat sbpTransfersLoading;
    @NonNull
    public final TextView sbpTransfersPermissionButton;
    @NonNull
    public final TextView sbpTransfersPermissionText;
    @NonNull
    public final RecyclerView sbpTransfersRecycler;

    /**
     * Private; bind is the only path that calls it, after all seven lookups succeed.
     */
    private LayoutSbpTransfersBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout sbpTransferAllContactsButton, @NonNull CardView sbpTransferAllContactsCard, @NonNull LinearLayout sbpTransfersLayoutPermission, @NonNull LinearLayoutCompat sbpTransfersLoading, @NonNull TextView sbpTransfersPermissionButton, @NonNull TextView sbpTransfersPermissionText, @NonNull RecyclerView sbpTransfersRecycler) {
        this.rootView = rootView;
        this.sbpTransferAllContactsButton = sbpTransferAllContactsButton;
        this.sbpTransferAllContactsCard = sbpTransferAllContactsCard;
        this.sbpTransfersLayoutPermission = sbpTransfersLayoutPermission;
        this.sbpTransfersLoading = sbpTransfersLoading;
        this.sbpTransfersPermissionButton = sbpTransfersPermissionButton;
        this.sbpTransfersPermissionText = sbpTransfersPermissionText;
        this.sbpTransfersRecycler = sbpTransfersRecycler;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflate layout sbp transfers binding.
     *
     * @param layoutInflater the layout inflater
     * @return the layout sbp transfers binding
     */
    @NonNull
    public static LayoutSbpTransfersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attach, leaving the root detached for the caller to add.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * Inflate layout sbp transfers binding.
     *
     * @param layoutInflater the layout inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the layout sbp transfers binding
     */
    @NonNull
    public static LayoutSbpTransfersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value rather than parent; with attachToParent
        // true, parent has to be non-null or addView throws.
        View root = layoutInflater.inflate(R.layout.layout_sbp_transfers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind layout sbp transfers binding.
     *
     * @param rootView the root view
     * @return the layout sbp transfers binding
     */
    @NonNull
    public static LayoutSbpTransfersBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a failed check it still holds the ID that
        // was not found.
        int id = R.id.sbp_transfer__all_contacts_button;
        LinearLayout sbpTransferAllContactsButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (sbpTransferAllContactsButton != null) {
            id = R.id.sbp_transfer__all_contacts_card;
            CardView sbpTransferAllContactsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (sbpTransferAllContactsCard != null) {
                id = R.id.sbp_transfers__layout_permission;
                LinearLayout sbpTransfersLayoutPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (sbpTransfersLayoutPermission != null) {
                    id = R.id.sbp_transfers__loading;
                    // The view with this ID must be a LinearLayoutCompat, otherwise the cast
                    // throws ClassCastException.
                    LinearLayoutCompat sbpTransfersLoading = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                    if (sbpTransfersLoading != null) {
                        id = R.id.sbp_transfers___permission_button;
                        TextView sbpTransfersPermissionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (sbpTransfersPermissionButton != null) {
                            id = R.id.sbp_transfers__permission_text;
                            TextView sbpTransfersPermissionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (sbpTransfersPermissionText != null) {
                                id = R.id.sbp_transfers__recycler;
                                RecyclerView sbpTransfersRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (sbpTransfersRecycler != null) {
                                    // Reached only when all seven views were found; the root must
                                    // be a LinearLayoutCompat for this cast.
                                    return new LayoutSbpTransfersBinding((LinearLayoutCompat) rootView, sbpTransferAllContactsButton, sbpTransferAllContactsCard, sbpTransfersLayoutPermission, sbpTransfersLoading, sbpTransfersPermissionButton, sbpTransfersPermissionText, sbpTransfersRecycler);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the button, card and permission layout are found but sbp_transfers__loading
        // is not, id still holds that loading ID, and getResourceName turns it into its full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
