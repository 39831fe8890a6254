/*
 * View binding for the add-accrual form screen: it inflates fragment_add_accrual and holds typed
 * references to fourteen child views. Two of them, the text input and the toolbar, are included
 * layouts wrapped in their own binding classes. inflate creates the view tree and then delegates
 * to bind, so both entry points perform the same lookups. bind resolves the children one by one in
 * a fixed order and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id, so the layout and this class must be kept in
 * step when views are added or renamed.
 */
package ru.melsarel.brs2.feature_accruals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_accruals.R;

public final class FragmentAddAccrualBinding implements ViewBinding {
  /**
   * The root of the inflated layout, reachable only through getRoot, unlike the public child
   * fields.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button addAccrualAddBtn;

  @NonNull
  public final ImageButton addAccrualChevron;

  @NonNull
  public final LinearLayoutCompat addAccrualContent;

  /**
   * Binding of an included text input layout rather than a raw view, so callers reach its children
   * through this object.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding addAccrualEt;

  @NonNull
  public final AppCompatTextView addAccrualHelp;

  @NonNull
  public final AppCompatTextView addAccrualHelpErrorText;

  @NonNull
  public final TextView addAccrualName;

  @NonNull
  public final AppCompatTextView addAccrualNameHelp;

  @NonNull
  public final ConstraintLayout addAccrualSupplierLayout;

  @NonNull
  public final AppCompatTextView addAccrualSupplierTitle;

  @NonNull
  public final ConstraintLayout addAccrualTypeBlock;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Binding of the included toolbar layout, built from the view found under toolbar_add_accrual.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarAddAccrual;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private FragmentAddAccrualBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button addAccrualAddBtn, @NonNull ImageButton addAccrualChevron,
      @NonNull LinearLayoutCompat addAccrualContent, @NonNull LayoutTextInputDefaultBinding addAccrualEt,
      @NonNull AppCompatTextView addAccrualHelp, @NonNull AppCompatTextView addAccrualHelpErrorText,
      @NonNull TextView addAccrualName, @NonNull AppCompatTextView addAccrualNameHelp,
      @NonNull ConstraintLayout addAccrualSupplierLayout,
      @NonNull AppCompatTextView addAccrualSupplierTitle,
      @NonNull ConstraintLayout addAccrualTypeBlock, @NonNull ShapeableImageView ivIcon,
      @NonNull NestedScrollView nestedScroll,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarAddAccrual) {
    this.rootView = rootView;
    this.addAccrualAddBtn = addAccrualAddBtn;
    this.addAccrualChevron = addAccrualChevron;
    this.addAccrualContent = addAccrualContent;
    this.addAccrualEt = addAccrualEt;
    this.addAccrualHelp = addAccrualHelp;
    this.addAccrualHelpErrorText = addAccrualHelpErrorText;
    this.addAccrualName = addAccrualName;
    this.addAccrualNameHelp = addAccrualNameHelp;
    this.addAccrualSupplierLayout = addAccrualSupplierLayout;
    this.addAccrualSupplierTitle = addAccrualSupplierTitle;
    this.addAccrualTypeBlock = addAccrualTypeBlock;
    this.ivIcon = ivIcon;
    this.nestedScroll = nestedScroll;
    this.toolbarAddAccrual = toolbarAddAccrual;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAccrualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled below, so the parent only
    // supplies layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_accrual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccrualBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the same order as the constructor's parameters; when several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.add_accrual_add_btn;
      Button addAccrualAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualAddBtn == null) {
        break missingId;
      }

      id = R.id.add_accrual_chevron;
      ImageButton addAccrualChevron = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualChevron == null) {
        break missingId;
      }

      id = R.id.add_accrual_content;
      LinearLayoutCompat addAccrualContent = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualContent == null) {
        break missingId;
      }

      id = R.id.add_accrual_et;
      // The text input is looked up as a plain View because it is the root of an included layout;
      // it is then wrapped in its own binding.
      View addAccrualEt = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualEt == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind never receives a null
      // view.
      LayoutTextInputDefaultBinding binding_addAccrualEt = LayoutTextInputDefaultBinding.bind(addAccrualEt);

      id = R.id.add_accrual_help;
      AppCompatTextView addAccrualHelp = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualHelp == null) {
        break missingId;
      }

      id = R.id.add_accrual_help_error_text;
      AppCompatTextView addAccrualHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualHelpErrorText == null) {
        break missingId;
      }

      id = R.id.add_accrual_name;
      TextView addAccrualName = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualName == null) {
        break missingId;
      }

      id = R.id.add_accrual_name_help;
      AppCompatTextView addAccrualNameHelp = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualNameHelp == null) {
        break missingId;
      }

      id = R.id.add_accrual_supplier_layout;
      ConstraintLayout addAccrualSupplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualSupplierLayout == null) {
        break missingId;
      }

      id = R.id.add_accrual_supplier_title;
      AppCompatTextView addAccrualSupplierTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualSupplierTitle == null) {
        break missingId;
      }

      id = R.id.add_accrual_type_block;
      ConstraintLayout addAccrualTypeBlock = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualTypeBlock == null) {
        break missingId;
      }

      // iv_icon and nested_scroll are also looked up by FragmentAddServiceSubscriptionBinding;
      // each binding searches only within its own root view.
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.toolbar_add_accrual;
      View toolbarAddAccrual = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddAccrual == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarAddAccrual = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAddAccrual);

      // The cast assumes the layout root is a LinearLayoutCompat; a different root type would
      // throw ClassCastException instead of the missing-view error.
      return new FragmentAddAccrualBinding((LinearLayoutCompat) rootView, addAccrualAddBtn,
          addAccrualChevron, addAccrualContent, binding_addAccrualEt, addAccrualHelp,
          addAccrualHelpErrorText, addAccrualName, addAccrualNameHelp, addAccrualSupplierLayout,
          addAccrualSupplierTitle, addAccrualTypeBlock, ivIcon, nestedScroll,
          binding_toolbarAddAccrual);
    }
    // Reached only through a break, so id is the id of the view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
