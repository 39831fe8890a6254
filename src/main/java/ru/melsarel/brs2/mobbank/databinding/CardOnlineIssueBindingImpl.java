/*
 * Wires the card issue screen: a root LinearLayout with a toolbar include and a frame panel
 * holding the progress, confirm, error and result includes. The only values bound here are the
 * activity and view model, which are passed on to the result include. Invalidation,
 * pending-binding checks, lifecycle owner and executeBindings are forwarded to all five included
 * bindings. Dirty bits 0x1 to 0x10 track the includes, 0x20 and 0x40 the two variables, and 0x80 a
 * full invalidation.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.BR;

public class CardOnlineIssueBindingImpl extends CardOnlineIssueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. Slot 1, the frame panel, holds four includes stored in slots 3 to 6, and
        // slot 0, the root, holds the toolbar in slot 2. sViewsWithIds is null because no view is
        // looked up by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"progress_panel_solid_in_layout", "pdf_document_confirm_v2", "error_panel_padding_16dp_in_layout", "card_online_issue_result"},
            new int[] {3, 4, 5, 6},
            new int[] {ru.melsarel.brs2.mobbank.R.layout.progress_panel_solid_in_layout,
                    ru.melsarel.brs2.mobbank.R.layout.pdf_document_confirm_v2,
                    ru.melsarel.brs2.mobbank.R.layout.error_panel_padding_16dp_in_layout,
                    ru.melsarel.brs2.mobbank.R.layout.card_online_issue_result});
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar_in_layout"},
            new int[] {2},
            new int[] {ru.melsarel.brs2.mobbank.R.layout.apptoolbar_in_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardOnlineIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardOnlineIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per included binding, numbered as in onFieldChange: confirm 0,
        // result 1, error 2, progress 3, toolbar 4.
        super(bindingComponent, root, 5
            , (ru.melsarel.brs2.mobbank.databinding.PdfDocumentConfirmV2Binding) bindings[4]
            , (ru.melsarel.brs2.mobbank.databinding.ErrorPanelPadding16dpInLayoutBinding) bindings[5]
            , (ru.melsarel.brs2.mobbank.databinding.ProgressPanelSolidInLayoutBinding) bindings[3]
            , (ru.melsarel.brs2.mobbank.databinding.CardOnlineIssueResultBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding) bindings[2]
            );
        // Each setContainedBinding registers an include so that its changes reach onFieldChange
        // and set that include's dirty bit.
        setContainedBinding(this.confirmPanelFrame);
        setContainedBinding(this.errorPanelFrame);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressPanelFrame);
        setContainedBinding(this.resultFrame);
        this.rootPanel.setTag(null);
        setContainedBinding(this.toolbarFrame);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x80 bit, which is inside both the 0xa0 and 0xc0 masks, so the next
                // pass hands both variables to the result include.
                mDirtyFlags = 0x80L;
        }
        // Each include is invalidated too, so a full refresh reaches every nested layout.
        toolbarFrame.invalidateAll();
        progressPanelFrame.invalidateAll();
        confirmPanelFrame.invalidateAll();
        errorPanelFrame.invalidateAll();
        resultFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this layout has dirty bits or any of the five includes still has unbound
        // changes, checked in the same order as invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarFrame.hasPendingBindings()) {
            return true;
        }
        if (progressPanelFrame.hasPendingBindings()) {
            return true;
        }
        if (confirmPanelFrame.hasPendingBindings()) {
            return true;
        }
        if (errorPanelFrame.hasPendingBindings()) {
            return true;
        }
        if (resultFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.CardOnlineIssueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x20, which selects the setActivity call on the result include in
            // executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.CardOnlineIssueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x40, which selects the setViewModel call on the result include in
            // executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarFrame.setLifecycleOwner(lifecycleOwner);
        // Gives every include the same owner, so LiveData observed inside any of them follows this
        // screen's lifecycle.
        progressPanelFrame.setLifecycleOwner(lifecycleOwner);
        confirmPanelFrame.setLifecycleOwner(lifecycleOwner);
        errorPanelFrame.setLifecycleOwner(lifecycleOwner);
        resultFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmPanelFrame((ru.melsarel.brs2.mobbank.databinding.PdfDocumentConfirmV2Binding) object, fieldId);
            case 1 :
                return onChangeResultFrame((ru.melsarel.brs2.mobbank.databinding.CardOnlineIssueResultBinding) object, fieldId);
            case 2 :
                return onChangeErrorPanelFrame((ru.melsarel.brs2.mobbank.databinding.ErrorPanelPadding16dpInLayoutBinding) object, fieldId);
            case 3 :
                return onChangeProgressPanelFrame((ru.melsarel.brs2.mobbank.databinding.ProgressPanelSolidInLayoutBinding) object, fieldId);
            case 4 :
                return onChangeToolbarFrame((ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmPanelFrame(ru.melsarel.brs2.mobbank.databinding.PdfDocumentConfirmV2Binding ConfirmPanelFrame, int fieldId) {
        // Only BR._all marks an include dirty. Its bit is not part of either mask in
        // executeBindings, so it only triggers a rebind pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFrame(ru.melsarel.brs2.mobbank.databinding.CardOnlineIssueResultBinding ResultFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorPanelFrame(ru.melsarel.brs2.mobbank.databinding.ErrorPanelPadding16dpInLayoutBinding ErrorPanelFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressPanelFrame(ru.melsarel.brs2.mobbank.databinding.ProgressPanelSolidInLayoutBinding ProgressPanelFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarFrame(ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding ToolbarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so changes made during this pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity activity = mActivity;
        ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.CardOnlineIssueViewModel viewModel = mViewModel;

        // 0xa0 is 0x20 | 0x80. For example, after only setActivity the mask is 0x20, this block
        // runs and the 0xc0 block is skipped.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.resultFrame.setActivity(activity);
        }
        // 0xc0 is 0x40 | 0x80, so a new view model, or a full invalidation, pushes the view model
        // into the result include.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.resultFrame.setViewModel(viewModel);
        }
        // The includes run after the result include has received its variables, so values passed
        // in this pass are bound to its views in the same pass.
        executeBindingsOn(toolbarFrame);
        executeBindingsOn(progressPanelFrame);
        executeBindingsOn(confirmPanelFrame);
        executeBindingsOn(errorPanelFrame);
        executeBindingsOn(resultFrame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmPanelFrame
        flag 1 (0x2L): resultFrame
        flag 2 (0x4L): errorPanelFrame
        flag 3 (0x8L): progressPanelFrame
        flag 4 (0x10L): toolbarFrame
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
