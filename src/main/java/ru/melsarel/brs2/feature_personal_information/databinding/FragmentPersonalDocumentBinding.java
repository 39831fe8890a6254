/*
 * Gives typed access to the personal-document screen: a card, four document rows, a Lottie
 * progress view and a toolbar. inflate creates the view tree and passes its root to bind. bind
 * looks up all seven children by id, wraps the four rows and the toolbar in their own binding
 * classes, and builds the instance through the private constructor. A child that cannot be found
 * makes bind throw NullPointerException naming its id, so a returned binding never has a null
 * field.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutProfileInfoBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_personal_information.R;

public final class FragmentPersonalDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardViewRsb;

  /**
   * The driving, inn, passport and snils rows are all LayoutProfileInfoBinding, so any two could
   * be swapped in the constructor call without a compile error. Only the argument order in bind
   * ties each field to its row.
   */
  @NonNull
  public final LayoutProfileInfoBinding documentDrivingItem;

  @NonNull
  public final LayoutProfileInfoBinding documentInnItem;

  @NonNull
  public final LayoutProfileInfoBinding documentPassportItem;

  @NonNull
  public final LayoutProfileInfoBinding documentSnilsItem;

  @NonNull
  public final LottieAnimationView progressLayout;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarPersonalInfo;

  private FragmentPersonalDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardViewRsb, @NonNull LayoutProfileInfoBinding documentDrivingItem,
      @NonNull LayoutProfileInfoBinding documentInnItem,
      @NonNull LayoutProfileInfoBinding documentPassportItem,
      @NonNull LayoutProfileInfoBinding documentSnilsItem,
      @NonNull LottieAnimationView progressLayout,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarPersonalInfo) {
    this.rootView = rootView;
    this.cardViewRsb = cardViewRsb;
    this.documentDrivingItem = documentDrivingItem;
    this.documentInnItem = documentInnItem;
    this.documentPassportItem = documentPassportItem;
    this.documentSnilsItem = documentSnilsItem;
    this.progressLayout = progressLayout;
    this.toolbarPersonalInfo = toolbarPersonalInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for matching layout params and attaches by hand, so bind always
    // receives the layout root. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_personal_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported after the block.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if card_view_rsb and document_snils_item are
      // both missing, the break at the card runs first and only card_view_rsb is named.
      id = R.id.card_view_rsb;
      MaterialCardView cardViewRsb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRsb == null) {
        break missingId;
      }

      id = R.id.document_driving_item;
      View documentDrivingItem = ViewBindings.findChildViewById(rootView, id);
      if (documentDrivingItem == null) {
        break missingId;
      }
      LayoutProfileInfoBinding binding_documentDrivingItem =
          LayoutProfileInfoBinding.bind(documentDrivingItem);

      id = R.id.document_inn_item;
      View documentInnItem = ViewBindings.findChildViewById(rootView, id);
      if (documentInnItem == null) {
        break missingId;
      }
      LayoutProfileInfoBinding binding_documentInnItem =
          LayoutProfileInfoBinding.bind(documentInnItem);

      id = R.id.document_passport_item;
      View documentPassportItem = ViewBindings.findChildViewById(rootView, id);
      if (documentPassportItem == null) {
        break missingId;
      }
      LayoutProfileInfoBinding binding_documentPassportItem =
          LayoutProfileInfoBinding.bind(documentPassportItem);

      id = R.id.document_snils_item;
      View documentSnilsItem = ViewBindings.findChildViewById(rootView, id);
      if (documentSnilsItem == null) {
        break missingId;
      }
      LayoutProfileInfoBinding binding_documentSnilsItem =
          LayoutProfileInfoBinding.bind(documentSnilsItem);

      id = R.id.progress_layout;
      // The result is assigned as LottieAnimationView, so a view with this id of another type
      // throws ClassCastException instead of being reported as missing.
      LottieAnimationView progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_personal_info;
      View toolbarPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPersonalInfo == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarPersonalInfo =
          LayoutToolbar0ElevationWithNavBinding.bind(toolbarPersonalInfo);

      // The cast requires a LinearLayoutCompat root, and the arguments must follow the
      // constructor's parameter order.
      return new FragmentPersonalDocumentBinding((LinearLayoutCompat) rootView, cardViewRsb,
          binding_documentDrivingItem, binding_documentInnItem, binding_documentPassportItem,
          binding_documentSnilsItem, progressLayout, binding_toolbarPersonalInfo);
    }
    // Reached only through a break. id holds the lookup that failed, and getResourceName gives its
    // full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
