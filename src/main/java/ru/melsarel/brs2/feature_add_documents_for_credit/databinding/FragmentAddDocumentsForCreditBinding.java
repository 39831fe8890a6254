/*
 * Binds a layout whose root must be a ConstraintLayout into eleven typed fields, three of which
 * hold bindings of included layouts instead of plain views. inflate builds the tree and passes it
 * to bind. bind finds each id in sequence, wraps each included view with its own binding class as
 * soon as it is found, and calls the private constructor only once all eleven lookups succeed. The
 * first absent id ends the search with a NullPointerException naming that id, so a partly filled
 * instance is never returned.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_add_documents_for_credit.R;

public final class FragmentAddDocumentsForCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSendDocuments;

  /**
   * Holds the binding of an included layout rather than a View; its root and children are reached
   * through this object, for example errorLayoutAddDocuments.getRoot().
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayoutAddDocuments;

  @NonNull
  public final LinearLayoutCompat llDocumentType;

  /**
   * A ProgressBar found directly by id, separate from the included progress layout held in
   * progressLayoutAddDocuments.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutProgressBinding progressLayoutAddDocuments;

  @NonNull
  public final RelativeLayout relativeContainerSendDocuments;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbarBinding toolbarAddDocuments;

  @NonNull
  public final TextView tvCommonInfo;

  @NonNull
  public final TextView tvMbLimit;

  @NonNull
  public final TextView tvMbProgress;

  private FragmentAddDocumentsForCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendDocuments,
      @NonNull ErrorPanelPadding16dpBinding errorLayoutAddDocuments,
      @NonNull LinearLayoutCompat llDocumentType, @NonNull ProgressBar progressBar,
      @NonNull LayoutProgressBinding progressLayoutAddDocuments,
      @NonNull RelativeLayout relativeContainerSendDocuments, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbarBinding toolbarAddDocuments, @NonNull TextView tvCommonInfo,
      @NonNull TextView tvMbLimit, @NonNull TextView tvMbProgress) {
    this.rootView = rootView;
    this.buttonSendDocuments = buttonSendDocuments;
    this.errorLayoutAddDocuments = errorLayoutAddDocuments;
    this.llDocumentType = llDocumentType;
    this.progressBar = progressBar;
    this.progressLayoutAddDocuments = progressLayoutAddDocuments;
    this.relativeContainerSendDocuments = relativeContainerSendDocuments;
    this.svContent = svContent;
    this.toolbarAddDocuments = toolbarAddDocuments;
    this.tvCommonInfo = tvCommonInfo;
    this.tvMbLimit = tvMbLimit;
    this.tvMbProgress = tvMbProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the layout's root are not applied; callers that
   * need them should use the three-argument overload.
   */
  @NonNull
  public static FragmentAddDocumentsForCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only for layout params, and attaching happens here.
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentAddDocumentsForCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_documents_for_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root and a ConstraintLayout; otherwise the cast at the end
   * throws ClassCastException even after every lookup has passed.
   */
  @NonNull
  public static FragmentAddDocumentsForCreditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.button_send_documents;
      MaterialButton buttonSendDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendDocuments == null) {
        break missingId;
      }

      id = R.id.error_layout_add_documents;
      // Typed as a plain View because it is handed to ErrorPanelPadding16dpBinding.bind on the
      // next step, and the field stores that binding.
      View errorLayoutAddDocuments = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutAddDocuments == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so anything this nested bind throws surfaces before
      // the ids after it are looked up.
      ErrorPanelPadding16dpBinding binding_errorLayoutAddDocuments = ErrorPanelPadding16dpBinding.bind(errorLayoutAddDocuments);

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

      id = R.id.progress_layout_add_documents;
      View progressLayoutAddDocuments = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutAddDocuments == null) {
        break missingId;
      }
      // Same pattern as the error panel: the field stores the LayoutProgressBinding built from the
      // found view, not the view itself.
      LayoutProgressBinding binding_progressLayoutAddDocuments = LayoutProgressBinding.bind(progressLayoutAddDocuments);

      id = R.id.relative_container_send_documents;
      RelativeLayout relativeContainerSendDocuments = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainerSendDocuments == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_add_documents;
      View toolbarAddDocuments = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddDocuments == null) {
        break missingId;
      }
      // The toolbar binding is built here, so toolbarAddDocuments exposes the included toolbar
      // through LayoutToolbarBinding rather than as a bare view.
      LayoutToolbarBinding binding_toolbarAddDocuments = LayoutToolbarBinding.bind(toolbarAddDocuments);

      id = R.id.tv_common_info;
      TextView tvCommonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonInfo == null) {
        break missingId;
      }

      id = R.id.tv_mb_limit;
      TextView tvMbLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMbLimit == null) {
        break missingId;
      }

      // tv_mb_limit is checked first, so if both it and tv_mb_progress are absent, the exception
      // reports tv_mb_limit.
      id = R.id.tv_mb_progress;
      TextView tvMbProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMbProgress == null) {
        break missingId;
      }

      return new FragmentAddDocumentsForCreditBinding((ConstraintLayout) rootView,
          buttonSendDocuments, binding_errorLayoutAddDocuments, llDocumentType, progressBar,
          binding_progressLayoutAddDocuments, relativeContainerSendDocuments, svContent,
          binding_toolbarAddDocuments, tvCommonInfo, tvMbLimit, tvMbProgress);
    }
    // Reached only by a break, when id still holds the first missing view's id; getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
