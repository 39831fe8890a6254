/*
 * Only turns off the full-screen loading indicator; the value argument is never read.
 */
package ru.melsarel.brs2.featureMain.presenter

private class HandleApprovedCheckoutCreditOrderStep(
    private val model: MyBankNewViewModel
) {
    suspend operator fun invoke(value: Any) {
        model.updateShowFullScreenLoading(false)
    }
}
