/*
 * Binds the exchange_rates_layout resource and exposes twelve views. For each of the currency
 * codes CNY, EUR and USD there is an ImageView and a TextView on the buy side and on the sale
 * side; the TextView IDs use Sell where the ImageView IDs use Sale. inflate creates the tree and
 * passes it to bind, which checks all twelve children, image views first and then text views, and
 * throws on the first one that is absent. getRoot returns the LinearLayout root.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class ExchangeRatesLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBuyCNY;

  @NonNull
  public final ImageView imageViewBuyEUR;

  @NonNull
  public final ImageView imageViewBuyUSD;

  @NonNull
  public final ImageView imageViewSaleCNY;

  @NonNull
  public final ImageView imageViewSaleEUR;

  @NonNull
  public final ImageView imageViewSaleUSD;

  @NonNull
  public final TextView tvBuyCNY;

  @NonNull
  public final TextView tvBuyEUR;

  @NonNull
  public final TextView tvBuyUSD;

  @NonNull
  public final TextView tvSellCNY;

  @NonNull
  public final TextView tvSellEUR;

  @NonNull
  public final TextView tvSellUSD;

  /**
   * Takes every view already resolved; only bind calls it, after each of the twelve lookups found
   * its view.
   */
  private ExchangeRatesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBuyCNY, @NonNull ImageView imageViewBuyEUR,
      @NonNull ImageView imageViewBuyUSD, @NonNull ImageView imageViewSaleCNY,
      @NonNull ImageView imageViewSaleEUR, @NonNull ImageView imageViewSaleUSD,
      @NonNull TextView tvBuyCNY, @NonNull TextView tvBuyEUR, @NonNull TextView tvBuyUSD,
      @NonNull TextView tvSellCNY, @NonNull TextView tvSellEUR, @NonNull TextView tvSellUSD) {
    this.rootView = rootView;
    this.imageViewBuyCNY = imageViewBuyCNY;
    this.imageViewBuyEUR = imageViewBuyEUR;
    this.imageViewBuyUSD = imageViewBuyUSD;
    this.imageViewSaleCNY = imageViewSaleCNY;
    this.imageViewSaleEUR = imageViewSaleEUR;
    this.imageViewSaleUSD = imageViewSaleUSD;
    this.tvBuyCNY = tvBuyCNY;
    this.tvBuyEUR = tvBuyEUR;
    this.tvBuyUSD = tvBuyUSD;
    this.tvSellCNY = tvSellCNY;
    this.tvSellEUR = tvSellEUR;
    this.tvSellUSD = tvSellUSD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeRatesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeRatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching is a
    // separate step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.exchange_rates_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeRatesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves id on the view that was missing.
    // If tvBuyEUR and tvSellUSD are both absent, the six image views and tvBuyCNY pass, the block
    // stops at tvBuyEUR, and only that name is reported.
    missingId: {
      id = R.id.imageViewBuyCNY;
      ImageView imageViewBuyCNY = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBuyCNY == null) {
        break missingId;
      }

      id = R.id.imageViewBuyEUR;
      ImageView imageViewBuyEUR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBuyEUR == null) {
        break missingId;
      }

      id = R.id.imageViewBuyUSD;
      ImageView imageViewBuyUSD = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBuyUSD == null) {
        break missingId;
      }

      id = R.id.imageViewSaleCNY;
      ImageView imageViewSaleCNY = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaleCNY == null) {
        break missingId;
      }

      id = R.id.imageViewSaleEUR;
      ImageView imageViewSaleEUR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaleEUR == null) {
        break missingId;
      }

      id = R.id.imageViewSaleUSD;
      ImageView imageViewSaleUSD = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaleUSD == null) {
        break missingId;
      }

      // The text views are checked only after all six image views have been found.
      id = R.id.tvBuyCNY;
      TextView tvBuyCNY = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCNY == null) {
        break missingId;
      }

      id = R.id.tvBuyEUR;
      TextView tvBuyEUR = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyEUR == null) {
        break missingId;
      }

      id = R.id.tvBuyUSD;
      TextView tvBuyUSD = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyUSD == null) {
        break missingId;
      }

      id = R.id.tvSellCNY;
      TextView tvSellCNY = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCNY == null) {
        break missingId;
      }

      id = R.id.tvSellEUR;
      TextView tvSellEUR = ViewBindings.findChildViewById(rootView, id);
      if (tvSellEUR == null) {
        break missingId;
      }

      id = R.id.tvSellUSD;
      TextView tvSellUSD = ViewBindings.findChildViewById(rootView, id);
      if (tvSellUSD == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of another type throws ClassCastException
      // here.
      return new ExchangeRatesLayoutBinding((LinearLayout) rootView, imageViewBuyCNY,
          imageViewBuyEUR, imageViewBuyUSD, imageViewSaleCNY, imageViewSaleEUR, imageViewSaleUSD,
          tvBuyCNY, tvBuyEUR, tvBuyUSD, tvSellCNY, tvSellEUR, tvSellUSD);
    }
    // Converts the stored int ID into its resource name, so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
