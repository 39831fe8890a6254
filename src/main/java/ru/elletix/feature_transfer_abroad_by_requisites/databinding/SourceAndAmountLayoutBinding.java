/*
 * Gives typed, non-null access to the source-and-amount layout, whose root is a
 * LinearLayoutCompat: a source card with a title, an amount entry view, a confirm switch, and two
 * included sub-layouts exposed as their own bindings instead of plain views. inflate builds the
 * tree from R.layout.source_and_amount_layout and passes the root to bind. bind finds each child
 * by id in field order, wraps the two included roots with
 * ItemAccountPaymentWithShimmerBinding.bind and TariffInfoLayoutBinding.bind, and throws at the
 * first id with no view.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.elletix.feature_transfer_abroad_by_requisites.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.TariffInfoLayoutBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

public final class SourceAndAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvSource;

  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  /**
   * Holds the binding for the included layout with id source, not the view itself, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding source;

  @NonNull
  public final SwitchMaterial switchConfirm;

  @NonNull
  public final TariffInfoLayoutBinding tariffLayout;

  @NonNull
  public final TextView tvProductListTitle;

  private SourceAndAmountLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvSource, @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull ItemAccountPaymentWithShimmerBinding source, @NonNull SwitchMaterial switchConfirm,
      @NonNull TariffInfoLayoutBinding tariffLayout, @NonNull TextView tvProductListTitle) {
    this.rootView = rootView;
    this.cvSource = cvSource;
    this.enterAmountPanel = enterAmountPanel;
    this.source = source;
    this.switchConfirm = switchConfirm;
    this.tariffLayout = tariffLayout;
    this.tvProductListTitle = tvProductListTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceAndAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceAndAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachment is left to the check below.
    View root = inflater.inflate(R.layout.source_and_amount_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceAndAmountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_source;
      MaterialCardView cvSource = ViewBindings.findChildViewById(rootView, id);
      if (cvSource == null) {
        break missingId;
      }

      id = R.id.enter_amount_panel;
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.source;
      // Found as a plain View because it is the root of an included layout; it is then passed to
      // that layout's own bind below.
      View source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // a missing switch_confirm or later id.
      ItemAccountPaymentWithShimmerBinding sourceBinding = ItemAccountPaymentWithShimmerBinding.bind(source);

      id = R.id.switch_confirm;
      SwitchMaterial switchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (switchConfirm == null) {
        break missingId;
      }

      id = R.id.tariff_layout;
      View tariffLayout = ViewBindings.findChildViewById(rootView, id);
      if (tariffLayout == null) {
        break missingId;
      }
      // As with source, the included root becomes a typed binding, and the field stores that
      // binding rather than the view.
      TariffInfoLayoutBinding tariffLayoutBinding = TariffInfoLayoutBinding.bind(tariffLayout);

      id = R.id.tv_product_list_title;
      TextView tvProductListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayoutCompat,
      // otherwise the cast throws.
      return new SourceAndAmountLayoutBinding((LinearLayoutCompat) rootView, cvSource,
          enterAmountPanel, sourceBinding, switchConfirm, tariffLayoutBinding, tvProductListTitle);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
