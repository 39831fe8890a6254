/*
 * Assembles the card-online request screen from eight included layouts. The root LinearLayout
 * holds the toolbar, and rootPanel holds the data, progress, error, photo prompt, photo result,
 * PDF confirm and success panels. Only the data panel receives variables: executeBindings forwards
 * the activity and view model to it, then runs every included binding in a fixed order.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach every child. Bits in
 * mDirtyFlags: 0x1 to 0x80 mark one child each, 0x100 the activity, 0x200 the view model and 0x400
 * a full rebind.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

public class CardOnlineRequestBindingImpl extends CardOnlineRequestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots are used: 0 is the root, 1 is rootPanel and 2 to 9 are included bindings.
        // setIncludes(0, ...) places the toolbar under the root at slot 2. setIncludes(1, ...)
        // places the other seven under rootPanel at slots 3 to 9, in the listed order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar_in_layout"},
            new int[] {2},
            new int[] {R.layout.apptoolbar_in_layout});
        sIncludes.setIncludes(1, 
            new String[] {"card_online_request_datapanel", "progress_panel_solid_in_layout", "error_panel_padding_16dp_in_layout", "make_photo_prompt", "make_photo_result", "pdf_document_confirm_v2", "success_result_padding_16dp_layout"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.card_online_request_datapanel, R.layout.progress_panel_solid_in_layout, R.layout.error_panel_padding_16dp_in_layout, R.layout.make_photo_prompt, R.layout.make_photo_result, R.layout.pdf_document_confirm_v2, R.layout.success_result_padding_16dp_layout});
        // Every view this binding references is the root, rootPanel or an include, so no id map
        // for plain views is passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardOnlineRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardOnlineRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 8 observable slots, one per included binding. onFieldChange translates each
        // slot number back to its child.
        super(bindingComponent, root, 8
            , (ru.melsarel.brs2.mobbank.databinding.PdfDocumentConfirmV2Binding) bindings[8]
            , (ru.melsarel.brs2.mobbank.databinding.CardOnlineRequestDatapanelBinding) bindings[3]
            , (ru.melsarel.brs2.mobbank.databinding.ErrorPanelPadding16dpInLayoutBinding) bindings[5]
            , (ru.melsarel.brs2.mobbank.databinding.MakePhotoPromptBinding) bindings[6]
            , (ru.melsarel.brs2.mobbank.databinding.MakePhotoResultBinding) bindings[7]
            , (ru.melsarel.brs2.mobbank.databinding.ProgressPanelSolidInLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (ru.melsarel.brs2.mobbank.databinding.SuccessResultPadding16dpLayoutBinding) bindings[9]
            , (ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding) bindings[2]
            );
        // Registers each child with this binding as its container, so a rebind requested by a
        // child goes through this binding.
        setContainedBinding(this.confirmPanelFrame);
        setContainedBinding(this.dataPanelFrame);
        setContainedBinding(this.errorPanelFrame);
        // The root LinearLayout has no public field, so it is kept here and its tag is cleared
        // like rootPanel's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.photoPromptFrame);
        setContainedBinding(this.photoResultFrame);
        setContainedBinding(this.progressPanelFrame);
        this.rootPanel.setTag(null);
        setContainedBinding(this.successPanelFrame);
        setContainedBinding(this.toolbarFrame);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x400 and invalidates every child before
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated too, so a full rebind refreshes every panel, not only the two
        // variables forwarded to the data panel.
        toolbarFrame.invalidateAll();
        dataPanelFrame.invalidateAll();
        progressPanelFrame.invalidateAll();
        errorPanelFrame.invalidateAll();
        photoPromptFrame.invalidateAll();
        photoResultFrame.invalidateAll();
        confirmPanelFrame.invalidateAll();
        successPanelFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work. If no bit is set here and no child has
        // pending work, the result is false.
        if (toolbarFrame.hasPendingBindings()) {
            return true;
        }
        if (dataPanelFrame.hasPendingBindings()) {
            return true;
        }
        if (progressPanelFrame.hasPendingBindings()) {
            return true;
        }
        if (errorPanelFrame.hasPendingBindings()) {
            return true;
        }
        if (photoPromptFrame.hasPendingBindings()) {
            return true;
        }
        if (photoResultFrame.hasPendingBindings()) {
            return true;
        }
        if (confirmPanelFrame.hasPendingBindings()) {
            return true;
        }
        if (successPanelFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same variable ids as the issue-result binding: 1 for the activity and 3 for the
        // view model. Other ids return false.
        if (1 == variableId) {
            setActivity((ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        // Bit 0x100 makes the next executeBindings forward the new activity to the data panel.
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        // Bit 0x200 makes the next executeBindings forward the new view model to the data panel.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding, so LiveData bound inside the panels is
        // observed with that owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarFrame.setLifecycleOwner(lifecycleOwner);
        this.dataPanelFrame.setLifecycleOwner(lifecycleOwner);
        this.progressPanelFrame.setLifecycleOwner(lifecycleOwner);
        this.errorPanelFrame.setLifecycleOwner(lifecycleOwner);
        this.photoPromptFrame.setLifecycleOwner(lifecycleOwner);
        this.photoResultFrame.setLifecycleOwner(lifecycleOwner);
        this.confirmPanelFrame.setLifecycleOwner(lifecycleOwner);
        this.successPanelFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-child map: 0 confirm, 1 success, 2 data, 3 photo result, 4 error, 5 progress, 6
        // toolbar, 7 photo prompt. The handlers set bits 0x1 through 0x80 in that same order.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmPanelFrame((ru.melsarel.brs2.mobbank.databinding.PdfDocumentConfirmV2Binding) object, fieldId);
            case 1 :
                return onChangeSuccessPanelFrame((ru.melsarel.brs2.mobbank.databinding.SuccessResultPadding16dpLayoutBinding) object, fieldId);
            case 2 :
                return onChangeDataPanelFrame((ru.melsarel.brs2.mobbank.databinding.CardOnlineRequestDatapanelBinding) object, fieldId);
            case 3 :
                return onChangePhotoResultFrame((ru.melsarel.brs2.mobbank.databinding.MakePhotoResultBinding) object, fieldId);
            case 4 :
                return onChangeErrorPanelFrame((ru.melsarel.brs2.mobbank.databinding.ErrorPanelPadding16dpInLayoutBinding) object, fieldId);
            case 5 :
                return onChangeProgressPanelFrame((ru.melsarel.brs2.mobbank.databinding.ProgressPanelSolidInLayoutBinding) object, fieldId);
            case 6 :
                return onChangeToolbarFrame((ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding) object, fieldId);
            case 7 :
                return onChangePhotoPromptFrame((ru.melsarel.brs2.mobbank.databinding.MakePhotoPromptBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmPanelFrame(ru.melsarel.brs2.mobbank.databinding.PdfDocumentConfirmV2Binding ConfirmPanelFrame, int fieldId) {
        // fieldId 0 means the child changed as a whole. Any other fieldId is ignored and returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessPanelFrame(ru.melsarel.brs2.mobbank.databinding.SuccessResultPadding16dpLayoutBinding SuccessPanelFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPanelFrame(ru.melsarel.brs2.mobbank.databinding.CardOnlineRequestDatapanelBinding DataPanelFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoResultFrame(ru.melsarel.brs2.mobbank.databinding.MakePhotoResultBinding PhotoResultFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorPanelFrame(ru.melsarel.brs2.mobbank.databinding.ErrorPanelPadding16dpInLayoutBinding ErrorPanelFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressPanelFrame(ru.melsarel.brs2.mobbank.databinding.ProgressPanelSolidInLayoutBinding ProgressPanelFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarFrame(ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding ToolbarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoPromptFrame(ru.melsarel.brs2.mobbank.databinding.MakePhotoPromptBinding PhotoPromptFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes made while this pass runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity activity = mActivity;
        ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel viewModel = mViewModel;

        // 0x600 = view model (0x200) or full rebind (0x400). For example, setActivity alone leaves
        // 0x100, which skips this branch and reaches only the next one.
        if ((dirtyFlags & 0x600L) != 0) {

            this.dataPanelFrame.setViewModel(viewModel);
        }
        // 0x500 = activity (0x100) or full rebind (0x400), so the activity is forwarded again
        // after every invalidateAll.
        if ((dirtyFlags & 0x500L) != 0) {

            this.dataPanelFrame.setActivity(activity);
        }
        // Children run after their variables are set, so the data panel binds with the activity
        // and view model just forwarded rather than stale ones.
        executeBindingsOn(toolbarFrame);
        executeBindingsOn(dataPanelFrame);
        executeBindingsOn(progressPanelFrame);
        executeBindingsOn(errorPanelFrame);
        executeBindingsOn(photoPromptFrame);
        executeBindingsOn(photoResultFrame);
        executeBindingsOn(confirmPanelFrame);
        executeBindingsOn(successPanelFrame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
