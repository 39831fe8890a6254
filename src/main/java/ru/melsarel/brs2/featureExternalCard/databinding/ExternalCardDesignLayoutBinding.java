/*
 * Binds the external card design layout: it either inflates the layout or takes an existing root
 * view. It then looks up the bank name text, card image, guideline and payment system text by ID
 * and keeps them in final fields. The lookups run in a fixed order inside one labeled block, and
 * the first child not found ends the bind with a NullPointerException naming that ID, so a
 * returned binding never holds a null view. FragmentNewCardBinding calls bind for the card preview
 * nested in its screen.
 */
package ru.melsarel.brs2.featureExternalCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featureExternalCard.R;

public final class ExternalCardDesignLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView externalCardDesignLayoutBankNameTextView;

  @NonNull
  public final ImageView externalCardDesignLayoutCardImageView;

  @NonNull
  public final Guideline externalCardDesignLayoutGuideline;

  @NonNull
  public final TextView externalCardDesignLayoutPaymentSystemTextView;

  private ExternalCardDesignLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView externalCardDesignLayoutBankNameTextView,
      @NonNull ImageView externalCardDesignLayoutCardImageView,
      @NonNull Guideline externalCardDesignLayoutGuideline,
      @NonNull TextView externalCardDesignLayoutPaymentSystemTextView) {
    this.rootView = rootView;
    this.externalCardDesignLayoutBankNameTextView = externalCardDesignLayoutBankNameTextView;
    this.externalCardDesignLayoutCardImageView = externalCardDesignLayoutCardImageView;
    this.externalCardDesignLayoutGuideline = externalCardDesignLayoutGuideline;
    this.externalCardDesignLayoutPaymentSystemTextView = externalCardDesignLayoutPaymentSystemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalCardDesignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalCardDesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. This way root is
    // the inflated layout itself rather than the parent the inflater would return when attaching,
    // while parent can still supply layout params. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.external_card_design_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalCardDesignLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.external_card_design_layout__bank_name_text_view;
      TextView externalCardDesignLayoutBankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (externalCardDesignLayoutBankNameTextView == null) {
        break missingId;
      }

      id = R.id.external_card_design_layout__card_image_view;
      ImageView externalCardDesignLayoutCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (externalCardDesignLayoutCardImageView == null) {
        break missingId;
      }

      id = R.id.external_card_design_layout__guideline;
      Guideline externalCardDesignLayoutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (externalCardDesignLayoutGuideline == null) {
        break missingId;
      }

      id = R.id.external_card_design_layout___payment_system_text_view;
      TextView externalCardDesignLayoutPaymentSystemTextView = ViewBindings.findChildViewById(rootView, id);
      if (externalCardDesignLayoutPaymentSystemTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ExternalCardDesignLayoutBinding((ConstraintLayout) rootView,
          externalCardDesignLayoutBankNameTextView, externalCardDesignLayoutCardImageView,
          externalCardDesignLayoutGuideline, externalCardDesignLayoutPaymentSystemTextView);
    }
    // Turns the numeric ID into its resource name so the message shows the layout's own ID, for
    // example the payment system text view's name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
