/*
 * Wraps the fragment_image_viewer layout in typed references: inflate turns the XML into views and
 * hands the root to bind, which looks up the toolbar, the SubsamplingScaleImageView and the
 * progress panel by ID and builds nested bindings for the included toolbar and progress layouts.
 * bind fails fast with a NullPointerException naming the first ID it cannot find, so a layout that
 * drops or renames one of these views breaks at bind time rather than on later use.
 */
package ru.melsarel.brs2.feature_image_viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarWithMenuBinding;
import ru.melsarel.brs2.feature_image_viewer.R;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarWithMenuBinding imageViewerToolbar;

  @NonNull
  public final SubsamplingScaleImageView ivContent;

  @NonNull
  public final LayoutProgressBinding progressPanel;

  private FragmentImageViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarWithMenuBinding imageViewerToolbar,
      @NonNull SubsamplingScaleImageView ivContent, @NonNull LayoutProgressBinding progressPanel) {
    this.rootView = rootView;
    this.imageViewerToolbar = imageViewerToolbar;
    this.ivContent = ivContent;
    this.progressPanel = progressPanel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from a parent are not applied and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the view is inflated detached and
    // then added to parent by hand with addView.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break out of the labelled block
    // it names the missing view for the error message.
    int id;
    missingId: {
      id = R.id.image_viewer_toolbar;
      View imageViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewerToolbar == null) {
        break missingId;
      }
      LayoutToolbarWithMenuBinding binding_imageViewerToolbar = LayoutToolbarWithMenuBinding.bind(imageViewerToolbar);

      id = R.id.iv_content;
      SubsamplingScaleImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.progress_panel;
      View progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressPanel = LayoutProgressBinding.bind(progressPanel);

      return new FragmentImageViewerBinding((CoordinatorLayout) rootView,
          binding_imageViewerToolbar, ivContent, binding_progressPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
