/*
 * Turns the create_refinance_layout resource into one object whose final fields point at its
 * required child views, and exposes the included toolbar as a nested binding of its own. Either
 * inflate overload inflates the layout unattached, adds it to the given parent if asked, and
 * passes the root to bind. bind can also be called directly on a tree inflated elsewhere. It looks
 * the children up one at a time in a fixed order and calls the private constructor only when every
 * lookup succeeds, so no instance holds a null view.
 */
package ru.elletix.feature_refinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.elletix.feature_refinance.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;

public final class CreateRefinanceLayoutBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. Its type is enforced by a cast in bind, so a layout
   * whose root is not a LinearLayoutCompat fails with ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView additionalAmount;

  @NonNull
  public final TextView additionalTitle;

  @NonNull
  public final Button buttonNext;

  /**
   * Not a view but a binding over the included toolbar, so code reaches the toolbar's inner views
   * through this object's own fields.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding createRefinanceToolbar;

  @NonNull
  public final MaterialCardView infoContainer;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView rvInfoBenefits;

  @NonNull
  public final TextView tvRefinanceCreditCardTitle;

  private CreateRefinanceLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView additionalAmount, @NonNull TextView additionalTitle,
      @NonNull Button buttonNext,
      @NonNull LayoutToolbar0ElevationWithNavBinding createRefinanceToolbar,
      @NonNull MaterialCardView infoContainer, @NonNull AppCompatImageView ivLogo,
      @NonNull RecyclerView rvInfoBenefits, @NonNull TextView tvRefinanceCreditCardTitle) {
    this.rootView = rootView;
    this.additionalAmount = additionalAmount;
    this.additionalTitle = additionalTitle;
    this.buttonNext = buttonNext;
    this.createRefinanceToolbar = createRefinanceToolbar;
    this.infoContainer = infoContainer;
    this.ivLogo = ivLogo;
    this.rvInfoBenefits = rvInfoBenefits;
    this.tvRefinanceCreditCardTitle = tvRefinanceCreditCardTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRefinanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRefinanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return the
    // parent rather than the layout root. Passing the parent still gives the root layout params
    // built from its layout attributes.
    View root = inflater.inflate(R.layout.create_refinance_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRefinanceLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.additional_amount;
      TextView additionalAmount = ViewBindings.findChildViewById(rootView, id);
      if (additionalAmount == null) {
        break missingId;
      }

      id = R.id.additional_title;
      TextView additionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitle == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.create_refinance_toolbar;
      View createRefinanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createRefinanceToolbar == null) {
        break missingId;
      }
      // Runs before the info_container lookup, so the nested binding is built even if a later
      // lookup then fails and the whole call throws.
      LayoutToolbar0ElevationWithNavBinding binding_createRefinanceToolbar = LayoutToolbar0ElevationWithNavBinding.bind(createRefinanceToolbar);

      id = R.id.info_container;
      MaterialCardView infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_info_benefits;
      RecyclerView rvInfoBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoBenefits == null) {
        break missingId;
      }

      id = R.id.tv_refinance_credit_card_title;
      TextView tvRefinanceCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefinanceCreditCardTitle == null) {
        break missingId;
      }

      return new CreateRefinanceLayoutBinding((LinearLayoutCompat) rootView, additionalAmount,
          additionalTitle, buttonNext, binding_createRefinanceToolbar, infoContainer, ivLogo,
          rvInfoBenefits, tvRefinanceCreditCardTitle);
    }
    // Example: if iv_logo is absent, five lookups succeed and the sixth breaks with id equal to
    // R.id.iv_logo. The message then ends with that id's full name in package:id/iv_logo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
