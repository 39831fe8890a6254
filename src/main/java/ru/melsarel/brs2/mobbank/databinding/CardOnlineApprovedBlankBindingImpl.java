/*
 * Binds the approved card-offer layout to an activity and a view model. The constructor maps the
 * inflated view tree into a 16-slot array, keeps typed references, creates three click callbacks
 * and marks everything dirty. Setters and LiveData notifications OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits in one step, reads the view
 * model's blank data once, and writes text, image, visibility and the formatted credit limit into
 * the views before rebinding the included toolbar. Button clicks come back through
 * _internalCallbackOnClick, which forwards to the activity by source id; every access to the dirty
 * mask synchronizes on this binding.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.BR;

/**
 * Implements the callback Listener so that each click listener created in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class CardOnlineApprovedBlankBindingImpl extends CardOnlineApprovedBlankBinding implements ru.melsarel.brs2.mobbank.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 16 matches the count passed to mapBindings. setIncludes(0, ...) says
        // the view in slot 0, the root LinearLayout, holds the toolbar include, whose binding is
        // stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar_in_layout"},
            new int[] {9},
            new int[] {ru.melsarel.brs2.mobbank.R.layout.apptoolbar_in_layout});
        // Views with no binding expression are found by id and placed in slots 10 to 15. Slots 0
        // to 8 are filled from views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melsarel.brs2.mobbank.R.id.base_layout, 10);
        sViewsWithIds.put(ru.melsarel.brs2.mobbank.R.id.card_image_frame, 11);
        sViewsWithIds.put(ru.melsarel.brs2.mobbank.R.id.card_name, 12);
        sViewsWithIds.put(ru.melsarel.brs2.mobbank.R.id.detail_container, 13);
        sViewsWithIds.put(ru.melsarel.brs2.mobbank.R.id.buttons_container, 14);
        sViewsWithIds.put(ru.melsarel.brs2.mobbank.R.id.spacer, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // values
    private Drawable mOldCardImageAndroidDrawableCardDefault;
    private int mOldInt100;
    private java.lang.String mOldViewModelBlankDataImageId;

    /**
     * Public entry point: mapBindings walks the root view and fills the 16-slot array that the
     * private constructor casts into fields.
     */
    public CardOnlineApprovedBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CardOnlineApprovedBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the blankData LiveData (id 0) and the
        // toolbar binding (id 1), the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Space) bindings[15]
            , (ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            );
        // Clears the marker tags that mapBindings used to locate these views, so no binding tag is
        // left on them.
        this.approvedText.setTag(null);
        this.cardImage.setTag(null);
        this.cardName.setTag(null);
        this.deliveryAddressText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rejectButton.setTag(null);
        this.showOnMapButton.setTag(null);
        this.signDocumentsButton.setTag(null);
        // Registers the toolbar as local field 1, so a change in it arrives in onFieldChange and
        // sets bit 0x2.
        setContainedBinding(this.toolbarFrame);
        setRootTag(root);
        // listeners
        mCallback8 = new ru.melsarel.brs2.mobbank.generated.callback.OnClickListener(this, 2);
        mCallback9 = new ru.melsarel.brs2.mobbank.generated.callback.OnClickListener(this, 3);
        mCallback7 = new ru.melsarel.brs2.mobbank.generated.callback.OnClickListener(this, 1);
        // Sets the 0x10 bit so the first executeBindings attaches the click listeners and, because
        // 0x10 is inside the 0x19 mask, also binds all data-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone covers the listener block and the data
                // block, so any narrower bits set earlier add nothing.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the toolbar, so a full refresh reaches the included layout too.
        toolbarFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if this layout has any dirty bit or the toolbar still has unbound
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can see the
        // value was not taken.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.viewmodel.ShowApprovedBlankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4. No view reads the activity during executeBindings; click handlers read
     * mActivity when the click happens, so a new activity takes effect on the next click.
     */
    public void setActivity(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside the 0x19 mask, so a new view model makes the next pass re-read blankData
     * and move the LiveData observation to the new instance.
     */
    public void setViewModel(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.viewmodel.ShowApprovedBlankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the toolbar as well, so LiveData used inside the included layout is
        // observed under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow updateLiveDataRegistration(0, ...) and the contained toolbar (1).
        // Any other id returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlankData((androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank>) object, fieldId);
            case 1 :
                return onChangeToolbarFrame((ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBlankData(androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank> ViewModelBlankData, int fieldId) {
        // Only a BR._all notification, meaning the whole object changed, marks bit 0x1. Other
        // field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarFrame(ru.melsarel.brs2.mobbank.databinding.ApptoolbarInLayoutBinding ToolbarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the mask and clears it under the lock. Changes that arrive while
            // views are being updated set fresh bits and schedule another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity activity = mActivity;
        ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.viewmodel.ShowApprovedBlankViewModel viewModel = mViewModel;
        java.lang.String viewModelBlankDataDeliveryAddress = null;
        java.lang.String viewModelBlankDataCardImageId = null;
        boolean viewModelBlankDataIsShowOfficeAvailable = false;
        java.lang.String viewModelBlankDataIssueData = null;
        java.lang.String viewModelBlankDataCardName = null;
        boolean viewModelBlankDataIsSignAvailable = false;
        androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank> viewModelBlankData = null;
        ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank viewModelBlankDataValue = null;
        java.lang.Long viewModelBlankDataCreditLimit = null;
        java.lang.CharSequence stringAmountValueToStringNoZeroCentsViewModelBlankDataCreditLImitCURRENCYRUR = null;
        boolean viewModelBlankDataIsRefuseAvailable = false;

        // 0x19 is 0x1 | 0x8 | 0x10. The data block runs when the blankData value changed, the view
        // model was replaced, or the whole layout was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.blankData
                    viewModelBlankData = viewModel.getBlankData();
                }
                // Runs even when viewModelBlankData is null. Registering null drops observation of
                // any LiveData watched before, so a replaced view model stops driving this layout.
                updateLiveDataRegistration(0, viewModelBlankData);


                if (viewModelBlankData != null) {
                    // read viewModel.blankData.getValue()
                    viewModelBlankDataValue = viewModelBlankData.getValue();
                }


                // With no current value, strings stay null, the visibility flags stay false and
                // the credit limit stays null. safeUnbox then turns the null limit into 0 before
                // it is formatted with the currency code "RUR".
                if (viewModelBlankDataValue != null) {
                    // read viewModel.blankData.getValue().approvedBlankViewAddress()
                    viewModelBlankDataDeliveryAddress = viewModelBlankDataValue.approvedBlankViewAddress();
                    // read viewModel.blankData.getValue().getCreditLimit()
                    viewModelBlankDataCreditLimit = viewModelBlankDataValue.getCreditLimit();
                    // read viewModel.blankData.getValue().isSignAvailable()
                    viewModelBlankDataIsSignAvailable = viewModelBlankDataValue.isSignAvailable();
                    // read viewModel.blankData.getValue().isRefuseAvailable()
                    viewModelBlankDataIsRefuseAvailable = viewModelBlankDataValue.isRefuseAvailable();
                    // read viewModel.blankData.getValue().isShowOfficeAvailable()
                    viewModelBlankDataIsShowOfficeAvailable = viewModelBlankDataValue.isShowOfficeAvailable();
                    // read viewModel.blankData.getValue().getImageId()
                    viewModelBlankDataCardImageId = viewModelBlankDataValue.getImageId();
                    // read viewModel.blankData.getValue().getProductName()
                    viewModelBlankDataCardName = viewModelBlankDataValue.getProductName();
                    // read viewModel.blankData.getValue().getPopupMessage()
                    viewModelBlankDataIssueData = viewModelBlankDataValue.getPopupMessage();
                }


                // read amountValueToStringNoZeroCents(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.blankData.getValue().getCreditLimit()), "RUR")
                stringAmountValueToStringNoZeroCentsViewModelBlankDataCreditLImitCURRENCYRUR = ru.melsarel.brs2.mobbank.utils.binding.convertors.AmountToStringConverter.amountValueToStringNoZeroCents(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlankDataCreditLimit), "RUR");
        }
        // Listener objects never change after construction, so they are attached only on the 0x10
        // full-invalidation bit.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rejectButton.setOnClickListener(mCallback9);
            this.showOnMapButton.setOnClickListener(mCallback8);
            this.signDocumentsButton.setOnClickListener(mCallback7);
        }
        // Uses the same 0x19 mask as the read block, so the values written here are always the
        // ones just read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvedText, viewModelBlankDataIssueData);
            // The previous image id, default drawable and size are passed beside the new ones,
            // letting loadIcon compare the two sets.
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.loadIcon(this.cardImage, mOldViewModelBlankDataImageId, mOldCardImageAndroidDrawableCardDefault, mOldInt100, viewModelBlankDataCardImageId, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardImage.getContext(), ru.melsarel.brs2.mobbank.R.drawable.card_default), 100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, viewModelBlankDataCardName);
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIfNotEmpty(this.deliveryAddressText, viewModelBlankDataDeliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringAmountValueToStringNoZeroCentsViewModelBlankDataCreditLImitCURRENCYRUR);
            // Each button is shown or hidden by its availability flag from the blank. With no
            // blank all three flags are false.
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIf(this.rejectButton, viewModelBlankDataIsRefuseAvailable);
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIf(this.showOnMapButton, viewModelBlankDataIsShowOfficeAvailable);
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIf(this.signDocumentsButton, viewModelBlankDataIsSignAvailable);
            // Remembers this pass's loadIcon arguments so that the next call receives them as the
            // old values.
            this.mOldViewModelBlankDataImageId = viewModelBlankDataCardImageId;
            this.mOldCardImageAndroidDrawableCardDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardImage.getContext(), ru.melsarel.brs2.mobbank.R.drawable.card_default);
            this.mOldInt100 = 100;
        }
        // Runs the toolbar's pending bindings after this layout's own views.
        executeBindingsOn(toolbarFrame);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mActivity into a local, so a concurrent setActivity cannot null it
        // between the check and the call. A click with no activity set is ignored.
        if (sourceId == 2) {
            // localize variables for thread safety
            // activity
            ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                // Source id 2, from the show-on-map button.
                activity.showOnMap();
            }
        }
        else if (sourceId == 3) {
            // localize variables for thread safety
            // activity
            ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                // Source id 3, from the reject button.
                activity.onRejected();
            }
        }
        else if (sourceId == 1) {
            // localize variables for thread safety
            // activity
            ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            // Source id 1, from the sign-documents button.
            if (activityJavaLangObjectNull) {


                // read activity.onAccepted()
                activity.onAccepted();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.blankData
        flag 1 (0x2L): toolbarFrame
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
