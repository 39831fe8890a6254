/*
 * Gives typed access to the views of the template screen layout, so callers skip repeated ID
 * lookups. inflate builds the view tree from R.layout.fragment_template, attaches it to a parent
 * if asked, and passes the root to bind. bind looks up each required child by ID in a fixed order
 * and throws on the first one it cannot find. The toolbar child is wrapped in its own nested
 * binding rather than kept as a raw view. getRoot returns the root as a LinearLayoutCompat, so the
 * layout root must be that type.
 */
package ru.melsarel.brs2.feature_template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.feature_template.R;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvAmount;

  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final MaterialButton templateActionButton;

  @NonNull
  public final AppCompatTextView templateHelper;

  @NonNull
  public final TextInputEditText templateNameEt;

  @NonNull
  public final TextInputLayout templateTextInputLayout;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding templateToolbar;

  @NonNull
  public final AppCompatTextView title;

  private FragmentTemplateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvAmount, @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull NestedScrollView svContent, @NonNull MaterialButton templateActionButton,
      @NonNull AppCompatTextView templateHelper, @NonNull TextInputEditText templateNameEt,
      @NonNull TextInputLayout templateTextInputLayout,
      @NonNull LayoutToolbarGray0ElevationBinding templateToolbar,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cvAmount = cvAmount;
    this.enterAmountPanel = enterAmountPanel;
    this.svContent = svContent;
    this.templateActionButton = templateActionButton;
    this.templateHelper = templateHelper;
    this.templateNameEt = templateNameEt;
    this.templateTextInputLayout = templateTextInputLayout;
    this.templateToolbar = templateToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, because
    // inflating with attach set to true returns the parent rather than the layout root that bind
    // needs; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return is reached
    // only when all nine children are found.
    missingId: {
      id = R.id.cv_amount;
      MaterialCardView cvAmount = ViewBindings.findChildViewById(rootView, id);
      if (cvAmount == null) {
        break missingId;
      }

      id = R.id.enter_amount_panel;
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.template__action_button;
      MaterialButton templateActionButton = ViewBindings.findChildViewById(rootView, id);
      if (templateActionButton == null) {
        break missingId;
      }

      id = R.id.template__helper;
      AppCompatTextView templateHelper = ViewBindings.findChildViewById(rootView, id);
      if (templateHelper == null) {
        break missingId;
      }

      id = R.id.template__name_et;
      TextInputEditText templateNameEt = ViewBindings.findChildViewById(rootView, id);
      if (templateNameEt == null) {
        break missingId;
      }

      id = R.id.template__text_input_layout;
      TextInputLayout templateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.template__toolbar;
      // Looked up as a plain View and then passed to LayoutToolbarGray0ElevationBinding.bind,
      // which wraps it and may throw in turn if the toolbar's own children are missing.
      View templateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (templateToolbar == null) {
        break missingId;
      }
      LayoutToolbarGray0ElevationBinding binding_templateToolbar = LayoutToolbarGray0ElevationBinding.bind(templateToolbar);

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException, even when every child was found.
      return new FragmentTemplateBinding((LinearLayoutCompat) rootView, cvAmount,
          enterAmountPanel, svContent, templateActionButton, templateHelper, templateNameEt,
          templateTextInputLayout, binding_templateToolbar, title);
    }
    // getResourceName turns the numeric ID into its full resource name, so if only the title view
    // is absent, id is still R.id.title and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
