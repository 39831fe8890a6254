/*
 * Connects the credit_pawn_realty_panel layout, whose root is a LinearLayoutCompat, to twelve
 * required children. Two of those children are include roots that are each wrapped in a nested
 * LayoutOperationSwitchBinding. inflate always ends in bind. bind walks the ids in a fixed order,
 * wraps each include as soon as it is found, and calls the private constructor only when every
 * lookup has succeeded. Callers reach the include's inner views through currentAddress and
 * registrationAddress rather than through fields on this class.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.feature_cash_credit.R;

public final class CreditPawnRealtyPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ConstraintLayout Barrier is a View, so it is found by id and required just like a visible
   * child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * currentAddress and registrationAddress share the same binding class, but each wraps a
   * different include root found under its own id.
   */
  @NonNull
  public final LayoutOperationSwitchBinding currentAddress;

  @NonNull
  public final MaterialCardView cvNotificationServiceLayout;

  @NonNull
  public final AppCompatImageView ivAddIcon;

  @NonNull
  public final LinearLayout llRequirementsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutOperationSwitchBinding registrationAddress;

  @NonNull
  public final RecyclerView rvDocumentsEgrn;

  @NonNull
  public final AppCompatTextView tvErrorEgrn;

  @NonNull
  public final TextView tvInfoEgrn;

  @NonNull
  public final TextView tvMbProgress;

  @NonNull
  public final TextView tvTitleEgrn;

  /**
   * Private, so only bind creates instances. The two address bindings arrive already built from
   * their include roots.
   */
  private CreditPawnRealtyPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Barrier barrier, @NonNull LayoutOperationSwitchBinding currentAddress,
      @NonNull MaterialCardView cvNotificationServiceLayout, @NonNull AppCompatImageView ivAddIcon,
      @NonNull LinearLayout llRequirementsContainer, @NonNull ProgressBar progressBar,
      @NonNull LayoutOperationSwitchBinding registrationAddress,
      @NonNull RecyclerView rvDocumentsEgrn, @NonNull AppCompatTextView tvErrorEgrn,
      @NonNull TextView tvInfoEgrn, @NonNull TextView tvMbProgress, @NonNull TextView tvTitleEgrn) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.currentAddress = currentAddress;
    this.cvNotificationServiceLayout = cvNotificationServiceLayout;
    this.ivAddIcon = ivAddIcon;
    this.llRequirementsContainer = llRequirementsContainer;
    this.progressBar = progressBar;
    this.registrationAddress = registrationAddress;
    this.rvDocumentsEgrn = rvDocumentsEgrn;
    this.tvErrorEgrn = tvErrorEgrn;
    this.tvInfoEgrn = tvInfoEgrn;
    this.tvMbProgress = tvMbProgress;
    this.tvTitleEgrn = tvTitleEgrn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditPawnRealtyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params stay unresolved until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditPawnRealtyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayoutCompat root that bind expects. A
    // non-null parent is needed when attachToParent is true, because the view is added by hand.
    View root = inflater.inflate(R.layout.credit_pawn_realty_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditPawnRealtyPanelBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Any missing child breaks out of this block to the throw below. A successful pass returns
    // from inside, so the throw is reached only on failure.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.current_address;
      // The include root is fetched as a plain View, because its own type does not matter here;
      // only the nested binding sees its children.
      View currentAddress = ViewBindings.findChildViewById(rootView, id);
      if (currentAddress == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the next lookup. The nested bind
      // runs even if a later sibling turns out to be missing.
      LayoutOperationSwitchBinding binding_currentAddress = LayoutOperationSwitchBinding.bind(currentAddress);

      id = R.id.cv_notification_service_layout;
      MaterialCardView cvNotificationServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvNotificationServiceLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_icon;
      AppCompatImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ll_requirements_container;
      LinearLayout llRequirementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRequirementsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registration_address;
      View registrationAddress = ViewBindings.findChildViewById(rootView, id);
      if (registrationAddress == null) {
        break missingId;
      }
      // Same wrapping as current_address, but applied to a separate include root, so the two
      // nested bindings never share views.
      LayoutOperationSwitchBinding binding_registrationAddress = LayoutOperationSwitchBinding.bind(registrationAddress);

      id = R.id.rv_documents_egrn;
      RecyclerView rvDocumentsEgrn = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentsEgrn == null) {
        break missingId;
      }

      id = R.id.tv_error_egrn;
      AppCompatTextView tvErrorEgrn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEgrn == null) {
        break missingId;
      }

      id = R.id.tv_info_egrn;
      TextView tvInfoEgrn = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEgrn == null) {
        break missingId;
      }

      id = R.id.tv_mb_progress;
      TextView tvMbProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMbProgress == null) {
        break missingId;
      }

      id = R.id.tv_title_egrn;
      TextView tvTitleEgrn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEgrn == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all twelve children are confirmed. Any
      // other root type throws ClassCastException rather than the missing-view error.
      return new CreditPawnRealtyPanelBinding((LinearLayoutCompat) rootView, barrier,
          binding_currentAddress, cvNotificationServiceLayout, ivAddIcon, llRequirementsContainer,
          progressBar, binding_registrationAddress, rvDocumentsEgrn, tvErrorEgrn, tvInfoEgrn,
          tvMbProgress, tvTitleEgrn);
    }
    // getResourceName maps the failing id to its resource name, so the exception text says which
    // view was absent rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
