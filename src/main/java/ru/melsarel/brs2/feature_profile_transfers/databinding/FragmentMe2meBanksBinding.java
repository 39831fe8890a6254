/*
 * Connects the ten required views of the fragment_me2me_banks layout to typed fields; the root is
 * a ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up each view
 * by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id's resource. Unlike the agreement and create bindings,
 * this layout has no included sub-layouts, so every field is a direct view reference. Callers use
 * the fields to drive the bank list, the search box, the select-all checkbox, the progress
 * animation and the toolbar.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_profile_transfers.R;

public final class FragmentMe2meBanksBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox btnAll;

  @NonNull
  public final MaterialCardView cardViewBanks;

  @NonNull
  public final AppCompatImageView ivSbpLogo;

  /**
   * A Lottie animation view used as the progress indicator; any control over its animation is done
   * by the caller through this field.
   */
  @NonNull
  public final LottieAnimationView progressBanks;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final SearchView searchView;

  /**
   * toolbarBanks is the toolbar container, while toolbarBtn and toolbarTitle are separate text
   * views found by their own ids rather than reached through the toolbar.
   */
  @NonNull
  public final MaterialToolbar toolbarBanks;

  @NonNull
  public final AppCompatTextView toolbarBtn;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvBtnTitle;

  private FragmentMe2meBanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox btnAll, @NonNull MaterialCardView cardViewBanks,
      @NonNull AppCompatImageView ivSbpLogo, @NonNull LottieAnimationView progressBanks,
      @NonNull RecyclerView rvBanks, @NonNull SearchView searchView,
      @NonNull MaterialToolbar toolbarBanks, @NonNull AppCompatTextView toolbarBtn,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView tvBtnTitle) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.cardViewBanks = cardViewBanks;
    this.ivSbpLogo = ivSbpLogo;
    this.progressBanks = progressBanks;
    this.rvBanks = rvBanks;
    this.searchView = searchView;
    this.toolbarBanks = toolbarBanks;
    this.toolbarBtn = toolbarBtn;
    this.toolbarTitle = toolbarTitle;
    this.tvBtnTitle = tvBtnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMe2meBanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which suits callers that attach the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMe2meBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and the view is attached manually,
    // so this method returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_me2me_banks, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMe2meBanksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and the first missing one ends the block.
    // For example, if both rv_banks and search_view are absent, the exception names rv_banks,
    // because its lookup runs first.
    missingId: {
      id = R.id.btn_all;
      // findChildViewById returns null rather than throwing when no view has the id, which is what
      // makes the break reachable.
      AppCompatCheckBox btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.card_view_banks;
      MaterialCardView cardViewBanks = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBanks == null) {
        break missingId;
      }

      id = R.id.iv_sbp_logo;
      // Like every lookup here, this is typed by the assignment target, so a view of an
      // incompatible class under this id throws ClassCastException instead of taking the
      // missing-id path.
      AppCompatImageView ivSbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSbpLogo == null) {
        break missingId;
      }

      id = R.id.progress_banks;
      LottieAnimationView progressBanks = ViewBindings.findChildViewById(rootView, id);
      if (progressBanks == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_banks;
      MaterialToolbar toolbarBanks = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBanks == null) {
        break missingId;
      }

      id = R.id.toolbar_btn;
      AppCompatTextView toolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_title;
      AppCompatTextView tvBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTitle == null) {
        break missingId;
      }

      // Constructor arguments must stay in the same order as the parameter list. Several share a
      // type (three AppCompatTextView), so a swap would still compile but wire the wrong view to a
      // field.
      return new FragmentMe2meBanksBinding((ConstraintLayout) rootView, btnAll, cardViewBanks,
          ivSbpLogo, progressBanks, rvBanks, searchView, toolbarBanks, toolbarBtn, toolbarTitle,
          tvBtnTitle);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
