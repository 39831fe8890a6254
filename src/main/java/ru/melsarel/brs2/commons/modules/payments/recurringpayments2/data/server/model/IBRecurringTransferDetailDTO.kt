/*
 * Transfer detail response, which uses only the shared detail fields.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model

class IBRecurringTransferDetailDTO : IBRecurringOperationDetailDTO()
