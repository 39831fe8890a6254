/*
 * Gives typed access to the views of the fragment_contacts layout. Either inflate path creates the
 * layout's view tree and hands its root to bind. bind looks up each required child by id, wraps
 * the included toolbar in its own binding, and passes everything to the private constructor. Every
 * field is final and set once there, so an instance always refers to the tree it was bound from.
 * If any child is absent, bind throws instead of returning a partly filled binding.
 */
package ru.melsarel.brs2.feature_more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_more.R;

public final class FragmentContactsBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so binding a
     * root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding for the included toolbar layout rather than a view; its own fields
     * give access to the toolbar's children, starting from the view bind found under app_toolbar.
     */
    @NonNull
    public final LayoutToolbarGray0ElevationBinding appToolbar;

    @NonNull
    public final TextView bankInSocialsTitle;

    @NonNull
    public final MaterialCardView cardViewMail;

    @NonNull
    public final MaterialCardView cardViewMedicalHelp;

    @NonNull
    public final MaterialCardView cardViewPhone;

    @NonNull
    public final MaterialCardView cardViewWeb;

    @NonNull
    public final Button chatBtn;

    @NonNull
    public final AppCompatImageView imageViewFb;

    @NonNull
    public final AppCompatImageView imageViewIns;

    @NonNull
    public final AppCompatImageView imageViewOk;

    @NonNull
    public final AppCompatImageView imageViewTg;

    @NonNull
    public final AppCompatImageView imageViewVk;

    @NonNull
    public final Button internetCallBtn;

    @NonNull
    public final TextView internetSiteTitle;

    @NonNull
    public final LinearLayoutCompat layoutMail;

    @NonNull
    public final LinearLayoutCompat layoutMedicalHelp;

    @NonNull
    public final LinearLayoutCompat layoutPhone;

    @NonNull
    public final LinearLayoutCompat layoutWeb;

    @NonNull
    public final TextView mailTitle;

    @NonNull
    public final TextView medicalHelpTitle;

    @NonNull
    public final TextView phoneTitle;

    @NonNull
    public final AppCompatImageView rsbLogo;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Several
     * arguments share a type, so they must stay in the same order as the fields they fill; a swap
     * would still compile and silently put views in the wrong fields.
     */
    private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarGray0ElevationBinding appToolbar,
            @NonNull TextView bankInSocialsTitle, @NonNull MaterialCardView cardViewMail,
            @NonNull MaterialCardView cardViewMedicalHelp, @NonNull MaterialCardView cardViewPhone,
            @NonNull MaterialCardView cardViewWeb, @NonNull Button chatBtn,
            @NonNull AppCompatImageView imageViewFb, @NonNull AppCompatImageView imageViewIns,
            @NonNull AppCompatImageView imageViewOk, @NonNull AppCompatImageView imageViewTg,
            @NonNull AppCompatImageView imageViewVk, @NonNull Button internetCallBtn,
            @NonNull TextView internetSiteTitle, @NonNull LinearLayoutCompat layoutMail,
            @NonNull LinearLayoutCompat layoutMedicalHelp, @NonNull LinearLayoutCompat layoutPhone,
            @NonNull LinearLayoutCompat layoutWeb, @NonNull TextView mailTitle,
            @NonNull TextView medicalHelpTitle, @NonNull TextView phoneTitle,
            @NonNull AppCompatImageView rsbLogo) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.bankInSocialsTitle = bankInSocialsTitle;
        this.cardViewMail = cardViewMail;
        this.cardViewMedicalHelp = cardViewMedicalHelp;
        this.cardViewPhone = cardViewPhone;
        this.cardViewWeb = cardViewWeb;
        this.chatBtn = chatBtn;
        this.imageViewFb = imageViewFb;
        this.imageViewIns = imageViewIns;
        this.imageViewOk = imageViewOk;
        this.imageViewTg = imageViewTg;
        this.imageViewVk = imageViewVk;
        this.internetCallBtn = internetCallBtn;
        this.internetSiteTitle = internetSiteTitle;
        this.layoutMail = layoutMail;
        this.layoutMedicalHelp = layoutMedicalHelp;
        this.layoutPhone = layoutPhone;
        this.layoutWeb = layoutWeb;
        this.mailTitle = mailTitle;
        this.medicalHelpTitle = medicalHelpTitle;
        this.phoneTitle = phoneTitle;
        this.rsbLogo = rsbLogo;
    }

    /**
     * Returns the view passed to bind, the top of the tree that every other field's view sits
     * beneath.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML yield no LayoutParams
     * until something attaches it to a parent.
     */
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the inflater uses it to build the root's LayoutParams; attachment is
     * done separately, so attachToParent true with a null parent fails on addView with a
     * NullPointerException.
     */
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the inflated root itself rather
        // than the parent, and bind needs that root as the start of its search.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if bind throws, the inflated view has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View rootView) {
        // Every child is required; the first missing one is reported by its id.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path; id is assigned
        // before each lookup, so there it still names the view that failed.
        missingId: {
            id = R.id.app_toolbar;
            // findChildViewById searches below rootView, and its result takes the declared local
            // type; a view of a different class under this id makes the assignment fail with a
            // ClassCastException.
            View appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }
            // The included toolbar's own children are checked by that binding's bind, not here.
            LayoutToolbarGray0ElevationBinding binding_appToolbar = LayoutToolbarGray0ElevationBinding.bind(appToolbar);

            id = R.id.bank_in_socials_title;
            TextView bankInSocialsTitle = ViewBindings.findChildViewById(rootView, id);
            if (bankInSocialsTitle == null) {
                break missingId;
            }

            id = R.id.card_view_mail;
            MaterialCardView cardViewMail = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMail == null) {
                break missingId;
            }

            id = R.id.card_view_medical_help;
            MaterialCardView cardViewMedicalHelp = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMedicalHelp == null) {
                break missingId;
            }

            // Example: if card_view_mail and card_view_medical_help exist but card_view_phone does
            // not, the break leaves id at R.id.card_view_phone, and the checks from card_view_web
            // onward never run.
            id = R.id.card_view_phone;
            MaterialCardView cardViewPhone = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPhone == null) {
                break missingId;
            }

            id = R.id.card_view_web;
            MaterialCardView cardViewWeb = ViewBindings.findChildViewById(rootView, id);
            if (cardViewWeb == null) {
                break missingId;
            }

            id = R.id.chat_btn;
            Button chatBtn = ViewBindings.findChildViewById(rootView, id);
            if (chatBtn == null) {
                break missingId;
            }

            id = R.id.image_view_fb;
            AppCompatImageView imageViewFb = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFb == null) {
                break missingId;
            }

            id = R.id.image_view_ins;
            AppCompatImageView imageViewIns = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIns == null) {
                break missingId;
            }

            id = R.id.image_view_ok;
            AppCompatImageView imageViewOk = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOk == null) {
                break missingId;
            }

            id = R.id.image_view_tg;
            AppCompatImageView imageViewTg = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTg == null) {
                break missingId;
            }

            id = R.id.image_view_vk;
            AppCompatImageView imageViewVk = ViewBindings.findChildViewById(rootView, id);
            if (imageViewVk == null) {
                break missingId;
            }

            id = R.id.internet_call_btn;
            Button internetCallBtn = ViewBindings.findChildViewById(rootView, id);
            if (internetCallBtn == null) {
                break missingId;
            }

            id = R.id.internet_site_title;
            TextView internetSiteTitle = ViewBindings.findChildViewById(rootView, id);
            if (internetSiteTitle == null) {
                break missingId;
            }

            id = R.id.layout_mail;
            LinearLayoutCompat layoutMail = ViewBindings.findChildViewById(rootView, id);
            if (layoutMail == null) {
                break missingId;
            }

            id = R.id.layout_medical_help;
            LinearLayoutCompat layoutMedicalHelp = ViewBindings.findChildViewById(rootView, id);
            if (layoutMedicalHelp == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            LinearLayoutCompat layoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.layout_web;
            LinearLayoutCompat layoutWeb = ViewBindings.findChildViewById(rootView, id);
            if (layoutWeb == null) {
                break missingId;
            }

            id = R.id.mail_title;
            TextView mailTitle = ViewBindings.findChildViewById(rootView, id);
            if (mailTitle == null) {
                break missingId;
            }

            id = R.id.medical_help_title;
            TextView medicalHelpTitle = ViewBindings.findChildViewById(rootView, id);
            if (medicalHelpTitle == null) {
                break missingId;
            }

            id = R.id.phone_title;
            TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneTitle == null) {
                break missingId;
            }

            id = R.id.rsb_logo;
            AppCompatImageView rsbLogo = ViewBindings.findChildViewById(rootView, id);
            if (rsbLogo == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeed. The root cast happens here, after
            // the searches, so a root of the wrong type is reported only once every child has been
            // found.
            return new FragmentContactsBinding((ConstraintLayout) rootView, binding_appToolbar,
                    bankInSocialsTitle, cardViewMail, cardViewMedicalHelp, cardViewPhone,
                    cardViewWeb, chatBtn, imageViewFb, imageViewIns, imageViewOk, imageViewTg,
                    imageViewVk, internetCallBtn, internetSiteTitle, layoutMail, layoutMedicalHelp,
                    layoutPhone, layoutWeb, mailTitle, medicalHelpTitle, phoneTitle, rsbLogo);
        }
        // getResourceName turns the id into a full resource name of the form package:id/entry, for
        // example ending in id/card_view_phone in the case above, and the message ends with that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch only other
        // exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
