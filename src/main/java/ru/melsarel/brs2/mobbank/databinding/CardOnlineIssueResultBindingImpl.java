/*
 * Binds the card-issue result screen to its activity and view model. Setters and LiveData changes
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later reads those bits and
 * refreshes only what depends on them. The button visibility, delivery address text and
 * description string all come from the CardOnlineIssueData held in the view model's requestData
 * LiveData. Three click listeners are attached on a full rebind and route clicks through
 * _internalCallbackOnClick to the activity as it is at click time. Bits: 0x1 is new requestData,
 * 0x2 the activity, 0x4 the view model and 0x8 a full rebind.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

public class CardOnlineIssueResultBindingImpl extends CardOnlineIssueResultBinding implements ru.melsarel.brs2.mobbank.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // These views have ids but no bound values. They are mapped to slots 6 to 8 of the
        // bindings array so the constructor can pass them to the base class. Slots 0 to 5 hold the
        // bound views, with the root resultPanel at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.productExamples, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // variables
    private long mDirtyFlags = -1L;

    public CardOnlineIssueResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-slot array, locating bound views by their
        // tags and the rest through sViewsWithIds. The private constructor then unpacks that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardOnlineIssueResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots. Only slot 0, the view model's requestData
        // LiveData, is watched.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then ties the root
        // view to this binding.
        this.createPinButton.setTag(null);
        this.deliveryText.setTag(null);
        this.description.setTag(null);
        this.getRequisitesButton.setTag(null);
        this.resultPanel.setTag(null);
        this.showMyBankButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.melsarel.brs2.mobbank.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.melsarel.brs2.mobbank.generated.callback.OnClickListener(this, 3);
        // Each listener carries its source id, which comes back as sourceId in
        // _internalCallbackOnClick: 1 for createPinButton, 2 for getRequisitesButton and 3 for
        // showMyBankButton, matching the setOnClickListener calls in executeBindings.
        mCallback1 = new ru.melsarel.brs2.mobbank.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings can attach them. It
        // replaces the initial -1 of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already recomputes every value (0x8
                // lies inside the 0xd mask) and reattaches the listeners, so other pending bits
                // would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so only this binding's own bits decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 selects the activity and id 3 the view model. Any other id returns false so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.CardOnlineIssueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 only. The activity is read from mActivity when a button is clicked, so
     * replacing it does not require recomputing any view value.
     */
    public void setActivity(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies inside the 0xd mask, so the next executeBindings re-reads requestData from the
     * new view model and moves the slot 0 registration to its LiveData.
     */
    public void setViewModel(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.CardOnlineIssueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the requestData LiveData registered in executeBindings. For fieldId 0 the
        // handler sets bit 0x1 and returns true, so a rebind is scheduled. Other slots or field
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestData((androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssueData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestData(androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssueData> ViewModelRequestData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity activity = mActivity;
        ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.CardOnlineIssueViewModel viewModel = mViewModel;
        boolean viewModelRequestDataDataIsRequisitesRequestEnabled = false;
        boolean viewModelRequestDataIsCardInBankProductList = false;
        ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssueData viewModelRequestDataData = null;
        androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssueData> viewModelRequestData = null;
        boolean viewModelRequestDataDataIsPINCodeEnabled = false;
        java.lang.String descriptionAndroidStringCheckProductsDescription = null;
        java.lang.String viewModelRequestDataDataBlankGetDeliveryAddress = null;
        ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank viewModelRequestDataDataBlank = null;

        // 0xd = 0x1 | 0x4 | 0x8, meaning a new LiveData value, a new view model or a full rebind.
        // Each null along viewModel, requestData, value and blank keeps the defaults. With no
        // data, both button adapters get false, the delivery address is null and the description
        // uses the second string.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestData
                    viewModelRequestData = viewModel.getRequestData();
                }
                // Called even when viewModelRequestData is null, so slot 0 follows whatever
                // LiveData the current view model holds.
                updateLiveDataRegistration(0, viewModelRequestData);


                if (viewModelRequestData != null) {
                    // read viewModel.requestData.data
                    viewModelRequestDataData = viewModelRequestData.getValue();
                }


                if (viewModelRequestDataData != null) {
                    // read viewModel.requestData.data.blank
                    viewModelRequestDataDataBlank = viewModelRequestDataData.getBlank();
                    // read viewModel.requestData.data.requisitesRequestEnabled
                    viewModelRequestDataDataIsRequisitesRequestEnabled = viewModelRequestDataData.isRequisitesRequestEnabled();
                    // read viewModel.requestData.data.PINCodeEnabled
                    viewModelRequestDataDataIsPINCodeEnabled = viewModelRequestDataData.isPINCodeEnabled();
                    // read viewModel.requestData.data.cardInBankProductList
                    viewModelRequestDataIsCardInBankProductList = viewModelRequestDataData.isCardInBankProductList();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelRequestDataIsCardInBankProductList) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (viewModelRequestDataDataBlank != null) {
                    // read viewModel.requestData.data.blank.deliveryAddress()
                    viewModelRequestDataDataBlankGetDeliveryAddress = viewModelRequestDataDataBlank.deliveryAddress();
                }
            // description text depends on viewModel.requestData.data.cardInBankProductList
            descriptionAndroidStringCheckProductsDescription = ((viewModelRequestDataIsCardInBankProductList) ? (description.getResources().getString(2131886158)) : (description.getResources().getString(2131886159)));
        }
        // Listeners are attached only when bit 0x8 is set, which happens through the constructor
        // or an explicit invalidateAll. The listener objects never change between passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.createPinButton.setOnClickListener(mCallback1);
            this.getRequisitesButton.setOnClickListener(mCallback2);
            this.showMyBankButton.setOnClickListener(mCallback3);
        }
        // Uses the same mask as the computation block, so these adapters always receive values
        // read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIf(this.createPinButton, viewModelRequestDataDataIsPINCodeEnabled);
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIfNotEmpty(this.deliveryText, viewModelRequestDataDataBlankGetDeliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionAndroidStringCheckProductsDescription);
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIf(this.getRequisitesButton, viewModelRequestDataDataIsRequisitesRequestEnabled);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mActivity at click time, so a click before setActivity, or after the activity is
        // set to null, does nothing.
        ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.setPinCode();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.getRequisites();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.showMyBank();
                }
                break;
            }
        }
    }
}
