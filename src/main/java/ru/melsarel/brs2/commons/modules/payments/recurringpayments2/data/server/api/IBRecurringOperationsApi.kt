/*
 * Retrofit declarations for recurring operations. Every call targets index.php, and the server
 * operation is chosen by an action query parameter with a fixed default. Listing, transaction
 * history and payment or transfer detail are single requests that each return an RxJava Single.
 * Cancel and create both run in two steps: a prepare call starts the operation, and an execute
 * call sends a transactionId with an apin or otp code to finish it.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model.IBRecurringOperationDto
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model.IBRecurringOperationTransactionDTO
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model.IBRecurringPaymentDetailDTO
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model.IBRecurringTransferDetailDTO

import rx.Single

interface IBRecurringOperationsApi {

   /**
    * Takes no filter; the default action alone selects the list, which comes back wrapped in
    * ItemList.
    */
   @GET("index.php")
   fun loadOperations(
         @Query("action") action: String = "IBRegularOperationList"
   ): Single<ItemList<IBRecurringOperationDto>>

   /**
    * First cancel step. The id goes in the form body while action stays in the query string;
    * FormUrlEncoded requires at least one Field.
    */
   @FormUrlEncoded
   @POST("index.php")
   fun cancelRecurringOperationPrepare(
         @Field("id") id: String,
         @Query("action") action: String = "IBRegularOperationCancelPrepare"
   ): Single<BankOperationDTO>


   /**
    * Second cancel step. Retrofit leaves out a Field whose value is null, so a caller can send
    * only the apin or only the otp code it has.
    */
   @FormUrlEncoded
   @POST("index.php")
   fun cancelRecurringOperationExecute(
         @Field("apin") apin: String?,
         @Field("otp") confirmCode: String?,
         @Field("transactionId") transactionId: String,
         @Query("action") action: String = "IBRegularOperationCancel"
   ): Single<BankOperationDTO>

   /**
    * The transactionId argument is sent as the form field id, the same field name the detail calls
    * use.
    */
   @FormUrlEncoded
   @POST("index.php")
   fun loadTransactions(
         @Field("id") transactionId: String,
         @Query("action") action: String = "IBRegularOperationTransactions"
   ): Single<ItemList<IBRecurringOperationTransactionDTO>>

   /**
    * The payment and transfer detail calls take the same id field and differ only in action and
    * response type.
    */
   @FormUrlEncoded
   @POST("index.php")
   fun loadPaymentDetail(
         @Field("id") id: String,
         @Query("action") action: String = "IBRegularOperationPaymentDetail"
   ): Single<IBRecurringPaymentDetailDTO>

   @FormUrlEncoded
   @POST("index.php")
   fun loadTransferDetail(
         @Field("id") id: String,
         @Query("action") action: String = "IBRegularOperationTransferDetail"
   ): Single<IBRecurringTransferDetailDTO>


   /**
    * Create also runs in two steps; a null endDate (no end), documentId or templateId is left out
    * of the request.
    */
   @FormUrlEncoded
   @POST("index.php")
   fun createRecurringOperationPrepare(
         @Field("title") title: String,
         @Field("startDate") startDate: String,
         @Field("endDate") endDate: String?,
         @Field("period") period: String,
         @Field("document") document: String,
         @Field("documentId") documentId: String?,
         @Field("templateId") templateId: String?,
         @Query("action") action: String = "IBRegularOperationCreatePrepare"
   ): Single<BankOperation>

   /**
    * Second create step. Unlike the cancel steps, both create steps return BankOperation rather
    * than BankOperationDTO.
    */
   @FormUrlEncoded
   @POST("index.php")
   fun createRecurringOperationExecute(
         @Field("apin") apin: String?,
         @Field("otp") confirmCode: String?,
         @Field("transactionId") transactionId: String,
         @Query("action") action: String = "IBRegularOperationCreate"
   ): Single<BankOperation>

}
