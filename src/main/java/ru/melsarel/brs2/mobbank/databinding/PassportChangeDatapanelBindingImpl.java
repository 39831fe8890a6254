/*
 * Connects the passport-change data panel to a PassportChangeActivity and a
 * PasswordChangeViewModel. It shows the fields of the PassportChangeData held in the view model's
 * LiveData, writes user edits back into that object, and forwards clicks and checkbox changes to
 * the activity and view model. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits, and uses them to decide whether to
 * recompute the displayed values, attach listeners, or both. The checkbox state drives which name
 * panel is visible. When it is checked, the editable name and document panels show; when it is
 * unchecked, the read-only name panel shows.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements both callback listener interfaces so that one object receives every click and
 * checked-change event, told apart by the integer source id each callback was created with.
 */
public class PassportChangeDatapanelBindingImpl extends PassportChangeDatapanelBinding implements ru.melsarel.brs2.mobbank.generated.callback.OnCheckedChangeListener.Listener, ru.melsarel.brs2.mobbank.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout embeds no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array, so that mapBindings can place views
     * that carry no binding expression but are still exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 16 are located by mapBindings through tags on views with binding expressions.
        // Slots 17 to 26 are filled only through this id table.
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a resource id with its slot, for example the first id goes to slot 17;
        // the slot must match the index read in the private constructor.
        sViewsWithIds.put(2131362998, 17);
        sViewsWithIds.put(2131362727, 18);
        sViewsWithIds.put(2131363432, 19);
        sViewsWithIds.put(2131363411, 20);
        sViewsWithIds.put(2131362946, 21);
        sViewsWithIds.put(2131362943, 22);
        sViewsWithIds.put(2131362496, 23);
        sViewsWithIds.put(2131362570, 24);
        sViewsWithIds.put(2131363409, 25);
        sViewsWithIds.put(2131363408, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The checkbox whose checked state mirrors fioWasChanged and whose toggles are reported to the
     * view model.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * mboundView4, mboundView5 and mboundView6 display the server-side last name, first name and
     * patronymic in the read-only panel.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Click callback with source id 3, attached to the confirm button; it routes to
     * activity.onConfirmed.
     */
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Click callback with source id 2, attached to the issue date text; it routes to
     * activity.selectIssueDate.
     */
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Checked-change callback with source id 1, attached to the checkbox; it routes to the view
     * model.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;

    /**
     * Public entry point that maps the inflated view tree into an array of views and hands that
     * array to the private constructor.
     */
    public PassportChangeDatapanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, covering slots 0 through 26 used below; a larger
        // slot index would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Assigns each view from its slot and clears the tags used for mapping. It then creates the
     * callbacks and marks everything dirty, so the first binding pass attaches listeners and fills
     * values.
     */
    private PassportChangeDatapanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which is later used for the
        // viewModel.data LiveData registration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tag on each bound view was only needed by mapBindings to find its slot, so it is
        // cleared once the view is held in a field.
        this.confirmButton.setTag(null);
        this.dataPanel.setTag(null);
        this.departmentCodeEditText.setTag(null);
        this.documentFilesPanel.setTag(null);
        this.editFioPanel.setTag(null);
        this.firstNameEditText.setTag(null);
        this.issueDateText.setTag(null);
        this.issuerEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        // Views that have expressions but no id are kept in private fields taken from their slots,
        // here slot 1 for the user message text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.passportNumberEditText.setTag(null);
        this.patronymicNameEditText.setTag(null);
        this.readOnlyFioPanel.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new ru.melsarel.brs2.mobbank.generated.callback.OnClickListener(this, 3);
        // The integer passed here is the source id that the _internalCallbackOnClick switch later
        // tests, so 2 and 3 must stay in step with that switch.
        mCallback5 = new ru.melsarel.brs2.mobbank.generated.callback.OnClickListener(this, 2);
        // Source id 1 is not inspected by _internalCallbackOnCheckedChanged, because this is the
        // only checked-change callback.
        mCallback4 = new ru.melsarel.brs2.mobbank.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first pass. Field initializers, including the inverse listeners below,
        // have already run after the super call, so they exist before any pass uses them.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x8 rather than OR-ing it in, which replaces the all-ones
     * initial value. Since 0x8 is inside both masks tested in executeBindings, a full pass both
     * attaches listeners and recomputes values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Only schedules a rebind; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, for example 0x4 after setViewModel
     * before the pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 goes to setActivity, 3 goes to setViewModel, and any other id
     * returns false so callers know it was not consumed. The cast throws if the object is of the
     * wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 is activity, 3 is viewModel
        if (1 == variableId) {
            setActivity((ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel) variable);
        }
        else {
            // An unknown id leaves both fields untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which neither mask in executeBindings includes. Changing the activity
     * therefore refreshes no view; the click callbacks read mActivity when a click happens
     * instead.
     */
    @Override
    public void setActivity(@Nullable ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1, the activity, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which lies in mask 0xd, so the next pass re-reads viewModel.data and
     * re-registers the LiveData observer for the new view model.
     */
    @Override
    public void setViewModel(@Nullable ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes. Only local field 0, the viewModel.data LiveData, is
     * registered, so every other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 for field id 0 and returns true, which lets the base class schedule a rebind.
     * Other field ids are ignored.
     */
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Computes every displayed value from the view model once per pass, then pushes listeners and
     * values to the views according to which dirty bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity activity = mActivity;
        ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel viewModel = mViewModel;
        // Every value starts as null or false. When viewModel, its data or the data's value is
        // null, the views are bound to these defaults: empty texts, an unchecked box, and only the
        // read-only name panel shown.
        androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData> viewModelDataGetValue = null;
        java.lang.String passportChangeDataServerLastName = null;
        java.lang.String viewModelDataEnteredPatronymic = null;
        java.lang.String viewModelDataPassportNumber = null;
        java.lang.String viewModelDataIssuedBy = null;
        java.util.Date viewModelDataIssueDate = null;
        ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData viewModelDataValue = null;
        boolean viewModelDataFioWasChanged = false;
        java.lang.String viewModelDataEnteredFirstName = null;
        java.lang.String passportChangeDataUserMessage = null;
        java.lang.String passportChangeDataServerFirstName = null;
        java.lang.String viewModelDataEnteredLastName = null;
        java.lang.String viewModelDataDepartmentCode = null;
        java.lang.String viewModelDataServerPatronymic = null;
        boolean fioWasChangedIsFalse = false;

        // 0xd is 0x1, 0x4 and 0x8 combined. A data change (0x1), a new view model (0x4) or a full
        // invalidate (0x8) recomputes the values, while an activity change (0x2) gives 0x2 & 0xd =
        // 0 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, viewModelDataGetValue stays null and the registration below
                // drops any earlier LiveData observer.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelDataGetValue = viewModel.getData();
                }
                // Registers the current LiveData as local field 0, so that later changes to its
                // value reach onFieldChange. Passing null unregisters the previous one.
                updateLiveDataRegistration(0, viewModelDataGetValue);


                if (viewModelDataGetValue != null) {
                    // read viewModel.data.getValue()
                    viewModelDataValue = viewModelDataGetValue.getValue();
                }


                // All fields are read from one snapshot of the LiveData value, so the views in
                // this pass come from a single PassportChangeData object.
                if (viewModelDataValue != null) {
                    // read viewModel.data.getValue().enteredLastName
                    viewModelDataEnteredLastName = viewModelDataValue.getEnteredLastName();
                    // read viewModel.data.getValue().enteredPatronymic
                    viewModelDataEnteredPatronymic = viewModelDataValue.getEnteredPatronymic();
                    // read viewModel.data.getValue().fioWasChanged
                    viewModelDataFioWasChanged = viewModelDataValue.getFioWasChanged();
                    // read viewModel.data.getValue().serverFirstName
                    passportChangeDataServerFirstName = viewModelDataValue.getServerFirstName();
                    // read viewModel.data.getValue().userMessage
                    passportChangeDataUserMessage = viewModelDataValue.getUserMessage();
                    // read viewModel.data.getValue().issuedBy
                    viewModelDataIssuedBy = viewModelDataValue.getIssuedBy();
                    // read viewModel.data.getValue().issueDate
                    viewModelDataIssueDate = viewModelDataValue.getIssueDate();
                    // read viewModel.data.getValue().departmentCode
                    viewModelDataDepartmentCode = viewModelDataValue.getDepartmentCode();
                    // read viewModel.data.getValue().enteredFirstName
                    viewModelDataEnteredFirstName = viewModelDataValue.getEnteredFirstName();
                    // read viewModel.data.getValue().serverPatronymic
                    viewModelDataServerPatronymic = viewModelDataValue.getServerPatronymic();
                    // read viewModel.data.getValue().serverLastName
                    passportChangeDataServerLastName = viewModelDataValue.getServerLastName();
                    // read viewModel.data.getValue().passportNumber
                    viewModelDataPassportNumber = viewModelDataValue.getPassportNumber();
                }

            // read !viewModel.data.getValue().fioWasChanged
            fioWasChangedIsFalse = !viewModelDataFioWasChanged;
        }
        // Only a full invalidate sets 0x8, so the listeners and text watchers are attached once on
        // the first pass. A later pass from setViewModel (0x4 & 0x8 = 0) leaves them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmButton.setOnClickListener(mCallback6);
            // Only the last slot, the inverse listener, is supplied. Each text change in this
            // field therefore writes back into the data object through
            // departmentCodeEditTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.departmentCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, departmentCodeEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            // The issue date is picked through the activity rather than typed, so this text gets a
            // click callback instead of a text watcher.
            this.issueDateText.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issuerEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, issuerEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            // The checkbox gets mCallback4 and no inverse listener. Its state is reported to the
            // view model's onFioWasChangedStateChanged rather than written directly into the data
            // object.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, mCallback4, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passportNumberEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.patronymicNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, patronymicNameEditTextandroidTextAttrChanged);
        }
        // Same mask as the read block above, so values are pushed only in passes where they were
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentCodeEditText, viewModelDataDepartmentCode);
            // The document files panel and the editable name panel appear only when fioWasChanged
            // is true; the read-only panel at the end of this block uses the negation, so exactly
            // one of the two name panels is shown.
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIf(this.documentFilesPanel, viewModelDataFioWasChanged);
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIf(this.editFioPanel, viewModelDataFioWasChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelDataEnteredFirstName);
            // Passes the issue date, which may be null, together with a fixed prompt string to the
            // project's date adapter.
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showDateAsText(this.issueDateText, viewModelDataIssueDate, "Укажите дату выдачи");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issuerEditText, viewModelDataIssuedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelDataEnteredLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, passportChangeDataUserMessage);
            // The box mirrors fioWasChanged. If it is set while listeners are attached, the
            // checked-change callback can report the value back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelDataFioWasChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, passportChangeDataServerLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, passportChangeDataServerFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDataServerPatronymic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportNumberEditText, viewModelDataPassportNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patronymicNameEditText, viewModelDataEnteredPatronymic);
            // fioWasChangedIsFalse is true when the data is absent or fioWasChanged is false, so
            // the server-name panel shows by default.
            ru.melsarel.brs2.mobbank.utils.binding.BrsAdapters.showIf(this.readOnlyFioPanel, fioWasChangedIsFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the click callbacks in the constructor: 2 is the issue
        // date text and 3 is the confirm button. Any other id does nothing.
        switch(sourceId) {
            // mActivity is read once into a local, so the null check and the call use the same
            // reference even if setActivity runs meanwhile.
            case 2: {
                // localize variables for thread safety
                // activity
                ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A click that arrives before any activity has been set is dropped silently.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectIssueDate();
                }
                break;
            }
            // The confirm button hands control to the activity; no data is passed, so the activity
            // must read the form from its own view model.
            case 3: {
                // localize variables for thread safety
                // activity
                ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onConfirmed();
                }
                break;
            }
        }
    }
    /**
     * The only checked-change callback comes from the checkbox, so sourceId is not examined.
     * callbackArg_1 is the new checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The checkbox change is dropped when no view model is set; otherwise the view model
            // receives the new state, and any resulting data change comes back through the
            // LiveData.
            viewModel.onFioWasChangedStateChanged(callbackArg_1);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in the first name field. It walks viewModel, then data, then
        // the current value, stopping silently at the first null, and stores the text with
        // setEnteredFirstName.
        @Override
        public void onChange() {
            // Inverse of viewModel.data.getValue().enteredFirstName
            //         is viewModel.data.getValue().setEnteredFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // localize variables for thread safety
            // viewModel
            ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.data
            androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData> viewModelData = null;
            // viewModel.data != null
            boolean viewModelDataJavaLangObjectNull = false;
            // viewModel.data.getValue()
            ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData viewModelDataValue = null;
            // viewModel.data.getValue() != null
            boolean viewModelDataValueJavaLangObjectNull = false;



            // Each level is checked separately, so an edit made before the view model or its data
            // exists is discarded rather than throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The LiveData is fetched again here rather than cached, so the write goes to
                // whatever data object is current at the moment of typing.
                viewModelData = viewModel.getData();

                viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                if (viewModelDataJavaLangObjectNull) {




                    // The current value may be null before the view model has posted any data; in
                    // that case the typed text is not stored anywhere.
                    viewModelDataValue = viewModelData.getValue();

                    viewModelDataValueJavaLangObjectNull = (viewModelDataValue) != (null);
                    if (viewModelDataValueJavaLangObjectNull) {




                        // The value object is changed in place and setValue is not called on the
                        // LiveData here, so this write alone does not trigger a rebind of the
                        // other views.
                        viewModelDataValue.setEnteredFirstName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back as the first name listener, storing the last name field's text
     * with setEnteredLastName.
     */
    private InverseBindingListener lastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.getValue().enteredLastName
            //         is viewModel.data.getValue().setEnteredLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            // localize variables for thread safety
            // viewModel
            ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.data
            androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData> viewModelData = null;
            // viewModel.data != null
            boolean viewModelDataJavaLangObjectNull = false;
            // viewModel.data.getValue()
            ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData viewModelDataValue = null;
            // viewModel.data.getValue() != null
            boolean viewModelDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelData = viewModel.getData();

                viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                if (viewModelDataJavaLangObjectNull) {




                    viewModelDataValue = viewModelData.getValue();

                    viewModelDataValueJavaLangObjectNull = (viewModelDataValue) != (null);
                    if (viewModelDataValueJavaLangObjectNull) {




                        viewModelDataValue.setEnteredLastName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, storing the patronymic field's text with setEnteredPatronymic.
     */
    private InverseBindingListener patronymicNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.getValue().enteredPatronymic
            //         is viewModel.data.getValue().setEnteredPatronymic((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(patronymicNameEditText);
            // localize variables for thread safety
            // viewModel
            ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.data
            androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData> viewModelData = null;
            // viewModel.data != null
            boolean viewModelDataJavaLangObjectNull = false;
            // viewModel.data.getValue()
            ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData viewModelDataValue = null;
            // viewModel.data.getValue() != null
            boolean viewModelDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelData = viewModel.getData();

                viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                if (viewModelDataJavaLangObjectNull) {




                    viewModelDataValue = viewModelData.getValue();

                    viewModelDataValueJavaLangObjectNull = (viewModelDataValue) != (null);
                    if (viewModelDataValueJavaLangObjectNull) {




                        viewModelDataValue.setEnteredPatronymic(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, storing the department code field's text with
     * setDepartmentCode.
     */
    private InverseBindingListener departmentCodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.getValue().departmentCode
            //         is viewModel.data.getValue().setDepartmentCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(departmentCodeEditText);
            // localize variables for thread safety
            // viewModel
            ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.data
            androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData> viewModelData = null;
            // viewModel.data != null
            boolean viewModelDataJavaLangObjectNull = false;
            // viewModel.data.getValue()
            ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData viewModelDataValue = null;
            // viewModel.data.getValue() != null
            boolean viewModelDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelData = viewModel.getData();

                viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                if (viewModelDataJavaLangObjectNull) {




                    viewModelDataValue = viewModelData.getValue();

                    viewModelDataValueJavaLangObjectNull = (viewModelDataValue) != (null);
                    if (viewModelDataValueJavaLangObjectNull) {




                        viewModelDataValue.setDepartmentCode(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, storing the passport number field's text with
     * setPassportNumber.
     */
    private InverseBindingListener passportNumberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.getValue().passportNumber
            //         is viewModel.data.getValue().setPassportNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportNumberEditText);
            // localize variables for thread safety
            // viewModel
            ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.data
            androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData> viewModelData = null;
            // viewModel.data != null
            boolean viewModelDataJavaLangObjectNull = false;
            // viewModel.data.getValue()
            ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData viewModelDataValue = null;
            // viewModel.data.getValue() != null
            boolean viewModelDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelData = viewModel.getData();

                viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                if (viewModelDataJavaLangObjectNull) {




                    viewModelDataValue = viewModelData.getValue();

                    viewModelDataValueJavaLangObjectNull = (viewModelDataValue) != (null);
                    if (viewModelDataValueJavaLangObjectNull) {




                        viewModelDataValue.setPassportNumber(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, storing the issuer field's text with setIssuedBy.
     */
    private InverseBindingListener issuerEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.getValue().issuedBy
            //         is viewModel.data.getValue().setIssuedBy((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(issuerEditText);
            // localize variables for thread safety
            // viewModel
            ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.data
            androidx.lifecycle.LiveData<ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData> viewModelData = null;
            // viewModel.data != null
            boolean viewModelDataJavaLangObjectNull = false;
            // viewModel.data.getValue()
            ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData viewModelDataValue = null;
            // viewModel.data.getValue() != null
            boolean viewModelDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelData = viewModel.getData();

                viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                if (viewModelDataJavaLangObjectNull) {




                    viewModelDataValue = viewModelData.getValue();

                    viewModelDataValueJavaLangObjectNull = (viewModelDataValue) != (null);
                    if (viewModelDataValueJavaLangObjectNull) {




                        viewModelDataValue.setIssuedBy(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
