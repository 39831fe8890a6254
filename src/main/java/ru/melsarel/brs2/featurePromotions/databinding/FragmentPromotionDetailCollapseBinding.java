/*
 * Holds typed references to the promotion detail screen, whose root is a CoordinatorLayout.
 * inflate builds the views from the layout resource and passes the root to bind, which fills
 * nineteen fields by ID lookup. The coordinator field is not looked up; it is the root itself. The
 * included error panel is wrapped in its own binding. The first ID not found stops bind, which
 * throws NullPointerException naming that ID. A found view of the wrong class throws
 * ClassCastException at its assignment.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.featurePromotions.R;

public final class FragmentPromotionDetailCollapseBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CoordinatorLayout, and getRoot returns it. A root of
   * any other class fails in bind with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CardView mapContainer;

  @NonNull
  public final AppBarLayout promotionDetailAppbar;

  @NonNull
  public final LinearLayoutCompat promotionDetailContent;

  /**
   * Refers to the same object as rootView, exposed under its layout name. bind assigns it from the
   * cast root, so it can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout promotionDetailCoordinator;

  @NonNull
  public final TextView promotionDetailDaysLeft;

  @NonNull
  public final TextView promotionDetailDescription;

  @NonNull
  public final LinearLayoutCompat promotionDetailDiscountRates;

  /**
   * Binding of the included error panel from the core resources module. The panel's own views are
   * reached through this object, not as fields of this class.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding promotionDetailError;

  @NonNull
  public final TextView promotionDetailFileTitle;

  @NonNull
  public final LinearLayoutCompat promotionDetailFiles;

  @NonNull
  public final FrameLayout promotionDetailFrame;

  @NonNull
  public final ShapeableImageView promotionDetailImage;

  /**
   * promotionDetailItemsShimmer and promotionDetailShimmerImage are distinct views found under
   * different IDs. Each must be present for bind to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout promotionDetailItemsShimmer;

  @NonNull
  public final AppCompatTextView promotionDetailLabel;

  @NonNull
  public final TextView promotionDetailLinkButton;

  @NonNull
  public final NestedScrollView promotionDetailNestedScroll;

  @NonNull
  public final Button promotionDetailRegisterButton;

  @NonNull
  public final ShimmerFrameLayout promotionDetailShimmerImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private FragmentPromotionDetailCollapseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guideline2, @NonNull CardView mapContainer,
      @NonNull AppBarLayout promotionDetailAppbar,
      @NonNull LinearLayoutCompat promotionDetailContent,
      @NonNull CoordinatorLayout promotionDetailCoordinator,
      @NonNull TextView promotionDetailDaysLeft, @NonNull TextView promotionDetailDescription,
      @NonNull LinearLayoutCompat promotionDetailDiscountRates,
      @NonNull ErrorPanelPadding16dpBinding promotionDetailError,
      @NonNull TextView promotionDetailFileTitle,
      @NonNull LinearLayoutCompat promotionDetailFiles, @NonNull FrameLayout promotionDetailFrame,
      @NonNull ShapeableImageView promotionDetailImage,
      @NonNull ShimmerFrameLayout promotionDetailItemsShimmer,
      @NonNull AppCompatTextView promotionDetailLabel,
      @NonNull TextView promotionDetailLinkButton,
      @NonNull NestedScrollView promotionDetailNestedScroll,
      @NonNull Button promotionDetailRegisterButton,
      @NonNull ShimmerFrameLayout promotionDetailShimmerImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.mapContainer = mapContainer;
    this.promotionDetailAppbar = promotionDetailAppbar;
    this.promotionDetailContent = promotionDetailContent;
    this.promotionDetailCoordinator = promotionDetailCoordinator;
    this.promotionDetailDaysLeft = promotionDetailDaysLeft;
    this.promotionDetailDescription = promotionDetailDescription;
    this.promotionDetailDiscountRates = promotionDetailDiscountRates;
    this.promotionDetailError = promotionDetailError;
    this.promotionDetailFileTitle = promotionDetailFileTitle;
    this.promotionDetailFiles = promotionDetailFiles;
    this.promotionDetailFrame = promotionDetailFrame;
    this.promotionDetailImage = promotionDetailImage;
    this.promotionDetailItemsShimmer = promotionDetailItemsShimmer;
    this.promotionDetailLabel = promotionDetailLabel;
    this.promotionDetailLinkButton = promotionDetailLinkButton;
    this.promotionDetailNestedScroll = promotionDetailNestedScroll;
    this.promotionDetailRegisterButton = promotionDetailRegisterButton;
    this.promotionDetailShimmerImage = promotionDetailShimmerImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDetailCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDetailCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only shapes layout params. With
    // attachToParent true the root is added by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.fragment_promotion_detail_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailCollapseBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it names the view that could
    // not be found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw below.
    missingId: {
      id = R.id.guideline2;
      // findChildViewById is generic, so the cast to Guideline happens at this assignment. The
      // same rule holds for every typed lookup below.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.map__container;
      CardView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.promotion_detail__appbar;
      AppBarLayout promotionDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailAppbar == null) {
        break missingId;
      }

      id = R.id.promotion_detail__content;
      LinearLayoutCompat promotionDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is not changed here. This cannot fail as
      // missing, and the next lookup still reports correctly because id is set before each search.
      CoordinatorLayout promotionDetailCoordinator = (CoordinatorLayout) rootView;

      id = R.id.promotion_detail__days_left;
      TextView promotionDetailDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailDaysLeft == null) {
        break missingId;
      }

      id = R.id.promotion_detail__description;
      TextView promotionDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailDescription == null) {
        break missingId;
      }

      id = R.id.promotion_detail__discount_rates;
      LinearLayoutCompat promotionDetailDiscountRates = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailDiscountRates == null) {
        break missingId;
      }

      id = R.id.promotion_detail__error;
      View promotionDetailError = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailError == null) {
        break missingId;
      }
      // The included view is bound right after it is found. If the error panel lacks one of its
      // own views, that bind throws while id still names promotion_detail__error.
      ErrorPanelPadding16dpBinding binding_promotionDetailError = ErrorPanelPadding16dpBinding.bind(promotionDetailError);

      id = R.id.promotion_detail__file_title;
      TextView promotionDetailFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailFileTitle == null) {
        break missingId;
      }

      id = R.id.promotion_detail__files;
      LinearLayoutCompat promotionDetailFiles = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailFiles == null) {
        break missingId;
      }

      id = R.id.promotion_detail__frame;
      FrameLayout promotionDetailFrame = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailFrame == null) {
        break missingId;
      }

      id = R.id.promotion_detail__image;
      ShapeableImageView promotionDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailImage == null) {
        break missingId;
      }

      id = R.id.promotion_detail__items_shimmer;
      ShimmerFrameLayout promotionDetailItemsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailItemsShimmer == null) {
        break missingId;
      }

      id = R.id.promotion_detail__label;
      AppCompatTextView promotionDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailLabel == null) {
        break missingId;
      }

      id = R.id.promotion_detail__link_button;
      TextView promotionDetailLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailLinkButton == null) {
        break missingId;
      }

      id = R.id.promotion_detail__nested_scroll;
      NestedScrollView promotionDetailNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailNestedScroll == null) {
        break missingId;
      }

      id = R.id.promotion_detail__register_button;
      Button promotionDetailRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailRegisterButton == null) {
        break missingId;
      }

      id = R.id.promotion_detail__shimmer_image;
      ShimmerFrameLayout promotionDetailShimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailShimmerImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This must be an androidx.appcompat Toolbar or a subclass. A platform Toolbar under this ID
      // would throw ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, with the cast root passed
      // twice: once as the root and once as the coordinator. Swapping same-typed arguments such as
      // the three LinearLayoutCompat views would compile but bind the wrong views.
      return new FragmentPromotionDetailCollapseBinding((CoordinatorLayout) rootView, guideline2,
          mapContainer, promotionDetailAppbar, promotionDetailContent, promotionDetailCoordinator,
          promotionDetailDaysLeft, promotionDetailDescription, promotionDetailDiscountRates,
          binding_promotionDetailError, promotionDetailFileTitle, promotionDetailFiles,
          promotionDetailFrame, promotionDetailImage, promotionDetailItemsShimmer,
          promotionDetailLabel, promotionDetailLinkButton, promotionDetailNestedScroll,
          promotionDetailRegisterButton, promotionDetailShimmerImage, toolbar);
    }
    // Reached only through a break. getResourceName turns id into its resource name, so a missing
    // toolbar, for example, produces a message naming the toolbar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
