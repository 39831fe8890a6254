/*
 * Wraps the view tree of the fragment_search_by_els_gis_hcs layout in one object whose final
 * fields hold its sixteen looked-up child views, four of them as bindings of included layouts. The
 * two inflate methods build the tree and hand its root to bind, which is also the entry point for
 * a tree inflated elsewhere. bind looks up each id in a fixed order and calls the private
 * constructor only once all sixteen are found, so a returned instance has no null field. The first
 * id that is not found ends the search with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_payments.R;

public final class FragmentSearchByElsGisHcsBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's top view; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four fields typed as bindings (appbar, error, et, progress) are built by calling the
   * included layout's own bind on the found view, so the views inside those layouts are reached
   * through these objects.
   */
  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding searchByElsGisHcsAppbar;

  @NonNull
  public final LinearLayoutCompat searchByElsGisHcsContent;

  @NonNull
  public final ErrorPanelPadding16dpBinding searchByElsGisHcsError;

  @NonNull
  public final LayoutTextInputSearchBinding searchByElsGisHcsEt;

  @NonNull
  public final Button searchByElsGisHcsFindBtn;

  @NonNull
  public final AppCompatTextView searchByElsGisHcsHelpErrorText;

  @NonNull
  public final AppCompatTextView searchByElsGisHcsHelpText;

  @NonNull
  public final TextView searchByElsGisHcsInfoText;

  @NonNull
  public final NestedScrollView searchByElsGisHcsNestedScroll;

  @NonNull
  public final LayoutProgressBinding searchByElsGisHcsProgress;

  @NonNull
  public final ImageButton searchByElsGisHcsQuestionHintBtn;

  @NonNull
  public final MaterialCardView searchByElsGisHcsReceiver;

  @NonNull
  public final ConstraintLayout searchByElsGisHcsReceiverContent;

  @NonNull
  public final ShapeableImageView searchByElsGisHcsReceiverIcon;

  @NonNull
  public final TextView searchByElsGisHcsReceiverName;

  @NonNull
  public final TextView searchByElsGisHcsTitle;

  /**
   * Private so that instances come only from bind, after every view has been found; it only stores
   * its arguments.
   */
  private FragmentSearchByElsGisHcsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbar0ElevationButtonRightBinding searchByElsGisHcsAppbar,
      @NonNull LinearLayoutCompat searchByElsGisHcsContent,
      @NonNull ErrorPanelPadding16dpBinding searchByElsGisHcsError,
      @NonNull LayoutTextInputSearchBinding searchByElsGisHcsEt, @NonNull Button searchByElsGisHcsFindBtn,
      @NonNull AppCompatTextView searchByElsGisHcsHelpErrorText,
      @NonNull AppCompatTextView searchByElsGisHcsHelpText, @NonNull TextView searchByElsGisHcsInfoText,
      @NonNull NestedScrollView searchByElsGisHcsNestedScroll,
      @NonNull LayoutProgressBinding searchByElsGisHcsProgress,
      @NonNull ImageButton searchByElsGisHcsQuestionHintBtn,
      @NonNull MaterialCardView searchByElsGisHcsReceiver,
      @NonNull ConstraintLayout searchByElsGisHcsReceiverContent,
      @NonNull ShapeableImageView searchByElsGisHcsReceiverIcon,
      @NonNull TextView searchByElsGisHcsReceiverName, @NonNull TextView searchByElsGisHcsTitle) {
    this.rootView = rootView;
    this.searchByElsGisHcsAppbar = searchByElsGisHcsAppbar;
    this.searchByElsGisHcsContent = searchByElsGisHcsContent;
    this.searchByElsGisHcsError = searchByElsGisHcsError;
    this.searchByElsGisHcsEt = searchByElsGisHcsEt;
    this.searchByElsGisHcsFindBtn = searchByElsGisHcsFindBtn;
    this.searchByElsGisHcsHelpErrorText = searchByElsGisHcsHelpErrorText;
    this.searchByElsGisHcsHelpText = searchByElsGisHcsHelpText;
    this.searchByElsGisHcsInfoText = searchByElsGisHcsInfoText;
    this.searchByElsGisHcsNestedScroll = searchByElsGisHcsNestedScroll;
    this.searchByElsGisHcsProgress = searchByElsGisHcsProgress;
    this.searchByElsGisHcsQuestionHintBtn = searchByElsGisHcsQuestionHintBtn;
    this.searchByElsGisHcsReceiver = searchByElsGisHcsReceiver;
    this.searchByElsGisHcsReceiverContent = searchByElsGisHcsReceiverContent;
    this.searchByElsGisHcsReceiverIcon = searchByElsGisHcsReceiverIcon;
    this.searchByElsGisHcsReceiverName = searchByElsGisHcsReceiverName;
    this.searchByElsGisHcsTitle = searchByElsGisHcsTitle;
  }

  /**
   * Returns the stored root with its concrete LinearLayoutCompat type, narrower than the View the
   * ViewBinding interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have no container to build layout
   * params from until the root is added to one.
   */
  @NonNull
  public static FragmentSearchByElsGisHcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static FragmentSearchByElsGisHcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false while still passing parent, so the root gets layout
    // params made by parent but is not yet its child; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_search_by_els_gis_hcs, parent, false);
    // Adding by hand instead of letting the inflater attach keeps root, not parent, as the view
    // that the inflater returns and that is handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose top view is a LinearLayoutCompat holding all sixteen ids; a missing id
   * throws NullPointerException, and a top view of another type throws ClassCastException at the
   * final cast.
   */
  @NonNull
  public static FragmentSearchByElsGisHcsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while success returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; for example, if the find button is absent, id holds
      // R.id.search_by_els_gis_hcs__find_btn when the message is built.
      id = R.id.search_by_els_gis_hcs__appbar;
      // findChildViewById searches the views under rootView, not rootView itself.
      View searchByElsGisHcsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsAppbar == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found; its own bind may throw for an
      // id missing inside it before the remaining lookups here run.
      LayoutToolbar0ElevationButtonRightBinding binding_searchByElsGisHcsAppbar = LayoutToolbar0ElevationButtonRightBinding.bind(searchByElsGisHcsAppbar);

      id = R.id.search_by_els_gis_hcs_content;
      // findChildViewById is generic, so its result takes the declared type; a view of another
      // class carrying this id fails here with ClassCastException instead of giving null.
      LinearLayoutCompat searchByElsGisHcsContent = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsContent == null) {
        break missingId;
      }

      id = R.id.search_by_els_gis_hcs__error;
      View searchByElsGisHcsError = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsError == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_searchByElsGisHcsError = ErrorPanelPadding16dpBinding.bind(searchByElsGisHcsError);

      id = R.id.search_by_els_gis_hcs__et;
      View searchByElsGisHcsEt = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsEt == null) {
        break missingId;
      }
      LayoutTextInputSearchBinding binding_searchByElsGisHcsEt = LayoutTextInputSearchBinding.bind(searchByElsGisHcsEt);

      id = R.id.search_by_els_gis_hcs__find_btn;
      Button searchByElsGisHcsFindBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsFindBtn == null) {
        break missingId;
      }

      id = R.id.search_by_els_gis_hcs__help_error_text;
      AppCompatTextView searchByElsGisHcsHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsHelpErrorText == null) {
        break missingId;
      }

      id = R.id.search_by_els_gis_hcs__help_text;
      AppCompatTextView searchByElsGisHcsHelpText = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsHelpText == null) {
        break missingId;
      }

      id = R.id.search_by_els_gis_hcs__info_text;
      TextView searchByElsGisHcsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsInfoText == null) {
        break missingId;
      }

      id = R.id.search_by_els_gis_hcs__nested_scroll;
      NestedScrollView searchByElsGisHcsNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsNestedScroll == null) {
        break missingId;
      }

      id = R.id.search_by_els_gis_hcs__progress;
      View searchByElsGisHcsProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_searchByElsGisHcsProgress = LayoutProgressBinding.bind(searchByElsGisHcsProgress);

      id = R.id.search_by_els_gis_hcs__question_hint_btn;
      ImageButton searchByElsGisHcsQuestionHintBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsQuestionHintBtn == null) {
        break missingId;
      }

      id = R.id.search_by_els_gis_hcs__receiver;
      MaterialCardView searchByElsGisHcsReceiver = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsReceiver == null) {
        break missingId;
      }

      id = R.id.search_by_els_gis_hcs__receiver_content;
      ConstraintLayout searchByElsGisHcsReceiverContent = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsReceiverContent == null) {
        break missingId;
      }

      id = R.id.search_by_els_gis_hcs__receiver_icon;
      ShapeableImageView searchByElsGisHcsReceiverIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsReceiverIcon == null) {
        break missingId;
      }

      id = R.id.search_by_els_gis_hcs__receiver_name;
      TextView searchByElsGisHcsReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsReceiverName == null) {
        break missingId;
      }

      id = R.id.search_by_els_gis_hcs__title;
      TextView searchByElsGisHcsTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchByElsGisHcsTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded, and the cast of rootView is the one
      // place a wrong top view type is caught.
      return new FragmentSearchByElsGisHcsBinding((LinearLayoutCompat) rootView,
          binding_searchByElsGisHcsAppbar, searchByElsGisHcsContent, binding_searchByElsGisHcsError,
          binding_searchByElsGisHcsEt, searchByElsGisHcsFindBtn, searchByElsGisHcsHelpErrorText,
          searchByElsGisHcsHelpText, searchByElsGisHcsInfoText, searchByElsGisHcsNestedScroll,
          binding_searchByElsGisHcsProgress, searchByElsGisHcsQuestionHintBtn,
          searchByElsGisHcsReceiver, searchByElsGisHcsReceiverContent, searchByElsGisHcsReceiverIcon,
          searchByElsGisHcsReceiverName, searchByElsGisHcsTitle);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced, so callers handling a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
