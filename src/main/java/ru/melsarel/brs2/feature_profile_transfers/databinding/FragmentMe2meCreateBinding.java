/*
 * Connects the views of the fragment_me2me_create layout to typed fields; its root is a
 * LinearLayoutCompat. inflate builds the view tree and passes it to bind. bind finds twelve
 * required children by id. Three of them are included layouts (the account payment card, the error
 * panel and the toolbar), and each is wrapped at once in its own binding class from another
 * module. The rest are kept as direct view references. A missing id ends binding with a
 * NullPointerException naming that resource, and an exception from any nested bind propagates
 * unchanged.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_profile_transfers.R;

public final class FragmentMe2meCreateBinding implements ViewBinding {
  /**
   * The root's type is LinearLayoutCompat, not ConstraintLayout as in the other two bindings, and
   * getRoot() returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is a binding for an included layout whose class lives in the payments-help feature, so
   * views inside the account card are reached through it, not through fields here.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding accountPayment;

  @NonNull
  public final MaterialButton buttonConnect;

  @NonNull
  public final MaterialCardView cardViewAccount;

  @NonNull
  public final MaterialCardView cardViewBanks;

  /**
   * This binding wraps the included error panel; showing or hiding it is up to the caller.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final AppCompatImageView ivSbpLogo;

  @NonNull
  public final LottieAnimationView progressLayout;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final AppCompatTextView selectBank;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Same toolbar binding type as in the agreement screen, bound here to a different id.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarMe2meCreate;

  @NonNull
  public final AppCompatTextView tvTariff;

  private FragmentMe2meCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAccountPaymentWithShimmerCardBinding accountPayment,
      @NonNull MaterialButton buttonConnect, @NonNull MaterialCardView cardViewAccount,
      @NonNull MaterialCardView cardViewBanks, @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull AppCompatImageView ivSbpLogo, @NonNull LottieAnimationView progressLayout,
      @NonNull RecyclerView rvBanks, @NonNull AppCompatTextView selectBank,
      @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarMe2meCreate,
      @NonNull AppCompatTextView tvTariff) {
    this.rootView = rootView;
    this.accountPayment = accountPayment;
    this.buttonConnect = buttonConnect;
    this.cardViewAccount = cardViewAccount;
    this.cardViewBanks = cardViewBanks;
    this.errorLayout = errorLayout;
    this.ivSbpLogo = ivSbpLogo;
    this.progressLayout = progressLayout;
    this.rvBanks = rvBanks;
    this.selectBank = selectBank;
    this.svContent = svContent;
    this.toolbarMe2meCreate = toolbarMe2meCreate;
    this.tvTariff = tvTariff;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMe2meCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMe2meCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned binding's root is the layout root.
    // Attachment, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me2me_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMe2meCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw after this block, and only a complete set of views
    // reaches the constructor call.
    missingId: {
      id = R.id.account_payment;
      // Included layouts are fetched as plain View, since only their nested binding knows the
      // inner types.
      View accountPayment = ViewBindings.findChildViewById(rootView, id);
      if (accountPayment == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. For example, if it throws, button_connect
      // and every id after it are never looked up, and the exception comes from the nested binding
      // rather than from the throw below.
      ItemAccountPaymentWithShimmerCardBinding binding_accountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(accountPayment);

      id = R.id.button_connect;
      MaterialButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.card_view_account;
      MaterialCardView cardViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAccount == null) {
        break missingId;
      }

      id = R.id.card_view_banks;
      MaterialCardView cardViewBanks = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBanks == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error panel is bound in the middle of the sequence, so a failure inside it surfaces
      // before the iv_sbp_logo lookup.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.iv_sbp_logo;
      AppCompatImageView ivSbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSbpLogo == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LottieAnimationView progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      id = R.id.select_bank;
      AppCompatTextView selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_me2me_create;
      View toolbarMe2meCreate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMe2meCreate == null) {
        break missingId;
      }
      // The toolbar's nested bind sits between the sv_content and tv_tariff lookups. An exception
      // from it therefore hides whether tv_tariff is present.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarMe2meCreate = LayoutToolbar0ElevationWithNavBinding.bind(toolbarMe2meCreate);

      id = R.id.tv_tariff;
      AppCompatTextView tvTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvTariff == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, which throws ClassCastException if the layout's
      // root has another type. Arguments must follow the constructor's order exactly, including
      // the three nested bindings passed in place of their raw views.
      return new FragmentMe2meCreateBinding((LinearLayoutCompat) rootView, binding_accountPayment,
          buttonConnect, cardViewAccount, cardViewBanks, binding_errorLayout, ivSbpLogo,
          progressLayout, rvBanks, selectBank, svContent, binding_toolbarMe2meCreate, tvTariff);
    }
    // id is left at the failed lookup's value. For example, a missing tv_tariff yields a message
    // ending with R.id.tv_tariff's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
