/*
 * Concrete data binding for the error panel layout. mapBindings walks the root's view tree and
 * fills a seven-slot array: slot 0 holds the root, and slots 1 to 6 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot to its field type. Binding state is a
 * single dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. executeBindings touches no view, so a rebind only
 * clears the flag.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melsarel.brs2.mobbank.R;

public class ErrorPanelPadding16dpInLayoutBindingImpl extends ErrorPanelPadding16dpInLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id. For example, errorActionLeft goes to slot 5, which the constructor casts to Button
        // and passes as the first view argument.
        sViewsWithIds.put(R.id.errorHeader, 1);
        sViewsWithIds.put(R.id.errorMessage, 2);
        sViewsWithIds.put(R.id.specialActionsPanel, 3);
        sViewsWithIds.put(R.id.errorActionsPanel, 4);
        sViewsWithIds.put(R.id.errorActionLeft, 5);
        sViewsWithIds.put(R.id.errorActionRight, 6);
    }

    public ErrorPanelPadding16dpInLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ErrorPanelPadding16dpInLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Once mapping is done, the root's plain tag is cleared. setRootTag then records this
        // binding on the root under the library's own tag key.
        this.errorPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit in use. Setting it marks the whole binding dirty before a
                // rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use for writes, so
            // the answer reflects the latest change.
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

    /**
     * This initializer runs right after the super call and before the rest of the constructor
     * body. invalidateAll in the constructor then overwrites the all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
