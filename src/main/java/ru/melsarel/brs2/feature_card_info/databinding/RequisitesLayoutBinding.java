/*
 * Holds typed references to the views of the requisites_layout resource, so callers can reach them
 * without their own lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind looks up eighteen child views by id in a fixed order. It either passes them all to the
 * private constructor or throws on the first one it cannot find. All fields are final, so an
 * instance returns the same view objects for its whole life.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_card_info.R;

public final class RequisitesLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to ConstraintLayout, so binding a tree whose
   * top element is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardCvc;

  @NonNull
  public final ImageView cardCvcCopy;

  @NonNull
  public final AppCompatTextView cardCvcLabel;

  @NonNull
  public final FrameLayout cardCvcLayout;

  @NonNull
  public final ConstraintLayout cardCvcLayoutInternal;

  @NonNull
  public final AppCompatTextView cardDate;

  @NonNull
  public final ImageView cardDateCopy;

  @NonNull
  public final AppCompatTextView cardDateLabel;

  @NonNull
  public final FrameLayout cardDateLayout;

  @NonNull
  public final ConstraintLayout cardDateLayoutInternal;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final ImageView cardNumberCopy;

  @NonNull
  public final FrameLayout cardNumberLayout;

  @NonNull
  public final MaterialCardView cardViewContainer;

  @NonNull
  public final LinearLayoutCompat requisites;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView showRequisites;

  @NonNull
  public final AppCompatTextView titleBloc;

  /**
   * Private, so every instance comes from bind, which passes only lookups it has checked for null;
   * this is what makes the NonNull markings on the public fields hold.
   */
  private RequisitesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardCvc, @NonNull ImageView cardCvcCopy,
      @NonNull AppCompatTextView cardCvcLabel, @NonNull FrameLayout cardCvcLayout,
      @NonNull ConstraintLayout cardCvcLayoutInternal, @NonNull AppCompatTextView cardDate,
      @NonNull ImageView cardDateCopy, @NonNull AppCompatTextView cardDateLabel,
      @NonNull FrameLayout cardDateLayout, @NonNull ConstraintLayout cardDateLayoutInternal,
      @NonNull AppCompatTextView cardNumber, @NonNull ImageView cardNumberCopy,
      @NonNull FrameLayout cardNumberLayout, @NonNull MaterialCardView cardViewContainer,
      @NonNull LinearLayoutCompat requisites, @NonNull ShimmerFrameLayout shimmer,
      @NonNull AppCompatTextView showRequisites, @NonNull AppCompatTextView titleBloc) {
    this.rootView = rootView;
    this.cardCvc = cardCvc;
    this.cardCvcCopy = cardCvcCopy;
    this.cardCvcLabel = cardCvcLabel;
    this.cardCvcLayout = cardCvcLayout;
    this.cardCvcLayoutInternal = cardCvcLayoutInternal;
    this.cardDate = cardDate;
    this.cardDateCopy = cardDateCopy;
    this.cardDateLabel = cardDateLabel;
    this.cardDateLayout = cardDateLayout;
    this.cardDateLayoutInternal = cardDateLayoutInternal;
    this.cardNumber = cardNumber;
    this.cardNumberCopy = cardNumberCopy;
    this.cardNumberLayout = cardNumberLayout;
    this.cardViewContainer = cardViewContainer;
    this.requisites = requisites;
    this.shimmer = shimmer;
    this.showRequisites = showRequisites;
    this.titleBloc = titleBloc;
  }

  /**
   * Returns the same root that bind received, which inflate may already have added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root gets no layout params from
   * a parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static RequisitesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequisitesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted. Here parent only supplies
    // layout params, and the returned View is the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.requisites_layout, parent, false);
    // When attaching, parent must not be null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required child by its id among the views under rootView, so it also works on
   * a tree that was not created by these inflate methods.
   */
  @NonNull
  public static RequisitesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the view that was not
      // found. The order of these checks decides which id is reported when several are missing.
      id = R.id.card_cvc;
      AppCompatTextView cardCvc = ViewBindings.findChildViewById(rootView, id);
      if (cardCvc == null) {
        break missingId;
      }

      id = R.id.card_cvc_copy;
      ImageView cardCvcCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcCopy == null) {
        break missingId;
      }

      id = R.id.card_cvc_label;
      AppCompatTextView cardCvcLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcLabel == null) {
        break missingId;
      }

      id = R.id.card_cvc_layout;
      FrameLayout cardCvcLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcLayout == null) {
        break missingId;
      }

      id = R.id.card_cvc_layout_internal;
      ConstraintLayout cardCvcLayoutInternal = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcLayoutInternal == null) {
        break missingId;
      }

      id = R.id.card_date;
      AppCompatTextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_date_copy;
      ImageView cardDateCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardDateCopy == null) {
        break missingId;
      }

      id = R.id.card_date_label;
      AppCompatTextView cardDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardDateLabel == null) {
        break missingId;
      }

      id = R.id.card_date_layout;
      FrameLayout cardDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDateLayout == null) {
        break missingId;
      }

      id = R.id.card_date_layout_internal;
      ConstraintLayout cardDateLayoutInternal = ViewBindings.findChildViewById(rootView, id);
      if (cardDateLayoutInternal == null) {
        break missingId;
      }

      id = R.id.card_number;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_copy;
      ImageView cardNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberCopy == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      FrameLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.card_view_container;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.requisites;
      LinearLayoutCompat requisites = ViewBindings.findChildViewById(rootView, id);
      if (requisites == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.show_requisites;
      AppCompatTextView showRequisites = ViewBindings.findChildViewById(rootView, id);
      if (showRequisites == null) {
        break missingId;
      }

      id = R.id.title_bloc;
      AppCompatTextView titleBloc = ViewBindings.findChildViewById(rootView, id);
      if (titleBloc == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new RequisitesLayoutBinding((ConstraintLayout) rootView, cardCvc, cardCvcCopy,
          cardCvcLabel, cardCvcLayout, cardCvcLayoutInternal, cardDate, cardDateCopy, cardDateLabel,
          cardDateLayout, cardDateLayoutInternal, cardNumber, cardNumberCopy, cardNumberLayout,
          cardViewContainer, requisites, shimmer, showRequisites, titleBloc);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if card_cvc
    // is found but card_cvc_copy is not, id holds R.id.card_cvc_copy and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
