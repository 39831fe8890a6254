/*
 * Screen contract for joining: base operation view plus an optional blank id.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView

interface RsCashbackView : BaseOperationView {
    val blankId: String?
}
