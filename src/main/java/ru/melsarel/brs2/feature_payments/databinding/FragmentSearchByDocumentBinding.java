/*
 * Binds the fragment_search_by_document layout, a LinearLayoutCompat root holding thirteen
 * required children, to typed fields. Four of these (appbar, error, et and progress) are included
 * layouts and are exposed as their own binding objects; the rest are the views themselves. The
 * inflate overloads build the tree and defer to bind. bind looks the children up in the order the
 * fields are declared and throws on the first missing id. Every field is final and set once in the
 * private constructor, so a binding always reflects the tree it was built from and is never
 * re-resolved.
 */
package ru.melsarel.brs2.feature_payments.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_payments.R;

public final class FragmentSearchByDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding of the included toolbar layout. Its inner views are reached through this object.
   */
  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding searchByDocumentAppbar;

  /**
   * Distinct from the root even though both are LinearLayoutCompat. This one is found under
   * search_by_document__content; the root is whatever view is passed to bind.
   */
  @NonNull
  public final LinearLayoutCompat searchByDocumentContent;

  @NonNull
  public final ImageButton searchByDocumentDropDownImage;

  @NonNull
  public final ErrorPanelPadding16dpBinding searchByDocumentError;

  /**
   * Binding of the included text input layout under search_by_document__et. Its inner views are
   * reached through this object, not from this class.
   */
  @NonNull
  public final LayoutTextInputSearchBinding searchByDocumentEt;

  @NonNull
  public final Button searchByDocumentFindBtn;

  /**
   * Declared as AppCompatTextView, so the view under this id must be that class or a subclass. A
   * plain TextView there fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView searchByDocumentHelpErrorText;

  @NonNull
  public final AppCompatTextView searchByDocumentHelpText;

  /**
   * Only TextView is required here, so an AppCompatTextView in the layout also fits this field.
   */
  @NonNull
  public final TextView searchByDocumentName;

  @NonNull
  public final NestedScrollView searchByDocumentNestedScroll;

  /**
   * Binding of an included layout, like the appbar, error and et fields. These are the four fields
   * that hold bindings instead of views.
   */
  @NonNull
  public final LayoutProgressBinding searchByDocumentProgress;

  @NonNull
  public final ConstraintLayout searchByDocumentTypeBlock;

  @NonNull
  public final CardView searchByDocumentTypeBlockCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSearchByDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbar0ElevationButtonRightBinding searchByDocumentAppbar,
      @NonNull LinearLayoutCompat searchByDocumentContent,
      @NonNull ImageButton searchByDocumentDropDownImage,
      @NonNull ErrorPanelPadding16dpBinding searchByDocumentError,
      @NonNull LayoutTextInputSearchBinding searchByDocumentEt,
      @NonNull Button searchByDocumentFindBtn,
      @NonNull AppCompatTextView searchByDocumentHelpErrorText,
      @NonNull AppCompatTextView searchByDocumentHelpText, @NonNull TextView searchByDocumentName,
      @NonNull NestedScrollView searchByDocumentNestedScroll,
      @NonNull LayoutProgressBinding searchByDocumentProgress,
      @NonNull ConstraintLayout searchByDocumentTypeBlock,
      @NonNull CardView searchByDocumentTypeBlockCard) {
    this.rootView = rootView;
    this.searchByDocumentAppbar = searchByDocumentAppbar;
    this.searchByDocumentContent = searchByDocumentContent;
    this.searchByDocumentDropDownImage = searchByDocumentDropDownImage;
    this.searchByDocumentError = searchByDocumentError;
    this.searchByDocumentEt = searchByDocumentEt;
    this.searchByDocumentFindBtn = searchByDocumentFindBtn;
    this.searchByDocumentHelpErrorText = searchByDocumentHelpErrorText;
    this.searchByDocumentHelpText = searchByDocumentHelpText;
    this.searchByDocumentName = searchByDocumentName;
    this.searchByDocumentNestedScroll = searchByDocumentNestedScroll;
    this.searchByDocumentProgress = searchByDocumentProgress;
    this.searchByDocumentTypeBlock = searchByDocumentTypeBlock;
    this.searchByDocumentTypeBlockCard = searchByDocumentTypeBlockCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchByDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_by_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchByDocumentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      id = R.id.search_by_document__appbar;
      // Included layouts are fetched as plain View and passed to their binding's bind, which
      // checks their inner views and may throw before the later ids here are checked.
      View searchByDocumentAppbar = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentAppbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationButtonRightBinding binding_searchByDocumentAppbar = LayoutToolbar0ElevationButtonRightBinding.bind(searchByDocumentAppbar);

      id = R.id.search_by_document__content;
      LinearLayoutCompat searchByDocumentContent = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentContent == null) {
        break missingId;
      }

      id = R.id.search_by_document__drop_down_image;
      // The generic lookup casts at assignment, so a view of the wrong class under this id throws
      // ClassCastException rather than the missing-view error.
      ImageButton searchByDocumentDropDownImage = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentDropDownImage == null) {
        break missingId;
      }

      id = R.id.search_by_document__error;
      View searchByDocumentError = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentError == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_searchByDocumentError = ErrorPanelPadding16dpBinding.bind(searchByDocumentError);

      id = R.id.search_by_document__et;
      View searchByDocumentEt = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentEt == null) {
        break missingId;
      }
      LayoutTextInputSearchBinding binding_searchByDocumentEt = LayoutTextInputSearchBinding.bind(searchByDocumentEt);

      id = R.id.search_by_document__find_btn;
      Button searchByDocumentFindBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentFindBtn == null) {
        break missingId;
      }

      id = R.id.search_by_document__help_error_text;
      AppCompatTextView searchByDocumentHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentHelpErrorText == null) {
        break missingId;
      }

      id = R.id.search_by_document__help_text;
      AppCompatTextView searchByDocumentHelpText = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentHelpText == null) {
        break missingId;
      }

      id = R.id.search_by_document__name;
      TextView searchByDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentName == null) {
        break missingId;
      }

      id = R.id.search_by_document__nested_scroll;
      NestedScrollView searchByDocumentNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentNestedScroll == null) {
        break missingId;
      }

      id = R.id.search_by_document__progress;
      View searchByDocumentProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_searchByDocumentProgress = LayoutProgressBinding.bind(searchByDocumentProgress);

      id = R.id.search_by_document__type_block;
      ConstraintLayout searchByDocumentTypeBlock = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentTypeBlock == null) {
        break missingId;
      }

      id = R.id.search_by_document__type_block_card;
      CardView searchByDocumentTypeBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByDocumentTypeBlockCard == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new FragmentSearchByDocumentBinding((LinearLayoutCompat) rootView,
          binding_searchByDocumentAppbar, searchByDocumentContent, searchByDocumentDropDownImage,
          binding_searchByDocumentError, binding_searchByDocumentEt, searchByDocumentFindBtn,
          searchByDocumentHelpErrorText, searchByDocumentHelpText, searchByDocumentName,
          searchByDocumentNestedScroll, binding_searchByDocumentProgress,
          searchByDocumentTypeBlock, searchByDocumentTypeBlockCard);
    }
    // Example: if the first twelve lookups succeed and search_by_document__type_block_card is
    // absent, id holds that id, and the message carries its full name in the form
    // package:id/search_by_document__type_block_card.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and a layout lacking a
    // required id fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
