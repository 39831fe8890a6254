/*
 * Declares the data-binding class for the card_online_approved_blank layout. It holds typed
 * references to the layout's panels, texts, buttons, card image and included toolbar, plus two
 * bindable variables: a ShowApprovedBlankViewModel and a CardOnlineShowApprovedBlankActivity. The
 * class is abstract, so the setters that store these variables belong to a concrete subclass,
 * while the getters here only return the protected fields. Instances come from the static inflate
 * methods, which go through ViewDataBinding.inflateInternal with either the default or a supplied
 * binding component.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.viewmodel.ShowApprovedBlankViewModel;

public abstract class CardOnlineApprovedBlankBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView approvedPanel;

  @NonNull
  public final TextView approvedText;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final FrameLayout cardImagePanel;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardTypeTitle;

  @NonNull
  public final TextView deliveryAddressText;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final Button showOnMapButton;

  @NonNull
  public final Button signDocumentsButton;

  @NonNull
  public final Space space;

  /**
   * Nested binding for the included toolbar layout rather than a plain View.
   */
  @NonNull
  public final ApptoolbarInLayoutBinding toolbarFrame;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Read by getViewModel; it stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected ShowApprovedBlankViewModel mViewModel;

  /**
   * Read by getActivity; it stays null until a subclass's setActivity stores a value.
   */
  @Bindable
  protected CardOnlineShowApprovedBlankActivity mActivity;

  /**
   * Called by a subclass with the views already resolved. The binding component, root and
   * _localFieldCount are passed to ViewDataBinding unchanged before the view fields are assigned.
   */
  protected CardOnlineApprovedBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView approvedPanel, TextView approvedText, ImageView cardImage,
      FrameLayout cardImagePanel, TextView cardName, TextView cardTypeTitle,
      TextView deliveryAddressText, LinearLayout detailContainer, Button rejectButton,
      Button showOnMapButton, Button signDocumentsButton, Space space,
      ApptoolbarInLayoutBinding toolbarFrame, Barrier topBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedPanel = approvedPanel;
    this.approvedText = approvedText;
    this.cardImage = cardImage;
    this.cardImagePanel = cardImagePanel;
    this.cardName = cardName;
    this.cardTypeTitle = cardTypeTitle;
    this.deliveryAddressText = deliveryAddressText;
    this.detailContainer = detailContainer;
    this.rejectButton = rejectButton;
    this.showOnMapButton = showOnMapButton;
    this.signDocumentsButton = signDocumentsButton;
    this.space = space;
    this.toolbarFrame = toolbarFrame;
    this.topBarrier = topBarrier;
  }

  /**
   * Abstract, so storing the value in mViewModel is left to a subclass. Null is accepted, so
   * getViewModel may return null.
   */
  public abstract void setViewModel(@Nullable ShowApprovedBlankViewModel viewModel);

  @Nullable
  public ShowApprovedBlankViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable CardOnlineShowApprovedBlankActivity activity);

  @Nullable
  public CardOnlineShowApprovedBlankActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static CardOnlineApprovedBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardOnlineApprovedBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root receives no parent layout
    // params. The non-deprecated inflate above routes through this overload, so changes here
    // affect both.
    return ViewDataBinding.<CardOnlineApprovedBlankBinding>inflateInternal(inflater, R.layout.card_online_approved_blank, null, false, component);
  }
}
