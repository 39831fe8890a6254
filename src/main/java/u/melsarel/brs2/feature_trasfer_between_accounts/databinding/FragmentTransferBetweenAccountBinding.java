/*
 * Holds typed references to the views of the fragment_transfer_between_account layout, so callers
 * reach them without repeated lookups. Instances come only from bind, either on an existing view
 * tree or through the inflate overloads, which inflate the layout and then hand its root to bind.
 * bind looks up each id in a fixed order and wraps each included sub-layout in its own binding
 * class. It fails with a NullPointerException that names the first id it cannot find. All fields
 * are final, so each instance stays tied to the one view tree it was bound to.
 */
package u.melsarel.brs2.feature_trasfer_between_accounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutAmountWithFeeBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutRegularPayParamsBinding;

import u.melsarel.brs2.feature_trasfer_between_accounts.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still get the root view through
 * getRoot.
 */
public final class FragmentTransferBetweenAccountBinding implements ViewBinding {
  /**
   * The top view of the layout, checked by the cast in bind; it is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a binding object rather than a View: bind wraps the view found at R.id.regular_layout in
   * LayoutRegularPayParamsBinding, so its inner views are reached through that object's own
   * fields.
   */
  @NonNull
  public final LayoutRegularPayParamsBinding regularLayout;

  @NonNull
  public final AppCompatTextView transferBetweenAccountsAmountConversation;

  @NonNull
  public final CardView transferBetweenAccountsAmountConversationContent;

  @NonNull
  public final AppCompatTextView transferBetweenAccountsAmountConversationInfo;

  /**
   * Like the other binding-typed fields, this wraps the included view at its id, not a single
   * widget.
   */
  @NonNull
  public final LayoutAmountWithFeeBinding transferBetweenAccountsAmountLayout;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding transferBetweenAccountsAppbar;

  @NonNull
  public final LinearLayout transferBetweenAccountsContent;

  @NonNull
  public final ErrorPanelPadding16dpBinding transferBetweenAccountsErrorLayout;

  @NonNull
  public final TextView transferBetweenAccountsHint;

  @NonNull
  public final Button transferBetweenAccountsOpenButton;

  @NonNull
  public final AppCompatTextView transferBetweenAccountsProductErrorText;

  /**
   * Source and Target share the binding type ItemAccountPaymentWithShimmerBinding but wrap two
   * different views, so each field addresses its own copy of that item layout.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding transferBetweenAccountsProductSource;

  @NonNull
  public final TextView transferBetweenAccountsProductSourceText;

  @NonNull
  public final ItemAccountPaymentWithShimmerBinding transferBetweenAccountsProductTarget;

  @NonNull
  public final TextView transferBetweenAccountsProductTargetText;

  @NonNull
  public final LayoutProgressBinding transferBetweenAccountsProgress;

  @NonNull
  public final ScrollView transferBetweenAccountsScrollview;

  @NonNull
  public final AppCompatTextView tvConvertTitle;

  /**
   * Private, so bind is the only way in; every argument has already been looked up and
   * null-checked there before it reaches these assignments.
   */
  private FragmentTransferBetweenAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutRegularPayParamsBinding regularLayout,
      @NonNull AppCompatTextView transferBetweenAccountsAmountConversation,
      @NonNull CardView transferBetweenAccountsAmountConversationContent,
      @NonNull AppCompatTextView transferBetweenAccountsAmountConversationInfo,
      @NonNull LayoutAmountWithFeeBinding transferBetweenAccountsAmountLayout,
      @NonNull LayoutToolbar0ElevationWithNavBinding transferBetweenAccountsAppbar,
      @NonNull LinearLayout transferBetweenAccountsContent,
      @NonNull ErrorPanelPadding16dpBinding transferBetweenAccountsErrorLayout,
      @NonNull TextView transferBetweenAccountsHint, @NonNull Button transferBetweenAccountsOpenButton,
      @NonNull AppCompatTextView transferBetweenAccountsProductErrorText,
      @NonNull ItemAccountPaymentWithShimmerBinding transferBetweenAccountsProductSource,
      @NonNull TextView transferBetweenAccountsProductSourceText,
      @NonNull ItemAccountPaymentWithShimmerBinding transferBetweenAccountsProductTarget,
      @NonNull TextView transferBetweenAccountsProductTargetText,
      @NonNull LayoutProgressBinding transferBetweenAccountsProgress,
      @NonNull ScrollView transferBetweenAccountsScrollview,
      @NonNull AppCompatTextView tvConvertTitle) {
    this.rootView = rootView;
    this.regularLayout = regularLayout;
    this.transferBetweenAccountsAmountConversation = transferBetweenAccountsAmountConversation;
    this.transferBetweenAccountsAmountConversationContent = transferBetweenAccountsAmountConversationContent;
    this.transferBetweenAccountsAmountConversationInfo = transferBetweenAccountsAmountConversationInfo;
    this.transferBetweenAccountsAmountLayout = transferBetweenAccountsAmountLayout;
    this.transferBetweenAccountsAppbar = transferBetweenAccountsAppbar;
    this.transferBetweenAccountsContent = transferBetweenAccountsContent;
    this.transferBetweenAccountsErrorLayout = transferBetweenAccountsErrorLayout;
    this.transferBetweenAccountsHint = transferBetweenAccountsHint;
    this.transferBetweenAccountsOpenButton = transferBetweenAccountsOpenButton;
    this.transferBetweenAccountsProductErrorText = transferBetweenAccountsProductErrorText;
    this.transferBetweenAccountsProductSource = transferBetweenAccountsProductSource;
    this.transferBetweenAccountsProductSourceText = transferBetweenAccountsProductSourceText;
    this.transferBetweenAccountsProductTarget = transferBetweenAccountsProductTarget;
    this.transferBetweenAccountsProductTargetText = transferBetweenAccountsProductTargetText;
    this.transferBetweenAccountsProgress = transferBetweenAccountsProgress;
    this.transferBetweenAccountsScrollview = transferBetweenAccountsScrollview;
    this.tvConvertTitle = tvConvertTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayoutCompat, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBetweenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBetweenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: the parent is used only to build layout params for
    // the root. If the inflater attached, it would return the parent instead of the layout root,
    // and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_transfer_between_account, parent, false);
    // Attaching is done here by hand, after inflation, so the root passed to bind is still the
    // layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBetweenAccountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // Every path that finds all views returns from inside this block. Execution reaches the code
    // after it only through a break, and then id still holds the last id that was tried.
    missingId: {
      // Ids are tried in the order written here, so when several views are absent, only the first
      // one in this sequence is reported.
      id = R.id.regular_layout;
      View regularLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularLayout == null) {
        break missingId;
      }
      // The included layout is wrapped right away, before any later id is checked, so each wrapper
      // is built as soon as its view is found.
      LayoutRegularPayParamsBinding binding_regularLayout = LayoutRegularPayParamsBinding.bind(regularLayout);

      id = R.id.transfer_between_accounts_amount_conversation;
      AppCompatTextView transferBetweenAccountsAmountConversation = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsAmountConversation == null) {
        break missingId;
      }

      id = R.id.transfer_between_accounts_amount_conversation_content;
      CardView transferBetweenAccountsAmountConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsAmountConversationContent == null) {
        break missingId;
      }

      id = R.id.transfer_between_accounts_amount_conversation_info;
      AppCompatTextView transferBetweenAccountsAmountConversationInfo = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsAmountConversationInfo == null) {
        break missingId;
      }

      // Some id constants contain a double underscore that the field names drop. Lookups must use
      // the constant exactly as written in R.
      id = R.id.transfer_between_accounts__amount_layout;
      View transferBetweenAccountsAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsAmountLayout == null) {
        break missingId;
      }
      LayoutAmountWithFeeBinding binding_transferBetweenAccountsAmountLayout = LayoutAmountWithFeeBinding.bind(transferBetweenAccountsAmountLayout);

      id = R.id.transfer_between_accounts__appbar;
      View transferBetweenAccountsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsAppbar == null) {
        break missingId;
      }
      // The app bar is found as a plain View and then wrapped, in the same way as the other
      // included layouts.
      LayoutToolbar0ElevationWithNavBinding binding_transferBetweenAccountsAppbar = LayoutToolbar0ElevationWithNavBinding.bind(transferBetweenAccountsAppbar);

      id = R.id.transfer_between_accounts__content;
      LinearLayout transferBetweenAccountsContent = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsContent == null) {
        break missingId;
      }

      id = R.id.transfer_between_accounts__error_layout;
      View transferBetweenAccountsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsErrorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_transferBetweenAccountsErrorLayout = ErrorPanelPadding16dpBinding.bind(transferBetweenAccountsErrorLayout);

      id = R.id.transfer_between_accounts__hint;
      TextView transferBetweenAccountsHint = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsHint == null) {
        break missingId;
      }

      id = R.id.transfer_between_accounts__open_button;
      Button transferBetweenAccountsOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsOpenButton == null) {
        break missingId;
      }

      id = R.id.transfer_between_accounts__product_error_text;
      AppCompatTextView transferBetweenAccountsProductErrorText = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsProductErrorText == null) {
        break missingId;
      }

      id = R.id.transfer_between_accounts__product_source;
      View transferBetweenAccountsProductSource = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsProductSource == null) {
        break missingId;
      }
      // The source item view is wrapped in ItemAccountPaymentWithShimmerBinding here; the target
      // item further down gets its own wrapper of the same type.
      ItemAccountPaymentWithShimmerBinding binding_transferBetweenAccountsProductSource = ItemAccountPaymentWithShimmerBinding.bind(transferBetweenAccountsProductSource);

      id = R.id.transfer_between_accounts__product_source_text;
      TextView transferBetweenAccountsProductSourceText = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsProductSourceText == null) {
        break missingId;
      }

      id = R.id.transfer_between_accounts__product_target;
      View transferBetweenAccountsProductTarget = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsProductTarget == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerBinding binding_transferBetweenAccountsProductTarget = ItemAccountPaymentWithShimmerBinding.bind(transferBetweenAccountsProductTarget);

      id = R.id.transfer_between_accounts__product_target_text;
      TextView transferBetweenAccountsProductTargetText = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsProductTargetText == null) {
        break missingId;
      }

      id = R.id.transfer_between_accounts__progress;
      View transferBetweenAccountsProgress = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsProgress == null) {
        break missingId;
      }
      // The progress view is wrapped in LayoutProgressBinding, so callers reach its contents
      // through the binding's fields.
      LayoutProgressBinding binding_transferBetweenAccountsProgress = LayoutProgressBinding.bind(transferBetweenAccountsProgress);

      id = R.id.transfer_between_accounts__scrollview;
      ScrollView transferBetweenAccountsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsScrollview == null) {
        break missingId;
      }

      // The last id checked. Once it is found, every constructor argument is known to be non-null.
      id = R.id.tv_convert_title;
      AppCompatTextView tvConvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a tree whose top view is another type
      // throws ClassCastException even when every id is present.
      return new FragmentTransferBetweenAccountBinding((LinearLayoutCompat) rootView,
          binding_regularLayout, transferBetweenAccountsAmountConversation,
          transferBetweenAccountsAmountConversationContent, transferBetweenAccountsAmountConversationInfo,
          binding_transferBetweenAccountsAmountLayout, binding_transferBetweenAccountsAppbar,
          transferBetweenAccountsContent, binding_transferBetweenAccountsErrorLayout,
          transferBetweenAccountsHint, transferBetweenAccountsOpenButton,
          transferBetweenAccountsProductErrorText, binding_transferBetweenAccountsProductSource,
          transferBetweenAccountsProductSourceText, binding_transferBetweenAccountsProductTarget,
          transferBetweenAccountsProductTargetText, binding_transferBetweenAccountsProgress,
          transferBetweenAccountsScrollview, tvConvertTitle);
    }
    // Converts the numeric id into its full resource name, in the package:id/entry form. For
    // example, if R.id.transfer_between_accounts__hint is not found, the nine earlier lookups
    // succeed, the break leaves that id in id, and the name ends in
    // id/transfer_between_accounts__hint.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended, so a
    // caller that wants to recover from a layout without these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
