/*
 * Binds the views of one layout resource to typed fields, so callers reach them without repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated root to bind, and both paths end in bind. bind looks up each required child by
 * id, wraps the included toolbar in its own binding, and builds the instance. An absent child
 * makes bind throw instead of returning a partial binding. The fields are final and set once, so a
 * binding keeps the view references found at bind time.
 */
package ru.elletix.feature_refinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.feature_refinance.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the layout's
 * top view, which bind casts to ConstraintLayout.
 */
public final class SendReferenceFromDiskLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final Button buttonSendDocuments;

  @NonNull
  public final LinearLayoutCompat llDocumentType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReferences;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Holds a nested binding rather than a view; its own fields reach the children of the included
   * toolbar.
   */
  @NonNull
  public final LayoutToolbarGray0ElevationBinding toolbarAddReferences;

  @NonNull
  public final TextView tvMbLimit;

  @NonNull
  public final TextView tvMbProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SendReferenceFromDiskLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addIcon, @NonNull Button buttonSendDocuments,
      @NonNull LinearLayoutCompat llDocumentType, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvReferences, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbarGray0ElevationBinding toolbarAddReferences, @NonNull TextView tvMbLimit,
      @NonNull TextView tvMbProgress, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.buttonSendDocuments = buttonSendDocuments;
    this.llDocumentType = llDocumentType;
    this.progressBar = progressBar;
    this.rvReferences = rvReferences;
    this.svContent = svContent;
    this.toolbarAddReferences = toolbarAddReferences;
    this.tvMbLimit = tvMbLimit;
    this.tvMbProgress = tvMbProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendReferenceFromDiskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached, and its layout attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendReferenceFromDiskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned view is always the
    // layout's own root rather than the parent, which bind needs. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.send_reference_from_disk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendReferenceFromDiskLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // For example, if add_icon and button_send_documents are found but ll_document_type is not,
    // the break leaves id holding R.id.ll_document_type, and no later lookup runs.
    missingId: {
      id = R.id.add_icon;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.button_send_documents;
      Button buttonSendDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendDocuments == null) {
        break missingId;
      }

      id = R.id.ll_document_type;
      LinearLayoutCompat llDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentType == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_references;
      RecyclerView rvReferences = ViewBindings.findChildViewById(rootView, id);
      if (rvReferences == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_add_references;
      View toolbarAddReferences = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddReferences == null) {
        break missingId;
      }
      // The toolbar's own binding resolves its children within the toolbar subtree found here, not
      // across the whole layout.
      LayoutToolbarGray0ElevationBinding binding_toolbarAddReferences = LayoutToolbarGray0ElevationBinding.bind(toolbarAddReferences);

      id = R.id.tv_mb_limit;
      TextView tvMbLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMbLimit == null) {
        break missingId;
      }

      id = R.id.tv_mb_progress;
      TextView tvMbProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMbProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all ten children are found, and it throws a
      // ClassCastException if bind was given a root of another type.
      return new SendReferenceFromDiskLayoutBinding((ConstraintLayout) rootView, addIcon,
          buttonSendDocuments, llDocumentType, progressBar, rvReferences, svContent,
          binding_toolbarAddReferences, tvMbLimit, tvMbProgress, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view instead of an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
