/*
 * Retrofit suspend calls that fetch a category list, save a selection of category ids and fetch
 * the full category list.
 */
package app.api

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuickEntranceBean

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CategoryApi: ApiServiceBase {
    @GET("/catecustom/app/cateData")
    suspend fun getCateData(): BaseModel<java.util.ArrayList<QuickEntranceBean>>

    /**
     * The ids go in the query string, not in a request body.
     */
    @POST("/catecustom/app/setCateData")
    suspend fun setCateData(@Query("cateIds") ids: String): BaseModel<String>

    @POST("/catecustom/app/cateAll")
    suspend fun getAllCates(): BaseModel<java.util.ArrayList<QuickEntranceBean>>
}
