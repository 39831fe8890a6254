/*
 * Binds the new card screen: it inflates or accepts the root view, then resolves fourteen children
 * by ID. These include the add button, the number, holder name and expiry input layouts with their
 * edit texts, the scrolling content, the error helper text, the progress animation and the scan
 * button. Three children are whole sub-layouts (the toolbar, the error panel and the card design
 * preview); each is found as a plain view and wrapped by its own binding's bind. Resolution stops
 * at the first missing ID with a NullPointerException naming it, so a returned binding holds only
 * non-null references.
 */
package ru.melsarel.brs2.featureExternalCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.featureExternalCard.R;

public final class FragmentNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button newCardAddCardButton;

  /**
   * Wraps the toolbar sub-layout; the toolbar's own views are reached through this nested binding,
   * not through fields here.
   */
  @NonNull
  public final LayoutToolbarBinding newCardAppbar;

  @NonNull
  public final TextInputEditText newCardCardExpiryEditText;

  @NonNull
  public final TextInputLayout newCardCardExpiryTextInputLayout;

  @NonNull
  public final TextInputEditText newCardCardHolderNameEditText;

  @NonNull
  public final TextInputLayout newCardCardHolderNameTextInputLayout;

  @NonNull
  public final TextInputEditText newCardCardNumberEditText;

  @NonNull
  public final TextInputLayout newCardCardNumberTextInputLayout;

  @NonNull
  public final NestedScrollView newCardContent;

  @NonNull
  public final TextView newCardErrorHelper;

  @NonNull
  public final ErrorPanelPadding16dpBinding newCardErrorLayout;

  /**
   * Nested binding of the card design preview, built by ExternalCardDesignLayoutBinding.bind on
   * the view found under new_card__external_card_layout. It therefore exposes the bank name, card
   * image, guideline and payment system views.
   */
  @NonNull
  public final ExternalCardDesignLayoutBinding newCardExternalCardLayout;

  @NonNull
  public final LottieAnimationView newCardProgress;

  /**
   * Declared as a TextView, so only TextView members are available on it.
   */
  @NonNull
  public final TextView newCardScanCardImageButton;

  private FragmentNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button newCardAddCardButton, @NonNull LayoutToolbarBinding newCardAppbar,
      @NonNull TextInputEditText newCardCardExpiryEditText,
      @NonNull TextInputLayout newCardCardExpiryTextInputLayout,
      @NonNull TextInputEditText newCardCardHolderNameEditText,
      @NonNull TextInputLayout newCardCardHolderNameTextInputLayout,
      @NonNull TextInputEditText newCardCardNumberEditText,
      @NonNull TextInputLayout newCardCardNumberTextInputLayout,
      @NonNull NestedScrollView newCardContent, @NonNull TextView newCardErrorHelper,
      @NonNull ErrorPanelPadding16dpBinding newCardErrorLayout,
      @NonNull ExternalCardDesignLayoutBinding newCardExternalCardLayout,
      @NonNull LottieAnimationView newCardProgress, @NonNull TextView newCardScanCardImageButton) {
    // Only bind calls this constructor, and only after every lookup has passed, which is why every
    // field can be non-null.
    this.rootView = rootView;
    this.newCardAddCardButton = newCardAddCardButton;
    this.newCardAppbar = newCardAppbar;
    this.newCardCardExpiryEditText = newCardCardExpiryEditText;
    this.newCardCardExpiryTextInputLayout = newCardCardExpiryTextInputLayout;
    this.newCardCardHolderNameEditText = newCardCardHolderNameEditText;
    this.newCardCardHolderNameTextInputLayout = newCardCardHolderNameTextInputLayout;
    this.newCardCardNumberEditText = newCardCardNumberEditText;
    this.newCardCardNumberTextInputLayout = newCardCardNumberTextInputLayout;
    this.newCardContent = newCardContent;
    this.newCardErrorHelper = newCardErrorHelper;
    this.newCardErrorLayout = newCardErrorLayout;
    this.newCardExternalCardLayout = newCardExternalCardLayout;
    this.newCardProgress = newCardProgress;
    this.newCardScanCardImageButton = newCardScanCardImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the returned binding wraps the inflated root, not the
    // parent. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the first absent child. The
    // lookup order therefore decides which ID is reported when several views are missing.
    int id;
    missingId: {
      id = R.id.new_card__add_card_button;
      Button newCardAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (newCardAddCardButton == null) {
        break missingId;
      }

      id = R.id.new_card__appbar;
      // Fetched as a plain View because it is only needed as the root passed to
      // LayoutToolbarBinding.bind; a null result still ends the bind.
      View newCardAppbar = ViewBindings.findChildViewById(rootView, id);
      if (newCardAppbar == null) {
        break missingId;
      }
      // Hands the toolbar view to its own binding before the remaining outer lookups run.
      LayoutToolbarBinding binding_newCardAppbar = LayoutToolbarBinding.bind(newCardAppbar);

      id = R.id.new_card__card_expiry_edit_text;
      TextInputEditText newCardCardExpiryEditText = ViewBindings.findChildViewById(rootView, id);
      if (newCardCardExpiryEditText == null) {
        break missingId;
      }

      id = R.id.new_card__card_expiry_text_input_layout;
      TextInputLayout newCardCardExpiryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCardCardExpiryTextInputLayout == null) {
        break missingId;
      }

      id = R.id.new_card__card_holder_name_edit_text;
      TextInputEditText newCardCardHolderNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (newCardCardHolderNameEditText == null) {
        break missingId;
      }

      id = R.id.new_card__card_holder_name_text_input_layout;
      TextInputLayout newCardCardHolderNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCardCardHolderNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.new_card__card_number_edit_text;
      TextInputEditText newCardCardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (newCardCardNumberEditText == null) {
        break missingId;
      }

      id = R.id.new_card__card_number_text_input_layout;
      TextInputLayout newCardCardNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCardCardNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.new_card__content;
      NestedScrollView newCardContent = ViewBindings.findChildViewById(rootView, id);
      if (newCardContent == null) {
        break missingId;
      }

      id = R.id.new_card__error_helper;
      TextView newCardErrorHelper = ViewBindings.findChildViewById(rootView, id);
      if (newCardErrorHelper == null) {
        break missingId;
      }

      id = R.id.new_card__error_layout;
      View newCardErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCardErrorLayout == null) {
        break missingId;
      }
      // As with the toolbar, the error panel view is wrapped by its own binding before checking
      // continues.
      ErrorPanelPadding16dpBinding binding_newCardErrorLayout = ErrorPanelPadding16dpBinding.bind(newCardErrorLayout);

      id = R.id.new_card__external_card_layout;
      View newCardExternalCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCardExternalCardLayout == null) {
        break missingId;
      }
      // A missing view inside the card design layout, such as the guideline, throws from that
      // binding's own bind with the inner ID. That error comes before any outer view later in the
      // list, such as the progress animation, is even checked.
      ExternalCardDesignLayoutBinding binding_newCardExternalCardLayout = ExternalCardDesignLayoutBinding.bind(newCardExternalCardLayout);

      id = R.id.new_card__progress;
      LottieAnimationView newCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (newCardProgress == null) {
        break missingId;
      }

      id = R.id.new_card__scan_card_image_button;
      TextView newCardScanCardImageButton = ViewBindings.findChildViewById(rootView, id);
      if (newCardScanCardImageButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups pass. The cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new FragmentNewCardBinding((ConstraintLayout) rootView, newCardAddCardButton,
          binding_newCardAppbar, newCardCardExpiryEditText, newCardCardExpiryTextInputLayout,
          newCardCardHolderNameEditText, newCardCardHolderNameTextInputLayout,
          newCardCardNumberEditText, newCardCardNumberTextInputLayout, newCardContent,
          newCardErrorHelper, binding_newCardErrorLayout, binding_newCardExternalCardLayout,
          newCardProgress, newCardScanCardImageButton);
    }
    // Turns the saved numeric ID into its resource entry name and throws it in a
    // NullPointerException. For example, when the scroll container is absent, the message carries
    // the new_card__content name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
