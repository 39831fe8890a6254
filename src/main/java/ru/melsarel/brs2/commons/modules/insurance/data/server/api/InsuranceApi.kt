/*
 * Declares the Retrofit calls for the travel insurance backend as rx Singles of DTOs or ItemList
 * wrappers. Every call targets index.php and picks the server action through an "r" query
 * parameter. Each method gives that parameter a default route string, so callers normally leave it
 * out. All methods except loadPolicyHolder are form-encoded POSTs. The two country list methods
 * share one route and differ only in the default isCitizenship flag.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.api

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue
import ru.melsarel.brs2.commons.modules.insurance.data.server.model.CitizenshipCountryDTO
import ru.melsarel.brs2.commons.modules.insurance.data.server.model.ExtendendBankOperationDTO
import ru.melsarel.brs2.commons.modules.insurance.data.server.model.TravelInsuranceCountryDTO
import ru.melsarel.brs2.commons.modules.insurance.data.server.model.TravelInsuranceOptionSetDTO
import ru.melsarel.brs2.commons.modules.insurance.data.server.model.TravelInsurancePolicyHolderDTO
import rx.Single

interface InsuranceApi {

    /**
     * Eight FieldMaps are flattened into one body alongside the named fields. A key present in two
     * maps, or matching a named field such as "currency", is sent twice. With coverage = null and
     * tripDuration = 10, the body carries tripDuration=10 and no coverage field at all.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun calculateCost(@Field("insuranceId") insuranceId: String,
                      @Field("startDate") startDate: String,
                      @Field("finishDate") finishDate: String?,
                      @Field("planType") planType: String,
                      @Field("tripDuration") tripDuration: Int?,
                      @Field("coverage") coverage: Long?,
                      @Field("currency") currency: String,
                      @Field("email") email: String,
                      @FieldMap options: Map<String, String>,
                      @FieldMap customers: Map<String, String>,
                      @FieldMap patientCovidNewZeelandAllianz: Map<String, String>,
                      @FieldMap sixdegreesOption: Map<String, String>,
                      @FieldMap medexpertOption: Map<String, String>,
                      @FieldMap uniqueCoverage: Map<String, String>,
                      @FieldMap uniqueOption: Map<String, String>,
                      @FieldMap uniqueTerritory: Map<String, String>,
                      @Query("r") route: String = "insurance/travelInsurance/calculatePolicy"):
            Single<SingleValue>

    /**
     * Same route as loadCitizenshipCountries. The default isCitizenship=false is encoded as the
     * text "false", which is the only difference between the two requests.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadTravelInsuranceCountries(@Field("insuranceId") insuranceId: String,
                                     @Field("isCitizenship") isCitizenship: Boolean = false,
                                     @Query("r") route: String = "insurance/travelInsurance/countryList"):
            Single<ItemList<TravelInsuranceCountryDTO>>

    /**
     * Identical to loadTravelInsuranceCountries except that isCitizenship defaults to true. Only
     * the DTO type the response is parsed into differs.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadCitizenshipCountries(@Field("insuranceId") insuranceId: String,
                                 @Field("isCitizenship") isCitizenship: Boolean = true,
                                 @Query("r") route: String = "insurance/travelInsurance/countryList"):
            Single<ItemList<CitizenshipCountryDTO>>

    /**
     * The only GET here, so it sends no form body, just the "r" query.
     */
    @GET("index.php")
    fun loadPolicyHolder(@Query("r") route: String = "insurance/travelInsurance/getPolicyHolder") :
            Single<TravelInsurancePolicyHolderDTO>

    /**
     * The coverage goes out as "insuranceCoverage", unlike the "coverage" field in calculateCost
     * and prepare. When tripDuration is null, that field is omitted.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadTravelInsuranceOptionSet(@Field("insuranceCoverage") insuranceCoverage: Long,
                                     @Field("planType") planType: String,
                                     @Field("tripDuration") tripDuration: Int?,
                                     @Query("r") route: String = "insurance/travelInsurance/optionList"):
            Single<ItemList<TravelInsuranceOptionSetDTO>>

    /**
     * The extra map holds whatever additional fields the caller builds. It is merged flat into the
     * body next to planType and currency.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadTravelInsuranceCoverageValues(@Field("planType") planType: String,
                                          @Field("currency") currency: String,
                                          @FieldMap extra: Map<String, String>,
                                          @Query("r") route: String = "insurance/travelInsurance/getPossibleCoverage"):
            Single<ItemList<Long>>

    /**
     * The body matches calculateCost's with these changes: it adds idBlank, replaces email with
     * holderEmail and holderPhone, and adds needDocument. targetedOfferId defaults to null, so
     * that field is absent unless a caller supplies it. The same duplicate-key behaviour across
     * the FieldMaps applies.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepare(@Field("idBlank") idBlank: String,
                @Field("insuranceId") insuranceId: String,
                @Field("startDate") startDate: String,
                @Field("finishDate") finishDate: String?,
                @Field("planType") planType: String,
                @Field("tripDuration") tripDuration: Int?,
                @Field("coverage") coverage: Long?,
                @Field("currency") currency: String,
                @Field("holderEmail") holderEmail: String,
                @Field("holderPhone") holderPhone: String,
                @FieldMap options: Map<String, String>,
                @FieldMap customers: Map<String, String>,
                @FieldMap patientCovidNewZeelandAllianz: Map<String, String>,
                @FieldMap sixdegreesOption: Map<String, String>,
                @FieldMap medexpertOption: Map<String, String>,
                @FieldMap uniqueCoverage: Map<String, String>,
                @FieldMap uniqueOption: Map<String, String>,
                @FieldMap uniqueTerritory: Map<String, String>,
                @Field("needDocument") needDocument: Boolean,
                @Field("targetedOfferId") targetedOfferId: String? = null,
                @Query("r") route: String = "insurance/travelInsurance/payPolicyPrepare"):
        Single<ExtendendBankOperationDTO>

    /**
     * apin and otp are both nullable, and each is left out of the body when null. needDocument has
     * a default, so it is always sent, as "false" unless overridden. transactionId is required.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun execute(@Field("apin") apin: String?,
                @Field("otp") otp: String?,
                @Field("transactionId") transactionId: String,
                @Field("needDocument") needDocument: Boolean = false,
                @Query("r") route: String = "insurance/travelInsurance/payPolicyExecute"):
            Single<ExtendendBankOperationDTO>

    /**
     * The amount is sent as a whole Long. Its unit is whatever the caller passes in.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getFee(@Field("idBlank") idBlank: String,
               @Field("amount") amount: Long,
               @Field("currency") currency: String,
               @Query("r") route: String = "insurance/travelInsurance/feeGet"): Single<FeeDTO>

    /**
     * Both fields are required non-null strings, so every request carries policyId and email.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun sendPolicy(@Field("policyId") policyId: String,
                   @Field("email") email: String,
                   @Query("r") route: String = "insurance/travelInsurance/sendPolicy"):
            Single<ServerResult>

}
