/*
 * Binds the ten required children of the bonus_program_setting_fragment layout into typed fields.
 * Five are plain views (two card views, a RecyclerView, a scroll view and a title text view) and
 * five are nested bindings for item, error and toolbar layouts. inflate creates the tree and
 * passes it to bind. bind checks the children in a fixed order and stops at the first missing id,
 * so the exception names only that one even when several are missing. A binding is returned only
 * once every lookup has succeeded.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_bonus_program_detail.R;

public final class BonusProgramSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same nested layout type as name; the two are told apart only by their ids, balance and name.
   */
  @NonNull
  public final ItemInfoHorizontalBinding balance;

  @NonNull
  public final MaterialCardView cardViewCards;

  @NonNull
  public final MaterialCardView cardViewDetail;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final ItemInfoHorizontalBinding name;

  @NonNull
  public final ItemClickableArrowBinding programBenefits;

  @NonNull
  public final RecyclerView recyclerCards;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarBonusSettings;

  @NonNull
  public final AppCompatTextView tvCardsTitle;

  /**
   * Private, so instances come only from bind, which has already checked every child for null.
   */
  private BonusProgramSettingFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemInfoHorizontalBinding balance, @NonNull MaterialCardView cardViewCards,
      @NonNull MaterialCardView cardViewDetail, @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull ItemInfoHorizontalBinding name,
      @NonNull ItemClickableArrowBinding programBenefits,
      @NonNull RecyclerView recyclerCards, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarBonusSettings,
      @NonNull AppCompatTextView tvCardsTitle) {
    this.rootView = rootView;
    this.balance = balance;
    this.cardViewCards = cardViewCards;
    this.cardViewDetail = cardViewDetail;
    this.errorLayout = errorLayout;
    this.name = name;
    this.programBenefits = programBenefits;
    this.recyclerCards = recyclerCards;
    this.svContent = svContent;
    this.toolbarBonusSettings = toolbarBonusSettings;
    this.tvCardsTitle = tvCardsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusProgramSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent and no attachment, so no layout params from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent.
    // Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bonus_program_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusProgramSettingFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // The lookup order is balance, card_view_cards, card_view_detail, error_layout, name,
      // program_benefits, recycler_cards, sv_content, toolbar_bonus_settings, tv_cards_title. If
      // both card views are missing, only card_view_cards is reported.
      id = R.id.balance;
      View balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }
      // Each nested child is wrapped right after its lookup, before the next id is checked.
      ItemInfoHorizontalBinding binding_balance = ItemInfoHorizontalBinding.bind(balance);

      id = R.id.card_view_cards;
      MaterialCardView cardViewCards = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCards == null) {
        break missingId;
      }

      id = R.id.card_view_detail;
      MaterialCardView cardViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDetail == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // A second ItemInfoHorizontalBinding over a different subtree, so balance and name hold
      // separate view references.
      ItemInfoHorizontalBinding binding_name = ItemInfoHorizontalBinding.bind(name);

      id = R.id.program_benefits;
      View programBenefits = ViewBindings.findChildViewById(rootView, id);
      if (programBenefits == null) {
        break missingId;
      }
      ItemClickableArrowBinding binding_programBenefits = ItemClickableArrowBinding.bind(programBenefits);

      id = R.id.recycler_cards;
      RecyclerView recyclerCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCards == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_bonus_settings;
      View toolbarBonusSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBonusSettings == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarBonusSettings = LayoutToolbar0ElevationWithNavBinding.bind(toolbarBonusSettings);

      id = R.id.tv_cards_title;
      AppCompatTextView tvCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardsTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor: balance, the two card views, error layout,
      // name, benefits, recycler, scroll view, toolbar, title. The root must be a
      // LinearLayoutCompat or the cast throws.
      return new BonusProgramSettingFragmentBinding((LinearLayoutCompat) rootView, binding_balance,
          cardViewCards, cardViewDetail, binding_errorLayout, binding_name, binding_programBenefits,
          recyclerCards, svContent, binding_toolbarBonusSettings, tvCardsTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing recycler is reported by
    // a name ending in id/recycler_cards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
