/*
 * Declares the fields of the card issue screen binding: the root frame panel and five included
 * layout bindings, along with the two bindable variables, activity and view model, whose setters a
 * subclass supplies. The static inflate methods build an instance from the card_online_issue
 * layout through ViewDataBinding.inflateInternal, without a parent and without attaching the
 * result.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardOnlineIssueBinding extends ViewDataBinding {

    @NonNull
    public final ru.melsarel.brs2.mobbank.databinding.PdfDocumentConfirmV2Binding confirmPanelFrame;
    @NonNull
    public final ru.melsarel.brs2.mobbank.databinding.ErrorPanelPadding16dpInLayoutBinding errorPanelFrame;
    @NonNull
    public final ru.melsarel.brs2.mobbank.databinding.ProgressPanelSolidInLayoutBinding progressPanelFrame;
    @NonNull
    public final ru.melsarel.brs2.mobbank.databinding.CardOnlineIssueResultBinding resultFrame;
    @NonNull
    public final android.widget.FrameLayout rootPanel;
    @NonNull
    public final ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding toolbarFrame;
    /**
     * Written by the subclass in setActivity. Whatever reads it from here gets the activity that
     * setter last stored.
     */
    @Bindable
    protected ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity mActivity;
    @Bindable
    protected ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.CardOnlineIssueViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed local fields to track. The subclass
     * passes 5, one per included binding.
     */
    protected CardOnlineIssueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.melsarel.brs2.mobbank.databinding.PdfDocumentConfirmV2Binding confirmPanelFrame
        , ru.melsarel.brs2.mobbank.databinding.ErrorPanelPadding16dpInLayoutBinding errorPanelFrame
        , ru.melsarel.brs2.mobbank.databinding.ProgressPanelSolidInLayoutBinding progressPanelFrame
        , ru.melsarel.brs2.mobbank.databinding.CardOnlineIssueResultBinding resultFrame
        , android.widget.FrameLayout rootPanel
        , ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding toolbarFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPanelFrame = confirmPanelFrame;
        this.errorPanelFrame = errorPanelFrame;
        this.progressPanelFrame = progressPanelFrame;
        this.resultFrame = resultFrame;
        this.rootPanel = rootPanel;
        this.toolbarFrame = toolbarFrame;
    }
    public abstract void setActivity(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity Activity);
    public abstract void setViewModel(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.CardOnlineIssueViewModel ViewModel);

    @NonNull
    public static CardOnlineIssueBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardOnlineIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToParent is false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<CardOnlineIssueBinding>inflateInternal(inflater, ru.melsarel.brs2.mobbank.R.layout.card_online_issue, null, false, component);
    }
}
