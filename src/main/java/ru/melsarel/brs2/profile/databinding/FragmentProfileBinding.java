/*
 * Gives the profile screen's code typed, non-null handles to the views of the fragment_profile
 * layout. Callers get an instance from inflate, which inflates that layout and passes its root to
 * bind, or from bind directly on a root they already hold. bind looks up each required id below
 * the root in a fixed order and wraps each included sub-layout in its own binding class. It then
 * either builds the instance or throws, naming the first id it could not find. All fields are
 * final and set once in the private constructor, so an instance never changes after bind returns
 * it.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutProfileMainItemBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.profile.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is private and exposed only through getRoot, and it is typed
   * as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView disableImageView;

  @NonNull
  public final ImageView enableImageView;

  @NonNull
  public final ImageView esiaImageView;

  @NonNull
  public final ConstraintLayout esiaLayout;

  /**
   * Holds the binding of the included toolbar layout rather than a view. The toolbar's own
   * children are reached through this object, and its root through profileAppbar.getRoot().
   */
  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding profileAppbar;

  @NonNull
  public final ShapeableImageView profileAvatarImageView;

  /**
   * Six fields share this binding type because the same item layout is included six times under
   * different ids. Each wraps a separate include, so working with one does not touch the others.
   */
  @NonNull
  public final LayoutProfileMainItemBinding profileClaimsLayout;

  @NonNull
  public final NestedScrollView profileContent;

  @NonNull
  public final LayoutProfileMainItemBinding profileDocumentsLayout;

  @NonNull
  public final TextView profileFullNameTextView;

  @NonNull
  public final LayoutProfileMainItemBinding profileOptionsLayout;

  @NonNull
  public final LayoutProfileMainItemBinding profilePersonalDataLayout;

  @NonNull
  public final LottieAnimationView profileProgress;

  @NonNull
  public final LayoutProfileMainItemBinding profileReferenceDataLayout;

  @NonNull
  public final LayoutProfileMainItemBinding profileSecurityLayout;

  @NonNull
  public final LayoutProfileMainItemBinding profileTransferLayout;

  @NonNull
  public final ShapeableImageView redStickerImageView;

  /**
   * Private, so the only ways to get an instance are inflate and bind, which have already checked
   * that every argument was found.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView disableImageView, @NonNull ImageView enableImageView,
      @NonNull ImageView esiaImageView, @NonNull ConstraintLayout esiaLayout,
      @NonNull LayoutToolbar0ElevationButtonRightBinding profileAppbar,
      @NonNull ShapeableImageView profileAvatarImageView,
      @NonNull LayoutProfileMainItemBinding profileClaimsLayout,
      @NonNull NestedScrollView profileContent,
      @NonNull LayoutProfileMainItemBinding profileDocumentsLayout,
      @NonNull TextView profileFullNameTextView,
      @NonNull LayoutProfileMainItemBinding profileOptionsLayout,
      @NonNull LayoutProfileMainItemBinding profilePersonalDataLayout,
      @NonNull LottieAnimationView profileProgress,
      @NonNull LayoutProfileMainItemBinding profileReferenceDataLayout,
      @NonNull LayoutProfileMainItemBinding profileSecurityLayout,
      @NonNull LayoutProfileMainItemBinding profileTransferLayout,
      @NonNull ShapeableImageView redStickerImageView) {
    this.rootView = rootView;
    this.disableImageView = disableImageView;
    this.enableImageView = enableImageView;
    this.esiaImageView = esiaImageView;
    this.esiaLayout = esiaLayout;
    this.profileAppbar = profileAppbar;
    this.profileAvatarImageView = profileAvatarImageView;
    this.profileClaimsLayout = profileClaimsLayout;
    this.profileContent = profileContent;
    this.profileDocumentsLayout = profileDocumentsLayout;
    this.profileFullNameTextView = profileFullNameTextView;
    this.profileOptionsLayout = profileOptionsLayout;
    this.profilePersonalDataLayout = profilePersonalDataLayout;
    this.profileProgress = profileProgress;
    this.profileReferenceDataLayout = profileReferenceDataLayout;
    this.profileSecurityLayout = profileSecurityLayout;
    this.profileTransferLayout = profileTransferLayout;
    this.redStickerImageView = redStickerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The inflated root then gets no layout params from a
   * parent, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflated view itself is what is returned and bound,
    // and parent, when given, only builds the root's layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the 17 required child views is absent. A nested bind can
   * also throw for a view missing inside an included layout, and the final cast throws if the root
   * is not a LinearLayout.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block id still
    // holds the id that failed. For example, if esia_layout is absent, the first three lookups
    // succeed, id becomes R.id.esia_layout, the check breaks, and the message below names
    // esia_layout.
    missingId: {
      id = R.id.disable_image_view;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      ImageView disableImageView = ViewBindings.findChildViewById(rootView, id);
      if (disableImageView == null) {
        break missingId;
      }

      id = R.id.enable_image_view;
      ImageView enableImageView = ViewBindings.findChildViewById(rootView, id);
      if (enableImageView == null) {
        break missingId;
      }

      id = R.id.esia_image_view;
      ImageView esiaImageView = ViewBindings.findChildViewById(rootView, id);
      if (esiaImageView == null) {
        break missingId;
      }

      id = R.id.esia_layout;
      ConstraintLayout esiaLayout = ViewBindings.findChildViewById(rootView, id);
      if (esiaLayout == null) {
        break missingId;
      }

      id = R.id.profile__appbar;
      // Included layouts are looked up as plain View because only their own binding class knows
      // their inner structure. The bind call that wraps it then checks that structure.
      View profileAppbar = ViewBindings.findChildViewById(rootView, id);
      if (profileAppbar == null) {
        break missingId;
      }
      // This nested bind can itself throw for a view missing inside the toolbar layout, before the
      // remaining ids here are checked.
      LayoutToolbar0ElevationButtonRightBinding binding_profileAppbar = LayoutToolbar0ElevationButtonRightBinding.bind(profileAppbar);

      id = R.id.profile__avatar_image_view;
      ShapeableImageView profileAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImageView == null) {
        break missingId;
      }

      id = R.id.profile__claims_layout;
      View profileClaimsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileClaimsLayout == null) {
        break missingId;
      }
      LayoutProfileMainItemBinding binding_profileClaimsLayout = LayoutProfileMainItemBinding.bind(profileClaimsLayout);

      id = R.id.profile__content;
      NestedScrollView profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.profile__documents_layout;
      View profileDocumentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsLayout == null) {
        break missingId;
      }
      LayoutProfileMainItemBinding binding_profileDocumentsLayout = LayoutProfileMainItemBinding.bind(profileDocumentsLayout);

      id = R.id.profile_full_name_text_view;
      TextView profileFullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileFullNameTextView == null) {
        break missingId;
      }

      id = R.id.profile__options_layout;
      View profileOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileOptionsLayout == null) {
        break missingId;
      }
      LayoutProfileMainItemBinding binding_profileOptionsLayout = LayoutProfileMainItemBinding.bind(profileOptionsLayout);

      id = R.id.profile__personal_data_layout;
      View profilePersonalDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataLayout == null) {
        break missingId;
      }
      LayoutProfileMainItemBinding binding_profilePersonalDataLayout = LayoutProfileMainItemBinding.bind(profilePersonalDataLayout);

      id = R.id.profile__progress;
      LottieAnimationView profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.profile__reference_data_layout;
      View profileReferenceDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileReferenceDataLayout == null) {
        break missingId;
      }
      LayoutProfileMainItemBinding binding_profileReferenceDataLayout = LayoutProfileMainItemBinding.bind(profileReferenceDataLayout);

      id = R.id.profile__security_layout;
      View profileSecurityLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSecurityLayout == null) {
        break missingId;
      }
      LayoutProfileMainItemBinding binding_profileSecurityLayout = LayoutProfileMainItemBinding.bind(profileSecurityLayout);

      id = R.id.profile__transfer_layout;
      View profileTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTransferLayout == null) {
        break missingId;
      }
      LayoutProfileMainItemBinding binding_profileTransferLayout = LayoutProfileMainItemBinding.bind(profileTransferLayout);

      id = R.id.red_sticker_image_view;
      ShapeableImageView redStickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (redStickerImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, disableImageView,
          enableImageView, esiaImageView, esiaLayout, binding_profileAppbar, profileAvatarImageView,
          binding_profileClaimsLayout, profileContent, binding_profileDocumentsLayout,
          profileFullNameTextView, binding_profileOptionsLayout, binding_profilePersonalDataLayout,
          profileProgress, binding_profileReferenceDataLayout, binding_profileSecurityLayout,
          binding_profileTransferLayout, redStickerImageView);
    }
    // Runs only on the failure path. It turns the numeric id into its full "package:type/entry"
    // resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
