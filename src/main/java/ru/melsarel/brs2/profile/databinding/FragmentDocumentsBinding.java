/*
 * Binds the fragment_documents layout to typed fields: two RecyclerViews with their title texts
 * and cards, an empty-state card, a progress animation, a scroll container, a text view under
 * btn_all and one included toolbar. The inflate overloads build the view from that layout and
 * delegate to bind. Bind resolves eleven ids in a fixed order and wraps only the toolbar in its
 * own binding. It then either passes all references to the private constructor or throws a
 * NullPointerException naming the first id not found.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.profile.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAll;

  @NonNull
  public final MaterialCardView cardViewEmpty;

  @NonNull
  public final MaterialCardView cardViewForSign;

  @NonNull
  public final MaterialCardView cardViewSigned;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final RecyclerView rvForSign;

  @NonNull
  public final RecyclerView rvSigned;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding toolbarClaim;

  @NonNull
  public final AppCompatTextView tvTitleForSign;

  @NonNull
  public final AppCompatTextView tvTitleSigned;

  /**
   * Private, so instances come only from bind, after every reference has been found.
   */
  private FragmentDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAll, @NonNull MaterialCardView cardViewEmpty,
      @NonNull MaterialCardView cardViewForSign, @NonNull MaterialCardView cardViewSigned,
      @NonNull NestedScrollView contentLayout, @NonNull LottieAnimationView progress,
      @NonNull RecyclerView rvForSign, @NonNull RecyclerView rvSigned,
      @NonNull LayoutToolbarGray0ElevationBinding toolbarClaim,
      @NonNull AppCompatTextView tvTitleForSign, @NonNull AppCompatTextView tvTitleSigned) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.cardViewEmpty = cardViewEmpty;
    this.cardViewForSign = cardViewForSign;
    this.cardViewSigned = cardViewSigned;
    this.contentLayout = contentLayout;
    this.progress = progress;
    this.rvForSign = rvForSign;
    this.rvSigned = rvSigned;
    this.toolbarClaim = toolbarClaim;
    this.tvTitleForSign = tvTitleForSign;
    this.tvTitleSigned = tvTitleSigned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is unattached, and the root element's layout_ attributes get no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of its type; attachToRoot
    // stays false and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    // Parent must be non-null when attachToParent is true, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id at the
    // failed lookup. Ids are checked from btn_all to tv_title_signed, so if both rv_signed and
    // tv_title_signed are missing, the message names rv_signed.
    missingId: {
      id = R.id.btn_all;
      // The generic lookup casts at this assignment, so a view of another class under btn_all
      // throws ClassCastException rather than the missing-view error.
      AppCompatTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.card_view_empty;
      MaterialCardView cardViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmpty == null) {
        break missingId;
      }

      id = R.id.card_view_for_sign;
      MaterialCardView cardViewForSign = ViewBindings.findChildViewById(rootView, id);
      if (cardViewForSign == null) {
        break missingId;
      }

      id = R.id.card_view_signed;
      MaterialCardView cardViewSigned = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSigned == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_for_sign;
      RecyclerView rvForSign = ViewBindings.findChildViewById(rootView, id);
      if (rvForSign == null) {
        break missingId;
      }

      id = R.id.rv_signed;
      RecyclerView rvSigned = ViewBindings.findChildViewById(rootView, id);
      if (rvSigned == null) {
        break missingId;
      }

      id = R.id.toolbar_claim;
      View toolbarClaim = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClaim == null) {
        break missingId;
      }
      // The toolbar's own bind checks its inner views and can throw its own error here, before the
      // two title ids below are looked up.
      LayoutToolbarGray0ElevationBinding binding_toolbarClaim = LayoutToolbarGray0ElevationBinding.bind(toolbarClaim);

      id = R.id.tv_title_for_sign;
      AppCompatTextView tvTitleForSign = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForSign == null) {
        break missingId;
      }

      id = R.id.tv_title_signed;
      AppCompatTextView tvTitleSigned = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSigned == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentDocumentsBinding((ConstraintLayout) rootView, btnAll, cardViewEmpty,
          cardViewForSign, cardViewSigned, contentLayout, progress, rvForSign, rvSigned,
          binding_toolbarClaim, tvTitleForSign, tvTitleSigned);
    }
    // The reported name has the "package:type/entry" form, for example one ending in
    // ":id/progress" when the animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
