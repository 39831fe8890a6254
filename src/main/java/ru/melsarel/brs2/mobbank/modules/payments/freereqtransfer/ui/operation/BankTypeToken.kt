/*
 * Subclassing TypeToken keeps Bank as a full Gson type for deserializing Bank.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import com.google.gson.reflect.TypeToken

import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.Bank

internal class BankTypeToken : TypeToken<Bank>()
