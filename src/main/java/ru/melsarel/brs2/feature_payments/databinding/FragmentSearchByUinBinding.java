/*
 * Wraps the view tree of the fragment_search_by_uin layout, holding nine looked-up child views,
 * four of them as bindings of included layouts. The inflate methods build the tree and pass its
 * root to bind, which checks each id in a fixed order and calls the private constructor only when
 * all nine are found. A missing id ends the search with a NullPointerException carrying its
 * resource name.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_payments.R;

public final class FragmentSearchByUinBinding implements ViewBinding {
  /**
   * Private top view of the layout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The appbar, error, et and progress fields hold bindings of included layouts, made by their own
   * bind on the found view; their inner views are reached through them.
   */
  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding searchByUinAppbar;

  @NonNull
  public final LinearLayoutCompat searchByUinContent;

  @NonNull
  public final ErrorPanelPadding16dpBinding searchByUinError;

  @NonNull
  public final LayoutTextInputSearchBinding searchByUinEt;

  @NonNull
  public final Button searchByUinFindBtn;

  @NonNull
  public final AppCompatTextView searchByUinHelpErrorText;

  @NonNull
  public final AppCompatTextView searchByUinHelpText;

  @NonNull
  public final NestedScrollView searchByUinNestedScroll;

  @NonNull
  public final LayoutProgressBinding searchByUinProgress;

  /**
   * Private, so only bind creates instances and every stored view is non-null.
   */
  private FragmentSearchByUinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbar0ElevationButtonRightBinding searchByUinAppbar,
      @NonNull LinearLayoutCompat searchByUinContent,
      @NonNull ErrorPanelPadding16dpBinding searchByUinError,
      @NonNull LayoutTextInputSearchBinding searchByUinEt, @NonNull Button searchByUinFindBtn,
      @NonNull AppCompatTextView searchByUinHelpErrorText,
      @NonNull AppCompatTextView searchByUinHelpText,
      @NonNull NestedScrollView searchByUinNestedScroll,
      @NonNull LayoutProgressBinding searchByUinProgress) {
    this.rootView = rootView;
    this.searchByUinAppbar = searchByUinAppbar;
    this.searchByUinContent = searchByUinContent;
    this.searchByUinError = searchByUinError;
    this.searchByUinEt = searchByUinEt;
    this.searchByUinFindBtn = searchByUinFindBtn;
    this.searchByUinHelpErrorText = searchByUinHelpErrorText;
    this.searchByUinHelpText = searchByUinHelpText;
    this.searchByUinNestedScroll = searchByUinNestedScroll;
    this.searchByUinProgress = searchByUinProgress;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentSearchByUinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentSearchByUinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build the root's layout params; attaching is left to the step
    // below, so the root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_search_by_uin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first missing id and with ClassCastException when the
   * top view is not a LinearLayoutCompat.
   */
  @NonNull
  public static FragmentSearchByUinBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // Success returns inside this labeled block; only a break reaches the error path after it.
    missingId: {
      // Setting id before the lookup lets the error path report this exact view, e.g.
      // R.id.search_by_uin__appbar if the toolbar is absent.
      id = R.id.search_by_uin__appbar;
      View searchByUinAppbar = ViewBindings.findChildViewById(rootView, id);
      if (searchByUinAppbar == null) {
        break missingId;
      }
      // The included layout's own bind runs now and may throw for a view missing inside it, before
      // later ids are checked.
      LayoutToolbar0ElevationButtonRightBinding binding_searchByUinAppbar = LayoutToolbar0ElevationButtonRightBinding.bind(searchByUinAppbar);

      id = R.id.search_by_uin__content;
      LinearLayoutCompat searchByUinContent = ViewBindings.findChildViewById(rootView, id);
      if (searchByUinContent == null) {
        break missingId;
      }

      id = R.id.search_by_uin__error;
      View searchByUinError = ViewBindings.findChildViewById(rootView, id);
      if (searchByUinError == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_searchByUinError = ErrorPanelPadding16dpBinding.bind(searchByUinError);

      id = R.id.search_by_uin__et;
      View searchByUinEt = ViewBindings.findChildViewById(rootView, id);
      if (searchByUinEt == null) {
        break missingId;
      }
      LayoutTextInputSearchBinding binding_searchByUinEt = LayoutTextInputSearchBinding.bind(searchByUinEt);

      id = R.id.search_by_uin__find_btn;
      // The generic lookup casts to Button, so a view of another class with this id throws
      // ClassCastException instead of giving null.
      Button searchByUinFindBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchByUinFindBtn == null) {
        break missingId;
      }

      id = R.id.search_by_uin__help_error_text;
      AppCompatTextView searchByUinHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (searchByUinHelpErrorText == null) {
        break missingId;
      }

      id = R.id.search_by_uin__help_text;
      AppCompatTextView searchByUinHelpText = ViewBindings.findChildViewById(rootView, id);
      if (searchByUinHelpText == null) {
        break missingId;
      }

      id = R.id.search_by_uin__nested_scroll;
      NestedScrollView searchByUinNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (searchByUinNestedScroll == null) {
        break missingId;
      }

      id = R.id.search_by_uin__progress;
      View searchByUinProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchByUinProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_searchByUinProgress = LayoutProgressBinding.bind(searchByUinProgress);

      // Reached only when all nine lookups succeeded; the cast of rootView is where a wrong top
      // view type fails.
      return new FragmentSearchByUinBinding((LinearLayoutCompat) rootView,
          binding_searchByUinAppbar, searchByUinContent, binding_searchByUinError,
          binding_searchByUinEt, searchByUinFindBtn, searchByUinHelpErrorText, searchByUinHelpText,
          searchByUinNestedScroll, binding_searchByUinProgress);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
