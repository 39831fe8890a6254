package ru.melsarel.brs2.feature_standard_payment.feature.presenter

/*
    Метод для обработки события успеха удаления шаблона
 */
internal fun StandardPaymentViewModel.navigateAfterTemplateRemoval() {
    // After a template is deleted the screen leaves for the payments list.
    navigateToPaymentsScreen()
}
