/*
 * Ties the views of the fragment_exchange_rates layout to typed fields. Both inflate overloads
 * create the view tree and then go through bind. bind looks up each required child by ID, wraps
 * the toolbar and table includes in their own bindings, and throws as soon as any child is absent.
 * getRoot returns the top ConstraintLayout that bind cast the root to.
 */
package ru.melsarel.brs2.feature_exchange_rates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.core_resource.databinding.ExchangeRatesLayoutBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_exchange_rates.R;

public final class FragmentExchangeRatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appToolbar;

  @NonNull
  public final LinearLayout dataPanel;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * Binding for the included table layout rather than a plain view; the table's own children are
   * reached through this object.
   */
  @NonNull
  public final ExchangeRatesLayoutBinding table;

  @NonNull
  public final TextView tvDisclaimer;

  private FragmentExchangeRatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appToolbar, @NonNull LinearLayout dataPanel,
      @NonNull LottieAnimationView progress, @NonNull ExchangeRatesLayoutBinding table,
      @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.dataPanel = dataPanel;
    this.progress = progress;
    this.table = table;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. parent may
    // therefore be null only when attachToParent is false; passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_exchange_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRatesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. When a break leaves this block, id still holds the
    // first missing view's ID; for example, it is R.id.dataPanel if the toolbar was found but the
    // panel was not.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appToolbar = LayoutToolbarBinding.bind(appToolbar);

      id = R.id.dataPanel;
      LinearLayout dataPanel = ViewBindings.findChildViewById(rootView, id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.table;
      View table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }
      ExchangeRatesLayoutBinding binding_table = ExchangeRatesLayoutBinding.bind(table);

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects this layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentExchangeRatesBinding((ConstraintLayout) rootView, binding_appToolbar,
          dataPanel, progress, binding_table, tvDisclaimer);
    }
    // Turns the numeric ID into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
