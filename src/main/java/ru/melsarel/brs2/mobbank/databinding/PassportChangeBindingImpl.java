/*
 * Concrete binding for passport_change that maps the inflated view tree into eight slots and wires
 * the five included bindings as children. It pushes the activity and view model down into the data
 * panel binding. Setters record changes as bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits, forwards only the variables whose
 * bits are set, and then runs every included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cascade to the same five included bindings, so parent and children stay
 * in step.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melsarel.brs2.mobbank.BR;
import ru.melsarel.brs2.mobbank.R;

public class PassportChangeBindingImpl extends PassportChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root LinearLayout, 1 is rootPanel, 2 to 6 are included
        // bindings and 7 is the view found by id. The size must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include that sits inside slot 0 is stored in slot 2, which the constructor casts to
        // the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar_in_layout"},
            new int[] {2},
            new int[] {R.layout.apptoolbar_in_layout});
        // The four includes inside slot 1 take slots 3, 4, 5 and 6 in array order. This matches
        // the casts of bindings[3] to bindings[6] in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"passport_change_datapanel", "error_panel_padding_16dp_in_layout", "progress_panel_solid_in_layout", "success_result_padding_16dp_layout"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.passport_change_datapanel, R.layout.error_panel_padding_16dp_in_layout, R.layout.progress_panel_solid_in_layout, R.layout.success_result_padding_16dp_layout});
        sViewsWithIds = new SparseIntArray();
        // binding 7 is the operation confirmation view
        sViewsWithIds.put(2131363332, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PassportChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the eight-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PassportChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, one per included binding, matching cases 0
        // to 4 in onFieldChange. Arguments follow the superclass parameter order, not slot order,
        // so bindings[7] is passed before bindings[5].
        super(bindingComponent, root, 5
            , (ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding) bindings[2]
            , (ru.melsarel.brs2.mobbank.databinding.PassportChangeDatapanelBinding) bindings[3]
            , (ru.melsarel.brs2.mobbank.databinding.ErrorPanelPadding16dpInLayoutBinding) bindings[4]
            , (ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView) bindings[7]
            , (ru.melsarel.brs2.mobbank.databinding.ProgressPanelSolidInLayoutBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (ru.melsarel.brs2.mobbank.databinding.SuccessResultPadding16dpLayoutBinding) bindings[6]
            );
        // setContainedBinding marks this binding as the container of each include, so a rebind
        // requested by an include is routed through this binding.
        setContainedBinding(this.appToolbarFrame);
        setContainedBinding(this.dataPanelFrame);
        setContainedBinding(this.errorPanelFrame);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, now that it is
        // held in a field.
        this.rootLayout.setTag(null);
        setContainedBinding(this.progressPanelFrame);
        this.rootPanel.setTag(null);
        setContainedBinding(this.successPanelFrame);
        // setRootTag stores this binding on the root view so the library can return it for that
        // view later.
        setRootTag(root);
        // This also replaces the all-ones initial value of mDirtyFlags with 0x80 before any pass
        // runs. As a result, the first executeBindings pushes activity and view model even while
        // both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits. Flag 7 alone is enough because both
                // masks in executeBindings, 0xc0 and 0xa0, contain it.
                mDirtyFlags = 0x80L;
        }
        appToolbarFrame.invalidateAll();
        dataPanelFrame.invalidateAll();
        errorPanelFrame.invalidateAll();
        progressPanelFrame.invalidateAll();
        successPanelFrame.invalidateAll();
        // The children are invalidated first, so the rebind requested here also covers their
        // pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. The children are then
            // queried outside it, and the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appToolbarFrame.hasPendingBindings()) {
            return true;
        }
        if (dataPanelFrame.hasPendingBindings()) {
            return true;
        }
        if (errorPanelFrame.hasPendingBindings()) {
            return true;
        }
        if (progressPanelFrame.hasPendingBindings()) {
            return true;
        }
        if (successPanelFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than activity or viewModel, telling the caller the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity Activity) {
        // The field is stored before bit 0x20 is raised, so a pass that sees the bit also finds
        // the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 alone marks the view model. In executeBindings it matches mask 0xc0 but not
            // 0xa0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any lifecycle-aware data inside them follows this
        // screen.
        appToolbarFrame.setLifecycleOwner(lifecycleOwner);
        dataPanelFrame.setLifecycleOwner(lifecycleOwner);
        errorPanelFrame.setLifecycleOwner(lifecycleOwner);
        progressPanelFrame.setLifecycleOwner(lifecycleOwner);
        successPanelFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 match the five includes as listed in the flag mapping below. Any other id
        // returns false, meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessPanelFrame((ru.melsarel.brs2.mobbank.databinding.SuccessResultPadding16dpLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDataPanelFrame((ru.melsarel.brs2.mobbank.databinding.PassportChangeDatapanelBinding) object, fieldId);
            case 2 :
                return onChangeErrorPanelFrame((ru.melsarel.brs2.mobbank.databinding.ErrorPanelPadding16dpInLayoutBinding) object, fieldId);
            case 3 :
                return onChangeProgressPanelFrame((ru.melsarel.brs2.mobbank.databinding.ProgressPanelSolidInLayoutBinding) object, fieldId);
            case 4 :
                return onChangeAppToolbarFrame((ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuccessPanelFrame(ru.melsarel.brs2.mobbank.databinding.SuccessResultPadding16dpLayoutBinding SuccessPanelFrame, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A change to one property of the
        // included binding returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPanelFrame(ru.melsarel.brs2.mobbank.databinding.PassportChangeDatapanelBinding DataPanelFrame, int fieldId) {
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
    private boolean onChangeAppToolbarFrame(ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding AppToolbarFrame, int fieldId) {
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
        // mDirtyFlags is copied and cleared in one locked step. A setter called during this pass
        // therefore raises its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity activity = mActivity;
        ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel viewModel = mViewModel;
        // 0xc0 is viewModel (0x40) plus flag 7 (0x80). Example: after only setViewModel,
        // dirtyFlags is 0x40, so this test passes. Since 0x40 & 0xa0 is 0, the activity is not
        // pushed again.
        if ((dirtyFlags & 0xc0L) != 0) {
            dataPanelFrame.setViewModel(viewModel);
        }
        // 0xa0 is activity (0x20) plus flag 7 (0x80), so an invalidateAll pushes the activity even
        // if it never changed.
        if ((dirtyFlags & 0xa0L) != 0) {
            dataPanelFrame.setActivity(activity);
        }
        // The includes run on every pass regardless of the flags. The data panel runs after it has
        // received the new variables above, so they reach its views in this same pass.
        executeBindingsOn(appToolbarFrame);
        executeBindingsOn(dataPanelFrame);
        executeBindingsOn(errorPanelFrame);
        executeBindingsOn(progressPanelFrame);
        executeBindingsOn(successPanelFrame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): successPanelFrame
        flag 1 (0x2L): dataPanelFrame
        flag 2 (0x4L): errorPanelFrame
        flag 3 (0x8L): progressPanelFrame
        flag 4 (0x10L): appToolbarFrame
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
