/*
 * Binds the credit data confirmation screen's layout to typed references. inflate builds the view
 * tree from the fragment_creadit_data_confirmation layout and hands its root to bind, which looks
 * up each required child by id and passes them all to the private constructor. The result holds
 * the root ConstraintLayout, a nested binding for the toolbar and twelve direct view references,
 * each fixed at construction. If any required id cannot be found, bind throws instead of returning
 * a partial binding, so every public field of a returned instance is non-null.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_cash_credit.R;

/**
 * <p>
 * This class implements {@link ViewBinding} for the layout file
 * {@code fragment_creadit_data_confirmation.xml}.
 *
 * @noinspection all
 */
public final class FragmentCreaditDataConfirmationBinding implements ViewBinding {
    

    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
     * view it was given to ConstraintLayout, so a layout with another root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

  
    /**
     * A nested binding for the included toolbar rather than a plain view, so the toolbar's own
     * children are reached through that binding's fields.
     */
    @NonNull
    public final LayoutToolbarBinding creditDataConfirmationAppbar;

    public final @NonNull
    ScrollView creditDataConfirmationContent;

    public final @NonNull
    TextView creditDataConfirmationDocumentedProfitHint;

    public final @NonNull
    SwitchMaterial creditDataConfirmationDocumentedProfitSwitch;

    public final @NonNull
    LinearLayout creditDataConfirmationInfoContainer;

    public final @NonNull
    Button creditDataConfirmationMakeButton;

    public final @NonNull
    TextView creditDataConfirmationProductSourceText;

    public final @NonNull
    TextView creditDataConfirmationProfitTextHint;

    public final @NonNull
    LottieAnimationView creditDataConfirmationProgress;

    public final @NonNull
    LinearLayoutCompat llDocumentedMonthProfit;

    public final @NonNull
    LinearLayoutCompat llMonthProfit;

    public final @NonNull
    AppCompatTextView tvDocumentedMonthProfit;

    public final @NonNull
    AppCompatTextView tvMonthProfit;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
     * reaches it as null.
     */
    private FragmentCreaditDataConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding creditDataConfirmationAppbar, @NonNull ScrollView creditDataConfirmationContent, @NonNull TextView creditDataConfirmationDocumentedProfitHint, @NonNull SwitchMaterial creditDataConfirmationDocumentedProfitSwitch, @NonNull LinearLayout creditDataConfirmationInfoContainer, @NonNull Button creditDataConfirmationMakeButton, @NonNull TextView creditDataConfirmationProductSourceText, @NonNull TextView creditDataConfirmationProfitTextHint, @NonNull LottieAnimationView creditDataConfirmationProgress, @NonNull LinearLayoutCompat llDocumentedMonthProfit, @NonNull LinearLayoutCompat llMonthProfit, @NonNull AppCompatTextView tvDocumentedMonthProfit, @NonNull AppCompatTextView tvMonthProfit) {
      this.rootView = rootView;
    this.creditDataConfirmationAppbar = creditDataConfirmationAppbar;
    this.creditDataConfirmationContent = creditDataConfirmationContent;
    this.creditDataConfirmationDocumentedProfitHint = creditDataConfirmationDocumentedProfitHint;
    this.creditDataConfirmationDocumentedProfitSwitch = creditDataConfirmationDocumentedProfitSwitch;
    this.creditDataConfirmationInfoContainer = creditDataConfirmationInfoContainer;
    this.creditDataConfirmationMakeButton = creditDataConfirmationMakeButton;
    this.creditDataConfirmationProductSourceText = creditDataConfirmationProductSourceText;
    this.creditDataConfirmationProfitTextHint = creditDataConfirmationProfitTextHint;
    this.creditDataConfirmationProgress = creditDataConfirmationProgress;
    this.llDocumentedMonthProfit = llDocumentedMonthProfit;
    this.llMonthProfit = llMonthProfit;
    this.tvDocumentedMonthProfit = tvDocumentedMonthProfit;
    this.tvMonthProfit = tvMonthProfit;
      }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
        return rootView;
      }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentCreaditDataConfirmationBinding inflate(
    @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static FragmentCreaditDataConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root; with true the inflater
        // would return parent instead, and bind would search the wrong view. The parent is still
        // passed so the root's layout params are built for that container.
        View root = inflater.inflate(R.layout.fragment_creadit_data_confirmation, parent, false);
        if (attachToParent) {
      // Adding the root after inflation attaches it just as inflating with true would, while root
      // stays the inflated view that bind needs.
      parent.addView(root);
        }
        return bind(root);
      }

    /**
     * Wraps a view that is already inflated, such as one a fragment received, without inflating
     * again.
     */
    @NonNull
  public static FragmentCreaditDataConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, and a null result breaks out of this
        // labeled block, so the code after it reports the first id in this order that was not
        // found and later ids are not checked. For example, if the appbar is present but the
        // content ScrollView is absent, id holds the content id when the break happens.
        missingId: {
            id = R.id.credit_data_confirmation__appbar;
      View creditDataConfirmationAppbar = ViewBindings.findChildViewById(rootView, id);
          if (creditDataConfirmationAppbar == null) {
        break missingId;
            }
    // The toolbar view is handed to its own binding's bind, which resolves the toolbar's inner
    // views; this runs only after the null check, so it never receives null.
    LayoutToolbarBinding binding_creditDataConfirmationAppbar = LayoutToolbarBinding.bind(creditDataConfirmationAppbar);

            id = R.id.credit_data_confirmation__content;
          // The returned view is cast to the declared variable type at this assignment, so a view
          // of a different class under the same id throws ClassCastException here rather than
          // yielding null.
          ScrollView creditDataConfirmationContent = ViewBindings.findChildViewById(rootView, id);
          if (creditDataConfirmationContent == null) {
        break missingId;
            }

            id = R.id.credit_data_confirmation__documented_profit_hint;
          TextView creditDataConfirmationDocumentedProfitHint = ViewBindings.findChildViewById(rootView, id);
          if (creditDataConfirmationDocumentedProfitHint == null) {
        break missingId;
            }

            id = R.id.credit_data_confirmation__documented_profit_switch;
          SwitchMaterial creditDataConfirmationDocumentedProfitSwitch = ViewBindings.findChildViewById(rootView, id);
          if (creditDataConfirmationDocumentedProfitSwitch == null) {
        break missingId;
            }

            id = R.id.credit_data_confirmation__info_container;
          LinearLayout creditDataConfirmationInfoContainer = ViewBindings.findChildViewById(rootView, id);
          if (creditDataConfirmationInfoContainer == null) {
        break missingId;
            }

            id = R.id.credit_data_confirmation__make_button;
          Button creditDataConfirmationMakeButton = ViewBindings.findChildViewById(rootView, id);
          if (creditDataConfirmationMakeButton == null) {
        break missingId;
            }

            id = R.id.credit_data_confirmation__product_source_text;
          TextView creditDataConfirmationProductSourceText = ViewBindings.findChildViewById(rootView, id);
          if (creditDataConfirmationProductSourceText == null) {
        break missingId;
            }

            id = R.id.credit_data_confirmation__profit_text_hint;
          TextView creditDataConfirmationProfitTextHint = ViewBindings.findChildViewById(rootView, id);
          if (creditDataConfirmationProfitTextHint == null) {
        break missingId;
            }

            id = R.id.credit_data_confirmation__progress;
          LottieAnimationView creditDataConfirmationProgress = ViewBindings.findChildViewById(rootView, id);
          if (creditDataConfirmationProgress == null) {
        break missingId;
            }

            id = R.id.ll_documented_month_profit;
          LinearLayoutCompat llDocumentedMonthProfit = ViewBindings.findChildViewById(rootView, id);
          if (llDocumentedMonthProfit == null) {
        break missingId;
            }

            id = R.id.ll_month_profit;
          LinearLayoutCompat llMonthProfit = ViewBindings.findChildViewById(rootView, id);
          if (llMonthProfit == null) {
        break missingId;
            }

            id = R.id.tv_documented_month_profit;
          AppCompatTextView tvDocumentedMonthProfit = ViewBindings.findChildViewById(rootView, id);
          if (tvDocumentedMonthProfit == null) {
        break missingId;
            }

            id = R.id.tv_month_profit;
          AppCompatTextView tvMonthProfit = ViewBindings.findChildViewById(rootView, id);
          if (tvMonthProfit == null) {
        break missingId;
            }

        // Reached only when all thirteen lookups succeeded; the cast requires rootView to be a
        // ConstraintLayout.
        return new FragmentCreaditDataConfirmationBinding((ConstraintLayout) rootView, binding_creditDataConfirmationAppbar, creditDataConfirmationContent, creditDataConfirmationDocumentedProfitHint, creditDataConfirmationDocumentedProfitSwitch, creditDataConfirmationInfoContainer, creditDataConfirmationMakeButton, creditDataConfirmationProductSourceText, creditDataConfirmationProfitTextHint, creditDataConfirmationProgress, llDocumentedMonthProfit, llMonthProfit, tvDocumentedMonthProfit, tvMonthProfit);
          }
    // getResourceName turns the failed integer id into its package-qualified resource name, so the
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view therefore fails at binding time with this
        // NullPointerException, not later when one of the fields is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
