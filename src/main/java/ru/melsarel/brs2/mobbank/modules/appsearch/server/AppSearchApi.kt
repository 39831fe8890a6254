package ru.melsarel.brs2.mobbank.modules.appsearch.server

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface AppSearchApi {
  /**
   * query - строка поиска
   * latitude и longitude - координаты, если они недоступны, то передаём null
   * mode (опциональный параметр) - по умолчанию 0
   * templateThrough - по умолчанию 1
   * action - по умолчанию "ISearch"
   */
  @FormUrlEncoded
  @POST("index.php")
  fun appSearch(@Field("query") query: String,
                @Field("latitude") latitude: Double?,
                @Field("longitude") longitude: Double?,
                @Field("mode") mode: Int = 0,
                @Field("templateThrough") templateThrough: Int = 1,
                @Query("action") action: String = "ISearch"): Observable<ResponseBody>

  companion object
}
