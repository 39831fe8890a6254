/*
 * Wraps the item_account_payment layout, a MaterialCardView holding account text fields, card
 * number, holder name and CVC inputs, image views, nested containers and a balance-line
 * sub-binding. Both inflate overloads pass the inflated tree to bind. Bind performs 21 id lookups
 * in a fixed order and stops at the first that returns null, throwing with that view's resource
 * name. The root card is exposed twice, as getRoot and as rootAccountPayment, and both refer to
 * the same object. Other bindings also call bind directly on an included view to wrap this layout.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding;
import ru.melsarel.brs2.feature_payments_help.R;

@SuppressWarnings("ClassCanBeRecord")
public final class ItemAccountPaymentBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Every public field is required: bind throws rather than leaving any of them null, so none
     * needs a null check.
     */
    @NonNull
    public final TextView cardAccountNumber;

    /**
     * A nested binding for the included balance-line layout; the views inside it are reached
     * through this object.
     */
    @NonNull
    public final BalanceLineLayoutBinding cardBalanceRub;

    @NonNull
    public final ShapeableImageView cardImage;

    @NonNull
    public final MaterialCardView cardImageLayout;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardStatus;

    @NonNull
    public final TextView cardType;

    @NonNull
    public final TextInputEditText etCardNumber;

    @NonNull
    public final TextInputLayout etCardNumberInputLayout;

    @NonNull
    public final TextInputEditText etCvc;

    @NonNull
    public final TextInputEditText etHolderName;

    @NonNull
    public final TextInputLayout inputLayoutHolderName;

    @NonNull
    public final ImageView ivCardHolderInfo;

    @NonNull
    public final AppCompatImageView ivMoreCard;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayoutCompat listBalance;

    @NonNull
    public final LinearLayoutCompat llCardHolder;

    @NonNull
    public final LinearLayoutCompat llContainer;

    @NonNull
    public final LinearLayout llMainContainer;

    /**
     * The same view as rootView, taken from the root by a cast, not looked up by id. The child
     * lookup that bind uses searches the root's children, not the root itself.
     */
    @NonNull
    public final MaterialCardView rootAccountPayment;

    @NonNull
    public final TextInputLayout textInputLayoutCvc;

    @NonNull
    public final TextView tvEmptyList;

    /**
     * Private, so an instance exists only after bind has found all required views.
     */
    private ItemAccountPaymentBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView cardAccountNumber, @NonNull BalanceLineLayoutBinding cardBalanceRub,
            @NonNull ShapeableImageView cardImage, @NonNull MaterialCardView cardImageLayout,
            @NonNull TextView cardName, @NonNull TextView cardStatus, @NonNull TextView cardType,
            @NonNull TextInputEditText etCardNumber, @NonNull TextInputLayout etCardNumberInputLayout,
            @NonNull TextInputEditText etCvc, @NonNull TextInputEditText etHolderName,
            @NonNull TextInputLayout inputLayoutHolderName, @NonNull ImageView ivCardHolderInfo,
            @NonNull AppCompatImageView ivMoreCard, @NonNull LinearLayout layoutContent,
            @NonNull LinearLayoutCompat listBalance, @NonNull LinearLayoutCompat llCardHolder,
            @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayout llMainContainer,
            @NonNull MaterialCardView rootAccountPayment,
            @NonNull TextInputLayout textInputLayoutCvc, @NonNull TextView tvEmptyList) {
        this.rootView = rootView;
        this.cardAccountNumber = cardAccountNumber;
        this.cardBalanceRub = cardBalanceRub;
        this.cardImage = cardImage;
        this.cardImageLayout = cardImageLayout;
        this.cardName = cardName;
        this.cardStatus = cardStatus;
        this.cardType = cardType;
        this.etCardNumber = etCardNumber;
        this.etCardNumberInputLayout = etCardNumberInputLayout;
        this.etCvc = etCvc;
        this.etHolderName = etHolderName;
        this.inputLayoutHolderName = inputLayoutHolderName;
        this.ivCardHolderInfo = ivCardHolderInfo;
        this.ivMoreCard = ivMoreCard;
        this.layoutContent = layoutContent;
        this.listBalance = listBalance;
        this.llCardHolder = llCardHolder;
        this.llContainer = llContainer;
        this.llMainContainer = llMainContainer;
        this.rootAccountPayment = rootAccountPayment;
        this.textInputLayoutCvc = textInputLayoutCvc;
        this.tvEmptyList = tvEmptyList;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the card itself rather than the parent, which bind needs. The
        // parent, when given, still provides layout params before the optional manual addView.
        View root = inflater.inflate(R.layout.item_account_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountPaymentBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere in this block skips the return and reaches the error path with id
        // naming the lookup that failed.
        missingId: {
            // Lookups run in a fixed order, and only the first absent id is reported. If card_name
            // and et_cvc were both absent, the message would name card_name.
            id = R.id.card_account_number;
            TextView cardAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardAccountNumber == null) {
                break missingId;
            }

            id = R.id.card_balance_rub;
            // Kept as a plain View because it is handed to the balance-line binding's bind instead
            // of being stored.
            View cardBalanceRub = ViewBindings.findChildViewById(rootView, id);
            if (cardBalanceRub == null) {
                break missingId;
            }
            // Runs only once the view is known to be non-null; if this nested bind throws, the
            // remaining lookups are skipped.
            BalanceLineLayoutBinding binding_cardBalanceRub = BalanceLineLayoutBinding.bind(cardBalanceRub);

            id = R.id.card_image;
            ShapeableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.card_image_layout;
            MaterialCardView cardImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardImageLayout == null) {
                break missingId;
            }

            id = R.id.card_name;
            TextView cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }

            id = R.id.card_status;
            TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
            if (cardStatus == null) {
                break missingId;
            }

            id = R.id.card_type;
            TextView cardType = ViewBindings.findChildViewById(rootView, id);
            if (cardType == null) {
                break missingId;
            }

            id = R.id.et_card_number;
            TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }

            id = R.id.et_card_number_input_layout;
            TextInputLayout etCardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumberInputLayout == null) {
                break missingId;
            }

            id = R.id.et_cvc;
            TextInputEditText etCvc = ViewBindings.findChildViewById(rootView, id);
            if (etCvc == null) {
                break missingId;
            }

            id = R.id.et_holder_name;
            TextInputEditText etHolderName = ViewBindings.findChildViewById(rootView, id);
            if (etHolderName == null) {
                break missingId;
            }

            id = R.id.input_layout_holder_name;
            TextInputLayout inputLayoutHolderName = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutHolderName == null) {
                break missingId;
            }

            id = R.id.iv_card_holder_info;
            ImageView ivCardHolderInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivCardHolderInfo == null) {
                break missingId;
            }

            id = R.id.iv_more_card;
            AppCompatImageView ivMoreCard = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreCard == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.list_balance;
            LinearLayoutCompat listBalance = ViewBindings.findChildViewById(rootView, id);
            if (listBalance == null) {
                break missingId;
            }

            id = R.id.ll_card_holder;
            LinearLayoutCompat llCardHolder = ViewBindings.findChildViewById(rootView, id);
            if (llCardHolder == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_main_container;
            LinearLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (llMainContainer == null) {
                break missingId;
            }

            // No id check is needed here, since the cast of rootView is the only way this field
            // can fail.
            MaterialCardView rootAccountPayment = (MaterialCardView) rootView;

            id = R.id.text_input_layout_cvc;
            TextInputLayout textInputLayoutCvc = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutCvc == null) {
                break missingId;
            }

            id = R.id.tv_empty_list;
            TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as rootAccountPayment, so both
            // fields hold the same card.
            return new ItemAccountPaymentBinding((MaterialCardView) rootView, cardAccountNumber,
                    binding_cardBalanceRub, cardImage, cardImageLayout, cardName, cardStatus,
                    cardType, etCardNumber, etCardNumberInputLayout, etCvc, etHolderName,
                    inputLayoutHolderName, ivCardHolderInfo, ivMoreCard, layoutContent, listBalance,
                    llCardHolder, llContainer, llMainContainer, rootAccountPayment,
                    textInputLayoutCvc, tvEmptyList);
        }
        // Resolves id, which still holds the failing lookup, into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
