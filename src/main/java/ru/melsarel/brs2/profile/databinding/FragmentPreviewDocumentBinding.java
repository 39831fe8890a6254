/*
 * Binds the fragment_preview_document layout to typed fields: a button, a text view under
 * tv_reject, a parameters card, a LinearLayoutCompat container, a scroll container, an image, a
 * progress animation and one included toolbar. Inflate builds the view from that layout and passes
 * it to bind. Bind looks up eight ids in order and wraps the toolbar in its own binding. It either
 * constructs the object or throws a NullPointerException naming the first id not found.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.profile.R;

public final class FragmentPreviewDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final MaterialCardView cardViewParams;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * Holds the included toolbar's binding rather than a view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarPreviewDoc;

  @NonNull
  public final TextView tvReject;

  private FragmentPreviewDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSign, @NonNull MaterialCardView cardViewParams,
      @NonNull LinearLayoutCompat container, @NonNull NestedScrollView contentLayout,
      @NonNull AppCompatImageView image, @NonNull LottieAnimationView progress,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarPreviewDoc,
      @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.cardViewParams = cardViewParams;
    this.container = container;
    this.contentLayout = contentLayout;
    this.image = image;
    this.progress = progress;
    this.toolbarPreviewDoc = toolbarPreviewDoc;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is unattached, and the root's layout_ attributes get no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params of its type are built; attaching, when requested,
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_preview_document, parent, false);
    // Parent must be non-null when attachToParent is true, since it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewDocumentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out past the return with id still set to it. Ids are checked from
    // btn_sign to tv_reject, so if both image and tv_reject are missing, the message names image.
    missingId: {
      id = R.id.btn_sign;
      // The generic lookup casts to Button here; any subclass of Button under this id passes,
      // while another view class throws ClassCastException.
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.card_view_params;
      MaterialCardView cardViewParams = ViewBindings.findChildViewById(rootView, id);
      if (cardViewParams == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar_preview_doc;
      View toolbarPreviewDoc = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPreviewDoc == null) {
        break missingId;
      }
      // The toolbar's own bind validates its inner views and can throw its own error before
      // tv_reject is looked up.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarPreviewDoc = LayoutToolbar0ElevationWithNavBinding.bind(toolbarPreviewDoc);

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // the top element is not a ConstraintLayout.
      return new FragmentPreviewDocumentBinding((ConstraintLayout) rootView, btnSign,
          cardViewParams, container, contentLayout, image, progress, binding_toolbarPreviewDoc,
          tvReject);
    }
    // The name has the "package:type/entry" form, for example one ending in ":id/btn_sign" when
    // the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
