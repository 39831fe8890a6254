package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import androidx.fragment.app.Fragment
import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.OperationTemplatesGallery
import ru.melsarel.brs2.mobbank.R

// The custom views of layout fragment_free_req_transfer.xml that the screen reads by the synthetic names (the
// kotlinx.android.synthetic stand-in for fragment_free_req_transfer leaves them out: their classes are staged).
internal val Fragment.amountEnterPanel: AmountEnterPanel get() = requireView().findViewById(R.id.amountEnterPanel)
internal val Fragment.sourceProductSelector: BankProductSelector get() = requireView().findViewById(R.id.sourceProductSelector)
internal val Fragment.templatesGallery: OperationTemplatesGallery get() = requireView().findViewById(R.id.templatesGallery)
internal val Fragment.actionsGallery: GalleryItemSelector get() = requireView().findViewById(R.id.actionsGallery)
