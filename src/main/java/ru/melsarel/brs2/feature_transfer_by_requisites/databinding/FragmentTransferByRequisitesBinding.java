/*
 * Connects the fragment_transfer_by_requisites layout to typed fields, so fragment code can reach
 * each view without doing its own lookups. inflate inflates the layout and passes its root to
 * bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * twenty-three required views below the root in a fixed order and turns each included layout into
 * its own nested binding. It calls the private constructor only after every view is found; if any
 * lookup fails it throws, naming the first missing ID, so a partly filled binding is never built.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutRegularPayParamsBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.TariffInfoLayoutBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.feature_transfer_by_requisites.R;

/**
 * A view binding for the transfer-by-requisites feature.
 */
public final class FragmentTransferByRequisitesBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind obtains it by casting the view it was given, not by an ID lookup,
     * so the top element of the layout must be a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /** Content layout view. */
    @NonNull
    public final LinearLayoutCompat contentLayout;

    /**
     * A custom view found directly by ID and stored as the view itself, unlike the included
     * layouts below, which are held as nested bindings.
     */
    @NonNull
    public final EnterAmountWithInfoView enterAmountPanel;

    /** Regular payment options view block. */
    @NonNull
    public final LayoutRegularPayParamsBinding regularLayout;

    /** Bank name layout. */
    @NonNull
    public final ConstraintLayout tbrBankNameLayout;

    /** Bank name. */
    @NonNull
    public final TextView tbrBankNameText;

    /** Bik number layout. */
    @NonNull
    public final LinearLayoutCompat tbrBikLayout;

    /** Bik number. */
    @NonNull
    public final TextView tbrBikText;

    /** Bik number title. */
    @NonNull
    public final AppCompatTextView tbrBikTitle;

    /**
     * Required like every other field: bind throws if the layout has no tbr__iv_select_icon, even
     * if fragment code never touches it.
     */
    @NonNull
    public final AppCompatImageView tbrIvSelectIcon;

    /** Loading progress bar. */
    @NonNull
    public final ProgressBar tbrLoader;

    /** Content scroll holder. */
    @NonNull
    public final NestedScrollView tbrScrollView;

    /**
     * Nested binding for an included layout: bind fetches the include's root and passes it to
     * TariffInfoLayoutBinding.bind, which checks that layout's own views.
     */
    @NonNull
    public final TariffInfoLayoutBinding tbrTariffLayout;

    /** Toolbar view block. */
    @NonNull
    public final LayoutToolbar0ElevationWithNavBinding tbrToolbar;

    /**
     * Cast to Button after lookup, so the element with transfer_button must be a Button or a
     * subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final Button transferButton;

    /** Account number input layout. */
    @NonNull
    public final LayoutTextInputDefaultBinding trbAccountNumberTextInput;

    /**
     * Nested binding for the included account card. Its inner views are resolved by
     * ItemAccountPaymentWithShimmerCardBinding.bind and not by this class.
     */
    @NonNull
    public final ItemAccountPaymentWithShimmerCardBinding trbAccountPayment;

    /** Correspondent account layout. */
    @NonNull
    public final LinearLayoutCompat trbCorrAccountLayout;

    /** Correspondent account text. */
    @NonNull
    public final TextView trbCorrAccountText;

    /** Correspondent account title. */
    @NonNull
    public final AppCompatTextView trbCorrAccountTitle;

    /** Description input layout. */
    @NonNull
    public final LayoutTextInputDefaultBinding trbDescriptionPaymentTextInput;

    /** Fio input layout. */
    @NonNull
    public final LayoutTextInputDefaultBinding trbFioTextInput;

    /** Inn input layout. */
    @NonNull
    public final LayoutTextInputDefaultBinding trbInnTextInput;

    /** Inn title. */
    @NonNull
    public final TextView trbInnTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. Parameters follow the field declaration order, and bind passes them in that same
     * order.
     */
    private FragmentTransferByRequisitesBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat contentLayout,
            @NonNull EnterAmountWithInfoView enterAmountPanel,
            @NonNull LayoutRegularPayParamsBinding regularLayout,
            @NonNull ConstraintLayout tbrBankNameLayout,
            @NonNull TextView tbrBankNameText,
            @NonNull LinearLayoutCompat tbrBikLayout,
            @NonNull TextView tbrBikText,
            @NonNull AppCompatTextView tbrBikTitle,
            @NonNull AppCompatImageView tbrIvSelectIcon,
            @NonNull ProgressBar tbrLoader,
            @NonNull NestedScrollView tbrScrollView,
            @NonNull TariffInfoLayoutBinding tbrTariffLayout,
            @NonNull LayoutToolbar0ElevationWithNavBinding tbrToolbar,
            @NonNull Button transferButton,
            @NonNull LayoutTextInputDefaultBinding trbAccountNumberTextInput,
            @NonNull ItemAccountPaymentWithShimmerCardBinding trbAccountPayment,
            @NonNull LinearLayoutCompat trbCorrAccountLayout,
            @NonNull TextView trbCorrAccountText,
            @NonNull AppCompatTextView trbCorrAccountTitle,
            @NonNull LayoutTextInputDefaultBinding trbDescriptionPaymentTextInput,
            @NonNull LayoutTextInputDefaultBinding trbFioTextInput,
            @NonNull LayoutTextInputDefaultBinding trbInnTextInput,
            @NonNull TextView trbInnTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.enterAmountPanel = enterAmountPanel;
        this.regularLayout = regularLayout;
        this.tbrBankNameLayout = tbrBankNameLayout;
        this.tbrBankNameText = tbrBankNameText;
        this.tbrBikLayout = tbrBikLayout;
        this.tbrBikText = tbrBikText;
        this.tbrBikTitle = tbrBikTitle;
        this.tbrIvSelectIcon = tbrIvSelectIcon;
        this.tbrLoader = tbrLoader;
        this.tbrScrollView = tbrScrollView;
        this.tbrTariffLayout = tbrTariffLayout;
        this.tbrToolbar = tbrToolbar;
        this.transferButton = transferButton;
        this.trbAccountNumberTextInput = trbAccountNumberTextInput;
        this.trbAccountPayment = trbAccountPayment;
        this.trbCorrAccountLayout = trbCorrAccountLayout;
        this.trbCorrAccountText = trbCorrAccountText;
        this.trbCorrAccountTitle = trbCorrAccountTitle;
        this.trbDescriptionPaymentTextInput = trbDescriptionPaymentTextInput;
        this.trbFioTextInput = trbFioTextInput;
        this.trbInnTextInput = trbInnTextInput;
        this.trbInnTitle = trbInnTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the view that bind received, not contentLayout, and fragment code uses it as the
        // root view it returns.
        return rootView;
    }

    /**
     * Overload for callers with no container. With a null parent, the layout parameters on the XML
     * root are not resolved against any container.
     */
    @NonNull
    public static FragmentTransferByRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransferByRequisitesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate
        // with true returns the parent rather than the new view. Adding the view by hand below
        // keeps root pointing at the layout's own top element, which bind needs.
        View root = inflater.inflate(R.layout.fragment_transfer_by_requisites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so an inflated layout gets the same required-view checks as
        // a view passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static FragmentTransferByRequisitesBinding bind(@NonNull View rootView) {
        // Holds the ID being searched. After a break it still names the view that was not found,
        // which the code after the block turns into the error message.
        int id;
        // Labelled block: any failed lookup breaks out past the constructor call to the error
        // path, so success needs no flag and failure needs no exception per lookup.
        missingId: {
            // The lookup order decides which ID is reported when several are missing. The earliest
            // in this sequence wins, and later ones are never checked.
            id = R.id.content_layout;
            // findChildViewById searches the views below rootView, not rootView itself. The cast
            // assumes the XML type matches, and a mismatch throws ClassCastException, which is not
            // turned into the missing-view message.
            LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings
                    .findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.enter_amount_panel;
            EnterAmountWithInfoView enterAmountPanel = (EnterAmountWithInfoView) ViewBindings
                    .findChildViewById(rootView, id);
            if (enterAmountPanel == null) {
                break missingId;
            }

            id = R.id.regular_layout;
            // Included layouts are fetched as a plain View, because only their own binding class
            // knows the inner structure.
            View regularLayout = ViewBindings.findChildViewById(rootView, id);
            if (regularLayout == null) {
                break missingId;
            }
            // The include is bound at once, before later top-level lookups. A view missing inside
            // it is therefore reported by LayoutRegularPayParamsBinding.bind, ahead of any later
            // ID missing in this layout.
            LayoutRegularPayParamsBinding bindingRegularLayout = LayoutRegularPayParamsBinding.bind(regularLayout);

            id = R.id.tbr__bank_name_layout;
            ConstraintLayout tbrBankNameLayout = (ConstraintLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (tbrBankNameLayout == null) {
                break missingId;
            }

            id = R.id.tbr__bank_name_text;
            TextView tbrBankNameText = (TextView) ViewBindings
                    .findChildViewById(rootView, id);
            if (tbrBankNameText == null) {
                break missingId;
            }

            id = R.id.tbr__bik_layout;
            LinearLayoutCompat tbrBikLayout = (LinearLayoutCompat) ViewBindings
                    .findChildViewById(rootView, id);
            if (tbrBikLayout == null) {
                break missingId;
            }

            id = R.id.tbr__bik_text;
            TextView tbrBikText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tbrBikText == null) {
                break missingId;
            }

            id = R.id.tbr__bik_title;
            AppCompatTextView tbrBikTitle = (AppCompatTextView) ViewBindings
                    .findChildViewById(rootView, id);
            if (tbrBikTitle == null) {
                break missingId;
            }

            id = R.id.tbr__iv_select_icon;
            AppCompatImageView tbrIvSelectIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tbrIvSelectIcon == null) {
                break missingId;
            }

            id = R.id.tbr_loader;
            ProgressBar tbrLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (tbrLoader == null) {
                break missingId;
            }

            id = R.id.tbr__scroll_view;
            NestedScrollView tbrScrollView = (NestedScrollView) ViewBindings
                    .findChildViewById(rootView, id);
            if (tbrScrollView == null) {
                break missingId;
            }

            id = R.id.tbr_tariff_layout;
            View tbrTariffLayout = ViewBindings.findChildViewById(rootView, id);
            if (tbrTariffLayout == null) {
                break missingId;
            }
            // Same pattern as the regular-payment include: the found View is only a carrier for
            // the nested binding and is not stored itself.
            TariffInfoLayoutBinding bindingTbrTariffLayout = TariffInfoLayoutBinding.bind(tbrTariffLayout);

            id = R.id.tbr__toolbar;
            View tbrToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbrToolbar == null) {
                break missingId;
            }
            // The toolbar include becomes its own binding, so its navigation views are reached
            // through tbrToolbar and not through fields of this class.
            LayoutToolbar0ElevationWithNavBinding bindingTbrToolbar = LayoutToolbar0ElevationWithNavBinding.bind(tbrToolbar);

            id = R.id.transfer_button;
            Button transferButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (transferButton == null) {
                break missingId;
            }

            id = R.id.trb__account_number_text_input;
            View trbAccountNumberTextInput = ViewBindings.findChildViewById(rootView, id);
            if (trbAccountNumberTextInput == null) {
                break missingId;
            }
            // The same LayoutTextInputDefaultBinding class binds four separate includes:
            // trb__account_number_text_input, trb__description_payment_text_input,
            // trb__fio_text_input and trb__inn_text_input. Each gets its own instance because each
            // include has its own ID.
            LayoutTextInputDefaultBinding bindingTbr_AccountNumberTextInput = LayoutTextInputDefaultBinding.bind(trbAccountNumberTextInput);

            id = R.id.trb__account_payment;
            View trbAccountPayment = ViewBindings.findChildViewById(rootView, id);
            if (trbAccountPayment == null) {
                break missingId;
            }
            // A failure inside this nested bind throws from that class with its own ID, not with
            // trb__account_payment.
            ItemAccountPaymentWithShimmerCardBinding bindingTbr_AccountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(trbAccountPayment);

            id = R.id.trb__corr_account_layout;
            LinearLayoutCompat trbCorrAccountLayout = (LinearLayoutCompat) ViewBindings
                    .findChildViewById(rootView, id);
            if (trbCorrAccountLayout == null) {
                break missingId;
            }

            id = R.id.trb__corr_account_text;
            TextView trbCorrAccountText = (TextView) ViewBindings
                    .findChildViewById(rootView, id);
            if (trbCorrAccountText == null) {
                break missingId;
            }

            id = R.id.trb__corr_account_title;
            AppCompatTextView trbCorrAccountTitle = (AppCompatTextView) ViewBindings
                    .findChildViewById(rootView, id);
            if (trbCorrAccountTitle == null) {
                break missingId;
            }

            id = R.id.trb__description_payment_text_input;
            View trbDescriptionPaymentTextInput = ViewBindings.findChildViewById(rootView, id);
            if (trbDescriptionPaymentTextInput == null) {
                break missingId;
            }
            LayoutTextInputDefaultBinding bindingTbr_DescriptionPaymentTextInput = LayoutTextInputDefaultBinding.bind(trbDescriptionPaymentTextInput);

            id = R.id.trb__fio_text_input;
            View trbFioTextInput = ViewBindings.findChildViewById(rootView, id);
            if (trbFioTextInput == null) {
                break missingId;
            }
            LayoutTextInputDefaultBinding bindingTbr_FioTextInput = LayoutTextInputDefaultBinding.bind(trbFioTextInput);

            id = R.id.trb__inn_text_input;
            View trbInnTextInput = ViewBindings.findChildViewById(rootView, id);
            if (trbInnTextInput == null) {
                break missingId;
            }
            LayoutTextInputDefaultBinding bindingTbr_InnTextInput = LayoutTextInputDefaultBinding.bind(trbInnTextInput);

            id = R.id.trb__inn_title;
            TextView trbInnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trbInnTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded. The arguments are passed in
            // the constructor's parameter order, with nested bindings in place of their include
            // roots.
            return new FragmentTransferByRequisitesBinding(
                    (LinearLayoutCompat) rootView,
                    contentLayout,
                    enterAmountPanel,
                    bindingRegularLayout,
                    tbrBankNameLayout,
                    tbrBankNameText,
                    tbrBikLayout,
                    tbrBikText,
                    tbrBikTitle,
                    tbrIvSelectIcon,
                    tbrLoader,
                    tbrScrollView,
                    bindingTbrTariffLayout,
                    bindingTbrToolbar,
                    transferButton,
                    bindingTbr_AccountNumberTextInput,
                    bindingTbr_AccountPayment,
                    trbCorrAccountLayout,
                    trbCorrAccountText,
                    trbCorrAccountTitle,
                    bindingTbr_DescriptionPaymentTextInput,
                    bindingTbr_FioTextInput,
                    bindingTbr_InnTextInput,
                    trbInnTitle);
        }
        // Turns the last assigned ID into its full resource name. For example, if tbr__bik_text is
        // absent, the break happens with id still equal to R.id.tbr__bik_text, and the name comes
        // back in the form package:id/tbr__bik_text.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because lookup stops at the first null. If the
        // layout lacks both trb__corr_account_text and trb__inn_title, only the former appears,
        // and the latter surfaces once it is fixed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
