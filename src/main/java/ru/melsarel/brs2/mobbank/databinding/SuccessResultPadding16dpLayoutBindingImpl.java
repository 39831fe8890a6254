/*
 * Concrete binding for the success-result layout. The constructor maps the view tree into a
 * 12-slot array, passes each slot to the parent class by position, and then marks itself dirty.
 * The layout declares no variables or observed fields, so the dirty-flag methods only track
 * whether a rebind is pending. executeBindings simply clears that flag.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melsarel.brs2.mobbank.R;

public class SuccessResultPadding16dpLayoutBindingImpl extends SuccessResultPadding16dpLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is left for the root, so the ids
        // take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.btn_retry, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.sharePanel, 7);
        sViewsWithIds.put(R.id.shareButton, 8);
        sViewsWithIds.put(R.id.shareProgress, 9);
        sViewsWithIds.put(R.id.saveTemplateButton, 10);
        sViewsWithIds.put(R.id.container, 11);
    }

    public SuccessResultPadding16dpLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SuccessResultPadding16dpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table. For example, R.id.btn_retry was put at 5, so bindings[5]
        // becomes btnRetry. The first view argument is btnClose from slot 6 because the parent
        // constructor lists it first.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (Button) bindings[10]
            , (Button) bindings[8]
            , (FrameLayout) bindings[7]
            , (ProgressBar) bindings[9]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[2]
            );
        this.successPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, replacing the all-ones starting value, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
