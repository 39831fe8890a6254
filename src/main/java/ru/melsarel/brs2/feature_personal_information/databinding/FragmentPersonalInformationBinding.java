/*
 * Holds typed references to the views of the personal information screen so callers use fields
 * instead of ID lookups. Either inflate overload creates the layout and passes its root to bind,
 * and callers can also call bind directly on a view that is already inflated. bind resolves each
 * required child by ID and hands the results to the private constructor. Several fields are nested
 * bindings for included sub-layouts, and each one resolves its own children through its own bind.
 * All fields are final and set once in the constructor.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProfileMainItemBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_personal_information.R;

public final class FragmentPersonalInformationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addressItem, documentItem and phoneItem share the LayoutProfileMainItemBinding type, and only
   * the IDs bind looks up tell them apart.
   */
  @NonNull
  public final LayoutProfileMainItemBinding addressItem;

  @NonNull
  public final AppCompatTextView btnMakePhoto;

  @NonNull
  public final MaterialCardView cardViewRsb;

  @NonNull
  public final LayoutProfileMainItemBinding documentItem;

  @NonNull
  public final LayoutEmailInfoItemBinding emailItem;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  /**
   * Uses LayoutEditableValueBinding from this same package, while the other nested bindings come
   * from core_resource.
   */
  @NonNull
  public final LayoutEditableValueBinding nicknameItem;

  @NonNull
  public final LayoutProfileMainItemBinding phoneItem;

  @NonNull
  public final ShapeableImageView profileAvatarImageView;

  @NonNull
  public final LayoutProgressBinding progressLayout;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding toolbarPersonalInfo;

  /**
   * Arguments arrive in the order bind passes them; three share one type, so swapping two of them
   * still compiles but silently mixes up the rows.
   */
  private FragmentPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProfileMainItemBinding addressItem, @NonNull AppCompatTextView btnMakePhoto,
      @NonNull MaterialCardView cardViewRsb, @NonNull LayoutProfileMainItemBinding documentItem,
      @NonNull LayoutEmailInfoItemBinding emailItem, @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull LayoutEditableValueBinding nicknameItem, @NonNull LayoutProfileMainItemBinding phoneItem,
      @NonNull ShapeableImageView profileAvatarImageView, @NonNull LayoutProgressBinding progressLayout,
      @NonNull NestedScrollView svContent, @NonNull LayoutToolbarGray0ElevationBinding toolbarPersonalInfo) {
    this.rootView = rootView;
    this.addressItem = addressItem;
    this.btnMakePhoto = btnMakePhoto;
    this.cardViewRsb = cardViewRsb;
    this.documentItem = documentItem;
    this.emailItem = emailItem;
    this.errorLayout = errorLayout;
    this.nicknameItem = nicknameItem;
    this.phoneItem = phoneItem;
    this.profileAvatarImageView = profileAvatarImageView;
    this.progressLayout = progressLayout;
    this.svContent = svContent;
    this.toolbarPersonalInfo = toolbarPersonalInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it, narrowed to ConstraintLayout as the
    // ViewBinding contract allows.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout's own root rather than
    // parent; parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_personal_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores an ID in id before searching, and any null result breaks out of this block;
    // the code after the block reports the ID stored last, which is the first missing view in
    // lookup order.
    missingId: {
      id = R.id.address_item;
      View addressItem = ViewBindings.findChildViewById(rootView, id);
      if (addressItem == null) {
        break missingId;
      }
      // Only the container of the included layout is found here; its own bind then resolves the
      // inner views and may throw its own missing-view exception.
      LayoutProfileMainItemBinding binding_addressItem = LayoutProfileMainItemBinding.bind(addressItem);

      id = R.id.btn_make_photo;
      AppCompatTextView btnMakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePhoto == null) {
        break missingId;
      }

      id = R.id.card_view_rsb;
      MaterialCardView cardViewRsb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRsb == null) {
        break missingId;
      }

      id = R.id.document_item;
      View documentItem = ViewBindings.findChildViewById(rootView, id);
      if (documentItem == null) {
        break missingId;
      }
      LayoutProfileMainItemBinding binding_documentItem = LayoutProfileMainItemBinding.bind(documentItem);

      id = R.id.email_item;
      View emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }
      LayoutEmailInfoItemBinding binding_emailItem = LayoutEmailInfoItemBinding.bind(emailItem);

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.nickname_item;
      View nicknameItem = ViewBindings.findChildViewById(rootView, id);
      if (nicknameItem == null) {
        break missingId;
      }
      LayoutEditableValueBinding binding_nicknameItem = LayoutEditableValueBinding.bind(nicknameItem);

      id = R.id.phone_item;
      View phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }
      LayoutProfileMainItemBinding binding_phoneItem = LayoutProfileMainItemBinding.bind(phoneItem);

      id = R.id.profile__avatar_image_view;
      ShapeableImageView profileAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImageView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressLayout = LayoutProgressBinding.bind(progressLayout);

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_personal_info;
      View toolbarPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPersonalInfo == null) {
        break missingId;
      }
      LayoutToolbarGray0ElevationBinding binding_toolbarPersonalInfo = LayoutToolbarGray0ElevationBinding.bind(toolbarPersonalInfo);

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPersonalInformationBinding((ConstraintLayout) rootView, binding_addressItem,
          btnMakePhoto, cardViewRsb, binding_documentItem, binding_emailItem, binding_errorLayout,
          binding_nicknameItem, binding_phoneItem, profileAvatarImageView, binding_progressLayout,
          svContent, binding_toolbarPersonalInfo);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing phone row is
    // reported by the name of R.id.phone_item rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails outright instead of returning a partial object, so every @NonNull field holds
    // for any instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
