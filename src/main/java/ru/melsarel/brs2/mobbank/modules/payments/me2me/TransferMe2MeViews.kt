package ru.melsarel.brs2.mobbank.modules.payments.me2me

import androidx.fragment.app.Fragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.R

// The custom views of layout fragment_transfer_me2me.xml that the screen reads by the synthetic names (the
// kotlinx.android.synthetic stand-in for fragment_transfer_me2me leaves them out: their classes are staged).
internal val Fragment.amountEnterPanel: AmountEnterPanel get() = requireView().findViewById(R.id.amountEnterPanel)
internal val Fragment.bankProductsSelector: BankProductSelector get() = requireView().findViewById(R.id.bankProductsSelector)
internal val Fragment.confirmationView: OperationConfirmationView get() = requireView().findViewById(R.id.confirmationView)
