/*
 * Base of the data-bound card-online request screen. It exposes the included panel bindings and
 * the FrameLayout rootPanel as public final fields, and holds the activity and view model that the
 * subclass setters store and forward. The getters return whatever was last set, which may be null.
 * Both inflate methods build the layout without a parent through ViewDataBinding.inflateInternal.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel;

public abstract class CardOnlineRequestBinding extends ViewDataBinding {
  protected CardOnlineRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PdfDocumentConfirmV2Binding confirmPanelFrame, CardOnlineRequestDatapanelBinding dataPanelFrame,
      ErrorPanelPadding16dpInLayoutBinding errorPanelFrame,
      MakePhotoPromptBinding photoPromptFrame, MakePhotoResultBinding photoResultFrame,
      ProgressPanelSolidInLayoutBinding progressPanelFrame, FrameLayout rootPanel,
      SuccessResultPadding16dpLayoutBinding successPanelFrame,
      ApptoolbarInLayoutBinding toolbarFrame) {
      // _localFieldCount is how many observable slots the base class reserves. The subclass passes
      // 8, one per included binding.
      super(_bindingComponent, _root, _localFieldCount);
      this.confirmPanelFrame = confirmPanelFrame;
      this.dataPanelFrame = dataPanelFrame;
      this.errorPanelFrame = errorPanelFrame;
      this.photoPromptFrame = photoPromptFrame;
      this.photoResultFrame = photoResultFrame;
      this.progressPanelFrame = progressPanelFrame;
      this.rootPanel = rootPanel;
      this.successPanelFrame = successPanelFrame;
      this.toolbarFrame = toolbarFrame;
      }

      public final PdfDocumentConfirmV2Binding confirmPanelFrame;

      public final CardOnlineRequestDatapanelBinding dataPanelFrame;

      public final ErrorPanelPadding16dpInLayoutBinding errorPanelFrame;

      public final MakePhotoPromptBinding photoPromptFrame;

      public final MakePhotoResultBinding photoResultFrame;

      public final ProgressPanelSolidInLayoutBinding progressPanelFrame;

      @NonNull
      public final FrameLayout rootPanel;

      public final SuccessResultPadding16dpLayoutBinding successPanelFrame;

      public final ApptoolbarInLayoutBinding toolbarFrame;

      /**
       * Written only by the subclass implementations of setActivity and setViewModel, which also
       * mark the binding dirty and request a rebind.
       */
      protected CardOnlineRequestActivity mActivity;

      protected CardOnlineRequestViewModel mViewModel;

      public abstract void setActivity(@Nullable CardOnlineRequestActivity Activity);

      @Nullable
      public CardOnlineRequestActivity getActivity() {
        return mActivity;
      }

      public abstract void setViewModel(@Nullable CardOnlineRequestViewModel ViewModel);

      @Nullable
      public CardOnlineRequestViewModel getViewModel() {
        return mViewModel;
      }

      @NonNull
      public static CardOnlineRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default DataBindingComponent held by DataBindingUtil, if one was set, to the
        // two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }

      @Deprecated
      @NonNull
      public static CardOnlineRequestBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflated with a null parent and not attached, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<CardOnlineRequestBinding>inflateInternal(inflater, R.layout.card_online_request, null, false, component);
      }
    }
