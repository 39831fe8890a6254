/*
 * Declares the typed binding for the passport_change layout. It exposes five included sub-layout
 * bindings, an operation confirmation view and the root FrameLayout panel, plus two bindable
 * variables: the activity and the view model. The setters are abstract and the getters read
 * protected fields, so a concrete subclass both stores each value and schedules the rebind that
 * passes it on. The static inflate methods build the layout with no parent through the data
 * binding library.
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
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel;

public abstract class PassportChangeBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarInLayoutBinding appToolbarFrame;

  @NonNull
  public final PassportChangeDatapanelBinding dataPanelFrame;

  @NonNull
  public final ErrorPanelPadding16dpInLayoutBinding errorPanelFrame;

  @NonNull
  public final OperationConfirmationView operationConfirmationView;

  @NonNull
  public final ProgressPanelSolidInLayoutBinding progressPanelFrame;

  @NonNull
  public final FrameLayout rootPanel;

  @NonNull
  public final SuccessResultPadding16dpLayoutBinding successPanelFrame;

  /**
   * Written only by the subclass setters. It is read by getActivity and by the subclass when it
   * executes bindings.
   */
  protected PassportChangeActivity mActivity;

  protected PasswordChangeViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields. The concrete subclass
   * passes 5, one for each included binding it listens to.
   */
  protected PassportChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarInLayoutBinding appToolbarFrame, PassportChangeDatapanelBinding dataPanelFrame,
      ErrorPanelPadding16dpInLayoutBinding errorPanelFrame,
      OperationConfirmationView operationConfirmationView,
      ProgressPanelSolidInLayoutBinding progressPanelFrame, FrameLayout rootPanel,
      SuccessResultPadding16dpLayoutBinding successPanelFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbarFrame = appToolbarFrame;
    this.dataPanelFrame = dataPanelFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.operationConfirmationView = operationConfirmationView;
    this.progressPanelFrame = progressPanelFrame;
    this.rootPanel = rootPanel;
    this.successPanelFrame = successPanelFrame;
  }

  public abstract void setActivity(@Nullable PassportChangeActivity activity);

  @Nullable
  public PassportChangeActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PasswordChangeViewModel viewModel);

  @Nullable
  public PasswordChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PassportChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, for callers that supply none of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassportChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller attaches the returned
    // root itself.
    return ViewDataBinding.<PassportChangeBinding>inflateInternal(inflater, R.layout.passport_change, null, false, component);
  }
}
