/*
 * Binds a layout whose root must be a NestedScrollView into three fields: a Button, a TextView and
 * the binding of an included toolbar layout. inflate builds the tree and passes it to bind. bind
 * checks each id in order, wraps the toolbar view with LayoutToolbarBinding.bind, and constructs
 * the instance only after all three lookups succeed.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_add_documents_for_credit.R;

public final class FragmentSelfPhotoInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonTakePhoto;

  @NonNull
  public final LayoutToolbarBinding toolbarSelfPhotoInfo;

  @NonNull
  public final TextView tvInfo;

  private FragmentSelfPhotoInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonTakePhoto, @NonNull LayoutToolbarBinding toolbarSelfPhotoInfo,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.buttonTakePhoto = buttonTakePhoto;
    this.toolbarSelfPhotoInfo = toolbarSelfPhotoInfo;
    this.tvInfo = tvInfo;
  }

  /**
   * Returns NestedScrollView, a narrower type than the ViewBinding interface asks for, so callers
   * can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfPhotoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating; attachToParent true needs a non-null parent, since
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentSelfPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_self_photo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfPhotoInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.button_take_photo;
      Button buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      id = R.id.toolbar_self_photo_info;
      // Looked up as a plain View and then wrapped, so the field exposes the toolbar through
      // LayoutToolbarBinding instead of as a view.
      View toolbarSelfPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelfPhotoInfo == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarSelfPhotoInfo = LayoutToolbarBinding.bind(toolbarSelfPhotoInfo);

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; another root type throws
      // ClassCastException even when every id was found.
      return new FragmentSelfPhotoInfoBinding((NestedScrollView) rootView, buttonTakePhoto,
          binding_toolbarSelfPhotoInfo, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
