/*
 * Binds the card request form panel to a CardOnlineRequestViewModel and its hosting
 * CardOnlineRequestActivity, carrying values both ways between the views and the request data.
 * Setters and LiveData change callbacks record what changed as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, reads only the view model parts they cover
 * and pushes the results into the views. Edits flow back through inverse listeners that write
 * field text into the current CardOnlineRequestData. Switch, click and text-change events reach
 * the view model or the activity through numbered callbacks that are dispatched by source id. The
 * dirty bits are guarded by a lock on this object, and listeners are attached only on a pass that
 * follows invalidateAll.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem;
import ru.melsarel.brs2.mobbank.BR;
import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer;
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferProduct;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.AgreementsValidationResult;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData;

/**
 * Binding implementation for the data panel of CardOnlineRequestActivity
 */
public class CardOnlineRequestDatapanelBindingImpl extends CardOnlineRequestDatapanelBinding implements ru.melsarel.brs2.mobbank.generated.callback.OnCheckedChangeListener.Listener, ru.melsarel.brs2.mobbank.generated.callback.OnClickListener.Listener, ru.melsarel.brs2.mobbank.generated.callback.OnTextChanged.Listener {

    // No included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 23 to 57 are filled from this table.
     * Slots 0 to 22 hold the 23 views whose tags the constructor clears, and the constructor's
     * casts depend on both sets of indexes staying as they are.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id lands in bindings[23], which the constructor casts to a RadioGroup
        // for the superclass. Each later put follows the same pattern up to index 57, which is why
        // mapBindings is asked for 58 slots.
        sViewsWithIds.put(2131363453, 23);
        sViewsWithIds.put(2131362314, 24);
        sViewsWithIds.put(2131362311, 25);
        sViewsWithIds.put(2131362309, 26);
        sViewsWithIds.put(2131361995, 27);
        sViewsWithIds.put(2131363356, 28);
        sViewsWithIds.put(2131363358, 29);
        sViewsWithIds.put(2131362098, 30);
        sViewsWithIds.put(2131362099, 31);
        sViewsWithIds.put(2131362095, 32);
        sViewsWithIds.put(2131362096, 33);
        sViewsWithIds.put(2131362097, 34);
        sViewsWithIds.put(2131361906, 35);
        sViewsWithIds.put(2131361907, 36);
        sViewsWithIds.put(2131361901, 37);
        sViewsWithIds.put(2131362679, 38);
        sViewsWithIds.put(2131362681, 39);
        sViewsWithIds.put(2131362677, 40);
        sViewsWithIds.put(2131362489, 41);
        sViewsWithIds.put(2131362490, 42);
        sViewsWithIds.put(2131363295, 43);
        sViewsWithIds.put(2131362426, 44);
        sViewsWithIds.put(2131362425, 45);
        sViewsWithIds.put(2131363301, 46);
        sViewsWithIds.put(2131363292, 47);
        sViewsWithIds.put(2131363300, 48);
        sViewsWithIds.put(2131363276, 49);
        sViewsWithIds.put(2131363274, 50);
        sViewsWithIds.put(2131362931, 51);
        sViewsWithIds.put(2131362930, 52);
        sViewsWithIds.put(2131362082, 53);
        sViewsWithIds.put(2131361928, 54);
        sViewsWithIds.put(2131361925, 55);
        sViewsWithIds.put(2131362432, 56);
        sViewsWithIds.put(2131362348, 57);
    }

    /**
     * Each callback field named mCallbackNN carries source id NN minus 9; for example, mCallback15
     * is id 6 and mCallback18 is id 9. That id selects the case in the matching _internalCallback
     * method, so renumbering one side alone would route events to the wrong handler.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback10;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;

    // values
    private long mDirtyFlags = -1L;

    // Arguments of the previous loadIcon call
    private int mOldInt100;
    /**
     * Together with mOldInt100 and the next field, this keeps the arguments of the previous
     * loadIcon call. The next call can then receive both the last and the current icon, drawable
     * and int. Before the first bind they hold null, null and 0.
     */
    private String mOldViewModelCardOfferGetOfferIconBooleanFalse;
    /**
     * Updated only at the end of executeBindings. During a pass, loadIcon therefore sees the
     * drawable saved by the previous pass, not the one fetched for the current call.
     */
    private android.graphics.drawable.Drawable mOldCardImageAndroidDrawableCardDefault;

    /**
     * Collects the layout's views into a 58-slot array through mapBindings, using the id table
     * above, then hands the array to the private constructor, which assigns the views.
     */
    public CardOnlineRequestDatapanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 3, which matches the local LiveData ids 0 to 2 used in onFieldChange and
     * updateLiveDataRegistration, followed by each view cast in a fixed positional order. A layout
     * change in view order or type must be mirrored here, or a ClassCastException or a wrongly
     * assigned view follows.
     */
    private CardOnlineRequestDatapanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[37]
                , (android.widget.TextView) bindings[35]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[55]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
                , (android.widget.TextView) bindings[54]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (android.widget.TextView) bindings[20]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
                , (android.widget.TextView) bindings[53]
                , (android.widget.RadioGroup) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.Button) bindings[57]
                , (android.widget.Spinner) bindings[45]
                , (android.widget.RadioButton) bindings[44]
                , (android.widget.TextView) bindings[56]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[41]
                , (android.widget.RadioGroup) bindings[42]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[40]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.Spinner) bindings[39]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (android.widget.ImageView) bindings[11]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
                , (android.widget.TextView) bindings[47]
                , (android.widget.RadioButton) bindings[43]
                , (android.widget.ImageView) bindings[48]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RadioGroup) bindings[23]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tags of the 23 views taken from slots 0 to 22, the slots not listed in
        // sViewsWithIds. Each name here must refer to the same view as the matching cast above.
        this.agreementErrorText.setTag(null);
        this.agreementSwitch.setTag(null);
        this.averageIncomeEditText.setTag(null);
        this.bkiAgreementErrorText.setTag(null);
        this.bkiAgreementSwitch.setTag(null);
        this.cardImage.setTag(null);
        this.cardSubTitle.setTag(null);
        this.cardTitle.setTag(null);
        this.creditLimitEditText.setTag(null);
        this.creditLimitValueInputLayout.setTag(null);
        this.dataPanel.setTag(null);
        this.editNotificationPhone.setTag(null);
        this.notificationPhoneNumber.setTag(null);
        this.notificationServiceHint.setTag(null);
        this.notificationSwitch.setTag(null);
        this.ownerLatinFirstNameEditText.setTag(null);
        this.ownerLatinLastNameEditText.setTag(null);
        this.ownerLatinName.setTag(null);
        this.paymentSystemText.setTag(null);
        this.selectNotificationPhoneContact.setTag(null);
        this.termsAgreementErrorText.setTag(null);
        this.termsAgreementSwitch.setTag(null);
        this.termsAgreementText.setTag(null);

        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);

        // listeners
        mCallback15 = new ru.melsarel.brs2.mobbank.generated.callback.OnClickListener(this, 6);
        // Each callback holds this binding and a source id. An event re-enters one of the
        // _internalCallback methods with that id; for example, a terms switch change arrives as id
        // 7.
        mCallback16 = new ru.melsarel.brs2.mobbank.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback13 = new ru.melsarel.brs2.mobbank.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback14 = new ru.melsarel.brs2.mobbank.generated.callback.OnClickListener(this, 5);
        mCallback11 = new ru.melsarel.brs2.mobbank.generated.callback.OnTextChanged(this, 2);
        mCallback12 = new ru.melsarel.brs2.mobbank.generated.callback.OnClickListener(this, 3);
        mCallback17 = new ru.melsarel.brs2.mobbank.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback10 = new ru.melsarel.brs2.mobbank.generated.callback.OnTextChanged(this, 1);
        mCallback18 = new ru.melsarel.brs2.mobbank.generated.callback.OnCheckedChangeListener(this, 9);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners and watchers, which happens only on a pass carrying bit 0x20.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     * Marks every binding as dirty so the next rebind refreshes all views
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x20 (32) is part of every mask tested in executeBindings
        // (0x37, 0x31, 0x32, 0x34, 0x30 and 0x20), so any other pending bits would add nothing to
        // the pass.
        synchronized (this) {
            mDirtyFlags = 32;
        }
        // Schedules executeBindings instead of running it at once. Several setter calls made
        // before that pass merge into a single bind.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. That includes 0x8 from setActivity alone, even
     * though such a pass touches no view, because the activity is read only inside the callbacks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Routes a variable by id: 1 goes to setActivity and 3 to setViewModel. Each is cast to
        // the expected type, so an object of the wrong type for those ids throws
        // ClassCastException. Any other id is left alone and reported as false.
        boolean variableSet = true;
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

    /**
     * Sets the activity that handles click events of the panel
     * @param Activity activity hosting this layout
     */
    @Override
    public void setActivity(ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity Activity) {
        // Stores the activity before marking bit 0x8. No view depends on this bit; the click
        // callbacks read mActivity at the moment they fire, so a new activity takes effect without
        // a rebind.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding about property 1, the same id setVariable maps to the
        // activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets ViewModel. CardOnlineRequestViewModel
     * @param ViewModel CardOnlineRequestViewModel that attached to Activity
     */
    @Override
    public void setViewModel(ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel ViewModel) {
        // Marks bit 0x10, which every view-refresh mask includes and only the listener check
        // (0x20) leaves out. The next pass therefore re-reads all three LiveData sources and the
        // card offer, and registers observers on the new model's LiveData. Listeners are not
        // attached again, because they look up mViewModel when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property 3, the id setVariable maps to the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Callback for changes of the observed LiveData fields
     *
     * @return true if the change marks bindings dirty
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateLiveDataRegistration: 0 is the agreements
        // validation result, 1 the request data and 2 the card product. An unknown id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAgreementsValidationResult((androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.AgreementsValidationResult>) object, fieldId);
            case 1:
                return onChangeViewModelData((androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData>) object, fieldId);
            case 2:
                return onChangeViewModelCardProduct((androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferProduct>) object, fieldId);
        }
        return false;
    }

    /**
     * Related to dataChange callback method -> on changed Agreements Validation Result
     */
    private boolean onChangeViewModelAgreementsValidationResult(androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.AgreementsValidationResult> ModelAgreementsValidationResultInterface, int fieldId) {
        // Only a change reported with fieldId equal to BR._all sets bit 0x1. With that bit alone,
        // the next pass runs just the 0x31 block and updates only the three agreement error texts.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Related to dataChange callback method -> on changed request data
     */
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData> ModelAgreementsValidationResultInterface, int fieldId) {
        // Bit 0x2 alone runs only the 0x32 block. That block refreshes the switches, both amount
        // fields, the latin names, the phone views, the payment system title and the terms text
        // from the request data.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Related to dataChange callback method -> on changed Card Product data
     */
    private boolean onChangeViewModelCardProduct(androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferProduct> ModelAgreementsValidationResultInterface, int fieldId) {
        // Bit 0x4 alone runs only the 0x34 block, which sets the credit limit helper text from the
        // card product.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Binding method, that pushes the view model state into the views and sets up the listeners
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // during this pass then sets fresh bits for a later pass instead of being wiped out by the
        // clear.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once for the whole pass. When it is null, every read below is skipped,
        // the LiveData slots are registered with null, and views get defaults: unchecked switches,
        // hidden error texts, null texts and amountToString(0) for both amounts.
        ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel viewModel = mViewModel;
        java.lang.String viewModelDataPaymentSystemGetTitle = null;
        boolean viewModelOfferCardIsCredit = false;
        java.lang.String viewModelCardProductMinMaxText = null;
        java.lang.String viewModelDataLatinFirstName = null;
        boolean ViewModelAgreementsValidationResultShouldAcceptAgreement = false;
        LiveData<AgreementsValidationResult> ViewModelAgreementsValidationResult = null;
        java.lang.String viewModelDataVisibleNotificationPhoneNumber = null;
        int agreementsValidationResultBkiErrorVisibility = 0;
        boolean viewModelDataNotificationRequested = false;
        LiveData<CardOfferProduct> ViewModelCardProduct = null;
        boolean viewModelLatinNameRequired = false;
        boolean ViewModelAgreementsValidationResultShouldAcceptTermsAgreement = false;
        PaymentSystem viewModelDataPaymentSystem = null;
        long viewModelDataMonthlyIncome = 0;
        java.lang.String viewModelOfferTitle = null;
        LiveData<CardOnlineRequestData> ViewModelData = null;
        java.lang.String viewModelDataLatinLastName = null;
        java.lang.String viewModelOfferSubTitle = null;
        int agreementsValidationResultAgreementErrorVisibility = 0;
        int agreementsValidationResultTermsErrorVisibility = 0;
        long viewModelDataCreditLimit = 0;
        AgreementsValidationResult viewModelAgreementsValidationResult = null;
        java.lang.String viewModelDataNotificatonInfoHint = null;
        boolean viewModelDataAgreementAccepted = false;
        CardOfferProduct viewModelCardProduct = null;
        java.lang.String viewModelDataTermsAgreement = null;
        CardOnlineRequestData viewModelData = null;
        boolean viewModelDataTermsAgreementAccepted = false;
        boolean viewModelDataBkiAgreementAccepted = false;
        boolean ViewModelAgreementsValidationResultShouldAcceptBkiAgreement = false;
        java.lang.String viewModelOfferOfferIcon = null;
        java.lang.CharSequence viewModelDataMonthlyIncomeText = null;
        java.lang.CharSequence viewModelDataCreditLimitText = null;
        CardOffer viewModelCardOffer = null;
        CardOffer viewModelDataCardOffer = null;

        // Skips all reads when none of bits 0x1, 0x2, 0x4, 0x10 or 0x20 is set. For example, after
        // only setActivity the flags are 0x8; 0x8 & 0x37 is 0, so no view is touched.
        if (((dirtyFlags & 0x37L) != 0)) {


            // Runs for a validation result change (0x1), a new view model (0x10) or a full
            // invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        //read ViewModel.getAgreementsValidationResult()
                        ViewModelAgreementsValidationResult = viewModel.getAgreementsValidationResult();
                    }
                    // Registers slot 0 before reading the value, so later emissions of this
                    // LiveData reach onFieldChange with id 0. Passing null when there is no view
                    // model drops the observation held for that slot.
                    updateLiveDataRegistration(0, ViewModelAgreementsValidationResult);


                    // LiveData.getValue is null until a value has been set. In that case the flags
                    // below keep their false defaults.
                    if (ViewModelAgreementsValidationResult != null) {
                        // read ViewModel.agreementsValidationResult.getValue()
                        viewModelAgreementsValidationResult = ViewModelAgreementsValidationResult.getValue();
                    }
                // With no validation result yet, all three shouldAccept flags stay false and every
                // agreement error text ends up GONE.
                if (viewModelAgreementsValidationResult != null) {
                    // read viewModel.agreementsValidationResult.getValue().shouldAcceptAgreement
                    ViewModelAgreementsValidationResultShouldAcceptAgreement = viewModelAgreementsValidationResult.getShouldAcceptAgreement();
                    // read viewModel.agreementsValidationResult.getValue().shouldAcceptBkiAgreement
                    ViewModelAgreementsValidationResultShouldAcceptBkiAgreement = viewModelAgreementsValidationResult.getShouldAcceptBkiAgreement();
                    // read viewModel.agreementsValidationResult.getValue().shouldAcceptTermsAgreement
                    ViewModelAgreementsValidationResultShouldAcceptTermsAgreement = viewModelAgreementsValidationResult.getShouldAcceptTermsAgreement();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModelAgreementsValidationResultShouldAcceptAgreement) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModelAgreementsValidationResultShouldAcceptBkiAgreement) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModelAgreementsValidationResultShouldAcceptTermsAgreement) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModelAgreementsValidationResultShouldAcceptAgreement ? View.VISIBLE : View.GONE
                agreementsValidationResultAgreementErrorVisibility = ViewModelAgreementsValidationResultShouldAcceptAgreement ? View.VISIBLE : View.GONE;
                // read viewModelAgreementsValidationResultShouldAcceptBkiAgreement ? View.VISIBLE : View.GONE
                agreementsValidationResultBkiErrorVisibility = ViewModelAgreementsValidationResultShouldAcceptBkiAgreement ? View.VISIBLE : View.GONE;
                // read viewModelAgreementsValidationResultShouldAcceptTermsAgreement ? View.VISIBLE : View.GONE
                agreementsValidationResultTermsErrorVisibility = ViewModelAgreementsValidationResultShouldAcceptTermsAgreement ? View.VISIBLE : View.GONE;
            }
            // Runs for a request data change (0x2), a new view model or a full invalidation. Slot
            // 1 follows the same register-then-read order as slot 0.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        //read ViewModel.getData()
                        ViewModelData = viewModel.getData();
                    }
                    updateLiveDataRegistration(1, ViewModelData);


                    if (ViewModelData != null) {
                        // read ViewModel.data.getValue()
                        viewModelData = ViewModelData.getValue();
                    }

                // With no request data, both amounts stay 0 and still go through amountToString,
                // all other texts stay null, and every switch is set unchecked.
                if (viewModelData != null) {
                    // read viewModel.data.getValue().latinFirstName
                    viewModelDataLatinFirstName = viewModelData.getLatinFirstName();
                    // read viewModel.data.getValue().paymentSystem
                    viewModelDataPaymentSystem = viewModelData.getPaymentSystem();
                    // read viewModel.data.getValue().monthlyIncome
                    viewModelDataMonthlyIncome = viewModelData.getMonthlyIncome();
                    // read viewModel.data.getValue().termsAgreementAccepted
                    viewModelDataTermsAgreementAccepted = viewModelData.isTermsAgreementAccepted();
                    // read viewModel.data.getValue().latinLastName
                    viewModelDataLatinLastName = viewModelData.getLatinLastName();
                    // read viewModel.data.getValue().cardOffer
                    viewModelDataCardOffer = viewModelData.getCardOffer();
                    // read viewModel.data.getValue().agreementAccepted
                    viewModelDataAgreementAccepted = viewModelData.isAgreementAccepted();
                    // read viewModel.data.getValue().bkiAgreementAccepted
                    viewModelDataBkiAgreementAccepted = viewModelData.isBkiAgreementAccepted();
                    // read viewModel.data.getValue().notificationRequested
                    viewModelDataNotificationRequested = viewModelData.isNotificationRequested();
                    // read viewModel.data.getValue().visibleNotificationPhoneNumber
                    viewModelDataVisibleNotificationPhoneNumber = viewModelData.getVisibleNotificationPhoneNumber();
                    // read viewModel.data.getValue().creditLimit
                    viewModelDataCreditLimit = viewModelData.getCreditLimit();
                }
                // The payment system title stays null when the request has no payment system.
                if (viewModelDataPaymentSystem != null) {
                    // read viewModel.data.getValue().paymentSystem.title
                    viewModelDataPaymentSystemGetTitle = viewModelDataPaymentSystem.getTitle();
                }
                // read amountToString(viewModel.data.getValue().monthlyIncome)
                viewModelDataMonthlyIncomeText = ru.melsarel.brs2.mobbank.utils.binding.convertors.AmountToStringConverter.amountToString(viewModelDataMonthlyIncome);
                // read amountToString(viewModel.data.getValue().creditLimit)
                viewModelDataCreditLimitText = ru.melsarel.brs2.mobbank.utils.binding.convertors.AmountToStringConverter.amountToString(viewModelDataCreditLimit);
                // The terms text, the latin name requirement and the notification hint come from
                // the card offer inside the request data, not from viewModel.getCardOffer()
                // further down. They therefore follow request data LiveData changes.
                if (viewModelDataCardOffer != null) {
                    // read viewModel.data.getValue().cardOffer.termsAgreement
                    viewModelDataTermsAgreement = viewModelDataCardOffer.getTermsAgreement();
                    // read viewModel.data.getValue().cardOffer.latinNameRequired
                    viewModelLatinNameRequired = viewModelDataCardOffer.isLatinNameRequired();
                    // read viewModel.data.getValue().cardOffer.notificatonInfoHint
                    viewModelDataNotificatonInfoHint = viewModelDataCardOffer.getNotificatonInfoHint();
                }
            }
            // Registration of slot 2 and the min/max text read run only for a card product change,
            // a new view model or a full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        //read ViewModel.getCardProduct()
                        ViewModelCardProduct = viewModel.getCardProduct();
                    }
                    updateLiveDataRegistration(2, ViewModelCardProduct);


                    if (ViewModelCardProduct != null) {
                        // read ViewModel.cardProduct.getValue()
                        viewModelCardProduct = ViewModelCardProduct.getValue();
                    }

                // A null product leaves the helper text null, which clears whatever helper text
                // the layout showed before.
                if (viewModelCardProduct != null) {
                    // read viewModel.cardProduct.getValue().getMinMaxText()
                    viewModelCardProductMinMaxText = viewModelCardProduct.getMinMaxText();
                }
            }
            // viewModel.getCardOffer() returns a CardOffer, not a LiveData, and nothing observes
            // it. Title, icon and subtitle are therefore refreshed only when bit 0x10 or 0x20 is
            // set; a later change to that offer appears after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        //read ViewModel.getCardOffer()
                        viewModelCardOffer = viewModel.getCardOffer();
                    }
                // Without a card offer, isCredit stays false and the title and icon stay null.
                if (viewModelCardOffer != null) {
                    // read viewModel.cardOffer.isCredit()
                    viewModelOfferCardIsCredit = viewModelCardOffer.isCredit();
                    // read viewModel.cardOffer.title
                    viewModelOfferTitle = viewModelCardOffer.getTitle();
                    // read viewModel.cardOffer.getOfferIcon(false)
                    viewModelOfferOfferIcon = viewModelCardOffer.getOfferIcon(false);
                }
                // The subtitle below is one of two fixed strings chosen by isCredit. With no card
                // offer, the false branch string is shown.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModelOfferCardIsCredit) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.cardOffer.isCredit() ? "Кредитная карта" : "Дебетовая карта"
                viewModelOfferSubTitle = ((viewModelOfferCardIsCredit) ? ("Кредитная карта") : ("Дебетовая карта"));
            }
        }
        // Each of the three error texts is VISIBLE exactly when its shouldAccept flag is true. For
        // example, shouldAcceptBkiAgreement true with the others false shows only
        // bkiAgreementErrorText and hides the other two.
        if ((dirtyFlags & 0x31L) != 0) {
            this.agreementErrorText.setVisibility(agreementsValidationResultAgreementErrorVisibility);
            this.bkiAgreementErrorText.setVisibility(agreementsValidationResultBkiErrorVisibility);
            this.termsAgreementErrorText.setVisibility(agreementsValidationResultTermsErrorVisibility);
        }
        // The switch callbacks stay attached, so a data pass that flips a switch's checked state
        // also fires its checked-change callback. For instance, agreementAccepted turning true
        // here calls viewModel.onAgreementStateChanged(true).
        if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementSwitch, viewModelDataAgreementAccepted);
                // When this changes the text, the watcher attached with the inverse listener also
                // fires. The formatted amount is then parsed back with stringToAmount and stored
                // into the same request data.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageIncomeEditText, viewModelDataMonthlyIncomeText);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bkiAgreementSwitch, viewModelDataBkiAgreementAccepted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditLimitEditText, viewModelDataCreditLimitText);
                // One notificationRequested flag drives the edit-phone view, the contact-select
                // view and the notification switch, so all three reflect the same value after a
                // data pass.
                ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.visibleIf(this.editNotificationPhone, viewModelDataNotificationRequested);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationPhoneNumber, viewModelDataVisibleNotificationPhoneNumber);
                ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIfNotEmpty(this.notificationServiceHint, viewModelDataNotificatonInfoHint);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, viewModelDataNotificationRequested);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerLatinFirstNameEditText, viewModelDataLatinFirstName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerLatinLastNameEditText, viewModelDataLatinLastName);
                // The latin name block is shown or hidden by the latinNameRequired flag of the
                // request data's card offer, which is false when that offer is absent.
                ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIf(this.ownerLatinName, viewModelLatinNameRequired);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentSystemText, viewModelDataPaymentSystemGetTitle);
                ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.visibleIf(this.selectNotificationPhoneContact, viewModelDataNotificationRequested);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsAgreementSwitch, viewModelDataTermsAgreementAccepted);
                // The terms text is set through BrsAdapters.textAsHtml, not through setText as the
                // plain texts above are.
                ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.textAsHtml(this.termsAgreementText, viewModelDataTermsAgreement);
        }
        // Listeners and watchers are attached only on a full invalidation. The callbacks read the
        // binding's current mViewModel or mActivity when they fire, so later setViewModel or
        // setActivity calls need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
                // With a null InverseBindingListener, the binding does not write the switch state
                // back into the data here. The change goes to the view model only through
                // mCallback18.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementSwitch, mCallback18, (androidx.databinding.InverseBindingListener)null);
                // The income field gets no on-text-changed callback, only the inverse listener
                // that stores the parsed amount into the request data.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.averageIncomeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, averageIncomeEditTextandroidTextAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.bkiAgreementSwitch, mCallback17, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.creditLimitEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, creditLimitEditTextandroidTextAttrChanged);
                this.editNotificationPhone.setOnClickListener(mCallback14);
                this.notificationServiceHint.setOnClickListener(mCallback12);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, mCallback13, (androidx.databinding.InverseBindingListener)null);
                // The latin name fields get both: mCallback10 turns off the input layout error on
                // each change, and the inverse listener stores the new text in the request data.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ownerLatinFirstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ownerLatinFirstNameEditTextandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ownerLatinLastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback11, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ownerLatinLastNameEditTextandroidTextAttrChanged);
                this.selectNotificationPhoneContact.setOnClickListener(mCallback15);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsAgreementSwitch, mCallback16, (androidx.databinding.InverseBindingListener)null);
        }
        // Passes the previous pass's icon, drawable and int first, then the current ones. The old
        // fields are overwritten only at the end of this method. Without a card offer the new icon
        // is null, but the card_default drawable is still supplied.
        if ((dirtyFlags & 0x30L) != 0) {
            // load the offer icon, falling back to the default card drawable
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.loadIcon(this.cardImage, mOldViewModelCardOfferGetOfferIconBooleanFalse, mOldCardImageAndroidDrawableCardDefault, mOldInt100, viewModelOfferOfferIcon, AppCompatResources.getDrawable(cardImage.getContext(), R.drawable.card_default), 100);
                // Title and subtitle use the same view-model card offer as the icon, so all three
                // change together.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubTitle, viewModelOfferSubTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, viewModelOfferTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // Sets the credit limit input layout's helper text to the product's min/max text,
                // or null when there is no product.
                this.creditLimitValueInputLayout.setHelperText(viewModelCardProductMinMaxText);
        }
        // Saves the values just passed to loadIcon, so the next pass hands them over as the old
        // arguments.
        if ((dirtyFlags & 0x30L) != 0) {
                mOldViewModelCardOfferGetOfferIconBooleanFalse = viewModelOfferOfferIcon;
                // read cardImage.getContext().getDrawable(R.drawable.card_default)
                mOldCardImageAndroidDrawableCardDefault = AppCompatResources.getDrawable(cardImage.getContext(), R.drawable.card_default);
                mOldInt100 = 100;
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles three click sources: 3 is the notification hint view, 5 the edit-phone view and
        // 6 the contact-select view. Any other id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity activity = mActivity;
                ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel viewModel = mViewModel;

                // The hint needs both the activity and the view model. A null at any step (view
                // model, its data LiveData, the current value or its card offer) ends the click
                // with no effect. The hint text is read at click time, not taken from the bound
                // view.
                if (activity != null && viewModel != null) {
                    // read viewModel.getData()
                    LiveData<CardOnlineRequestData> viewModelData1 = viewModel.getData();
                    if (viewModelData1 != null) {
                        // read viewModel.data.getValue()
                        CardOnlineRequestData viewModelDataGet = viewModelData1.getValue();
                        if (viewModelDataGet != null) {
                            // read viewModel.data.getValue().cardOffer
                            CardOffer viewModelDataCardOffer = viewModelDataGet.getCardOffer();
                            if (viewModelDataCardOffer != null) {
                                // call activity.showHint(viewModel.data.getValue().cardOffer.notificatonInfoHint)
                                activity.showHint(viewModelDataCardOffer.getNotificatonInfoHint());
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity Activity1 = mActivity;
                // activity != null
                boolean Activity1JavaLangObjectNull = false;



                // Only the activity is needed here. A click that comes before setActivity is
                // ignored.
                Activity1JavaLangObjectNull = (Activity1) != (null);
                if (Activity1JavaLangObjectNull) {


                        // call activity.enterNotificationPhoneNumber()
                        Activity1.enterNotificationPhoneNumber();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity Activity = mActivity;
                // activity != null
                boolean Activity1JavaLangObjectNull = false;



                // The same rule applies to contact selection: with no activity set, the click does
                // nothing.
                Activity1JavaLangObjectNull = (Activity) != (null);
                if (Activity1JavaLangObjectNull) {


                        // call activity.selectNotificationPhoneNumber()
                        Activity.selectNotificationPhoneNumber();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Checked-change sources pass the new state straight to the view model: 4 is the
        // notification switch, 7 the terms switch, 8 the bki switch and 9 the agreement switch.
        // Events that arrive before a view model is set are dropped.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel viewModel = mViewModel;
                // isChecked
                boolean isChecked = callbackArg_1;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel) != (null);
                if (viewModel1JavaLangObjectNull) {


                    // Reached both by user taps and by a data pass that changes
                    // notificationSwitch's checked state.
                    viewModel.onNotificationStateChanged(isChecked);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel viewModel = mViewModel;
                // isChecked
                boolean isChecked = callbackArg_1;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel) != (null);
                if (viewModel1JavaLangObjectNull) {


                    // Receives the terms switch state, whether it comes from a tap or from a
                    // rebind that flips termsAgreementSwitch.
                    viewModel.onTermsAgreementStateChanged(isChecked);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel viewModel = mViewModel;
                // isChecked
                boolean isChecked = callbackArg_1;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel) != (null);
                if (viewModel1JavaLangObjectNull) {


                    // Receives the bki switch state; the bki error text visibility changes only
                    // when the validation result LiveData changes.
                    viewModel.onBkiAgreementStateChanged(isChecked);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel viewModel = mViewModel;
                // isChecked
                boolean isChecked = callbackArg_1;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel) != (null);
                if (viewModel1JavaLangObjectNull) {


                    // Receives the agreement switch state. The bound checked value still comes
                    // from agreementAccepted in the request data.
                    viewModel.onAgreementStateChanged(isChecked);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Sources 1 and 2 belong to the latin first and last name fields. On any change, typed or
        // set by a data pass, each one turns off the error state of its TextInputLayout.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ownerLatinFirstNameInputLayout
                com.google.android.material.textfield.TextInputLayout ownerLatinFirstNameInputLayout = this.ownerLatinFirstNameInputLayout;
                // ownerLatinFirstNameInputLayout != null
                boolean ownerLatinFirstNameInputLayoutJavaLangObjectNull = false;



                ownerLatinFirstNameInputLayoutJavaLangObjectNull = (ownerLatinFirstNameInputLayout) != (null);
                if (ownerLatinFirstNameInputLayoutJavaLangObjectNull) {


                    // Called on every change, whether or not an error is showing. A null layout
                    // field skips the call.
                    ownerLatinFirstNameInputLayout.setErrorEnabled(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ownerLatinLastNameInputLayout != null
                boolean ownerLatinLastNameInputLayoutJavaLangObjectNull = false;
                // ownerLatinLastNameInputLayout
                com.google.android.material.textfield.TextInputLayout ownerLatinLastNameInputLayout = this.ownerLatinLastNameInputLayout;



                ownerLatinLastNameInputLayoutJavaLangObjectNull = (ownerLatinLastNameInputLayout) != (null);
                if (ownerLatinLastNameInputLayoutJavaLangObjectNull) {


                    // Same as the first name case, for the last name's input layout.
                    ownerLatinLastNameInputLayout.setErrorEnabled(false);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener averageIncomeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the income field's text changes. It parses the text with stringToAmount and
        // stores the result in the current CardOnlineRequestData. Nothing is written when the view
        // model, its data LiveData or the value is null. The field is set by its initializer right
        // after the superclass constructor returns, before invalidateAll, so it exists by the
        // first bind.
        @Override
        public void onChange() {
            // Writes the edited text back:
            //         viewModel.data.getValue().setMonthlyIncome(stringToAmount(averageIncomeEditText.getText()))
            // averageIncomeEditText.getText()
            java.lang.String averageIncomeEditTextAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(averageIncomeEditText);
            // stringToAmount(averageIncomeEditText.getText())
            long ModelActivityViewModelDataAverageIncomeAverageIncomeEditTextAndroidTextAttrChanged = 0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.data.getValue()
            ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData viewModelDataGetValue = null;
            // viewModel.data.getValue() != null
            boolean viewModelDataGetValueJavaLangObjectNull = false;
            // viewModel
            ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel viewModel = mViewModel;
            // viewModel.data
            androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData> viewModelData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                if (viewModel != null) {
                    //read viewModel.getData()
                    viewModelData = viewModel.getData();
                }

                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
                // The write goes into the object currently held by the data LiveData; no setValue
                // call is made here.
                viewModelDataGetValueJavaLangObjectNull = (viewModelDataGetValue) != (null);
                if (viewModelDataGetValueJavaLangObjectNull) {



                    // read ru.melsarel.brs2.mobbank.utils.binding.convertors.AmountToStringConverter.stringToAmount(averageIncomeEditTextAndroidText)
                    ModelActivityViewModelDataAverageIncomeAverageIncomeEditTextAndroidTextAttrChanged = ru.melsarel.brs2.mobbank.utils.binding.convertors.AmountToStringConverter.stringToAmount(averageIncomeEditTextAndroidText);

                    // The stored amount is whatever stringToAmount returns for the field's current
                    // text, including text just set by a data pass.
                    viewModelDataGetValue.setMonthlyIncome(ru.melsarel.brs2.mobbank.utils.binding.convertors.AmountToStringConverter.stringToAmount(averageIncomeEditTextAndroidText));
                }
            }
        }
    };
    private InverseBindingListener creditLimitEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the income listener, for the credit limit field: it parses with
        // stringToAmount and writes into the current request data, and does nothing when the view
        // model, its LiveData or the value is null.
        @Override
        public void onChange() {
            // Writes the edited text back:
            //         viewModel.data.getValue().setCreditLimit(stringToAmount(creditLimitEditText.getText()))
            // creditLimitEditText.getText()
            java.lang.String creditLimitEditTextAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(creditLimitEditText);
            // stringToAmount(creditLimitEditText.getText())
            long ModelActivityViewModelDataCreditLimitCreditLimitEditTextAndroidTextAttrChanged = 0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.data.getValue()
            ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData viewModelDataGetValue = null;
            // viewModel.data.getValue() != null
            boolean viewModelDataGetValueJavaLangObjectNull = false;
            // viewModel
            ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel viewModel = mViewModel;
            // viewModel.data
            androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData> viewModelData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                if (viewModel != null) {
                    //read viewModel.getData()
                    viewModelData = viewModel.getData();
                }

                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
                viewModelDataGetValueJavaLangObjectNull = (viewModelDataGetValue) != (null);
                if (viewModelDataGetValueJavaLangObjectNull) {



                    // read ru.melsarel.brs2.mobbank.utils.binding.convertors.AmountToStringConverter.stringToAmount(creditLimitEditTextAndroidText)
                    ModelActivityViewModelDataCreditLimitCreditLimitEditTextAndroidTextAttrChanged = ru.melsarel.brs2.mobbank.utils.binding.convertors.AmountToStringConverter.stringToAmount(creditLimitEditTextAndroidText);

                    // Writes the parsed limit in place with setCreditLimit; the credit limit
                    // helper text is driven only by the card product, not by this value.
                    viewModelDataGetValue.setCreditLimit(ru.melsarel.brs2.mobbank.utils.binding.convertors.AmountToStringConverter.stringToAmount(creditLimitEditTextAndroidText));
                }
            }
        }
    };
    private InverseBindingListener ownerLatinFirstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the first name field's text into the request data as a string, with no
        // conversion. Nothing is written when the view model, its LiveData or the value is null.
        @Override
        public void onChange() {
            // Writes the edited text back:
            //         viewModel.data.getValue().setLatinFirstName(TextViewBindingAdapter.getTextString(ownerLatinFirstNameEditText))
            // viewModel.data.getValue()
            ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData viewModelDataGetValue = null;
            // viewModel.data
            androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData> viewModelData = null;
            // viewModel
            ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ownerLatinFirstNameEditText.getText()
            java.lang.String ownerLatinFirstNameEditTextAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ownerLatinFirstNameEditText);
            // viewModel.data.getValue() != null
            boolean viewModelDataGetValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                if (viewModel != null) {
                    //read viewModel.getData()
                    viewModelData = viewModel.getData();
                }

                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
                viewModelDataGetValueJavaLangObjectNull = (viewModelDataGetValue) != (null);
                if (viewModelDataGetValueJavaLangObjectNull) {



                    // The string comes from getTextString, read before the null checks. Each
                    // change therefore stores the full current text, not a delta.
                    viewModelDataGetValue.setLatinFirstName(ownerLatinFirstNameEditTextAndroidText);
                }
            }
        }
    };
    private InverseBindingListener ownerLatinLastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the first name listener for the last name field, storing the raw text into the
        // current request data.
        @Override
        public void onChange() {
            // Writes the edited text back:
            //         viewModel.data.getValue().setLatinLastName(TextViewBindingAdapter.getTextString(ownerLatinLastNameEditText))
            // viewModel.data.getValue()
            ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData viewModelDataGetValue = null;
            // viewModel.data
            androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData> viewModelData = null;
            // viewModel
            ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ownerLatinLastNameEditText.getText()
            java.lang.String ownerLatinLastNameEditTextAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ownerLatinLastNameEditText);
            // viewModel.data.getValue() != null
            boolean viewModelDataGetValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                if (viewModel != null) {
                    //read viewModel.getData()
                    viewModelData = viewModel.getData();
                }

                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
                viewModelDataGetValueJavaLangObjectNull = (viewModelDataGetValue) != (null);
                if (viewModelDataGetValueJavaLangObjectNull) {



                    // Writes through setLatinLastName on the same request object that the next
                    // data pass reads back into ownerLatinLastNameEditText.
                    viewModelDataGetValue.setLatinLastName(ownerLatinLastNameEditTextAndroidText);
                }
            }
        }
    };
}
