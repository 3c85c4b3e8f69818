/*
 * The server's favourite addresses of the signed-in account: the list (with or without the map
 * point), adding one (answers its id), updating and deleting one (answer whether it was done).
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FavoriteAddressesApi {

    /**
     * The Boolean in the answer says whether the server removed the entry with this id.
     */
    @FormUrlEncoded
    @POST("favorite_addresses/delete")
    suspend fun deleteFavoriteAddress(
        @Field("id") id: Int
    ): ApiResult2<Boolean>

    /**
     * The flag goes out as the show_map field. The elements come back as FavoriteAddress, not the
     * FavoriteAddress2 the screens work with.
     */
    @FormUrlEncoded
    @POST("favorite_addresses/get")
    suspend fun fetchFavoriteAddresses(
        @Field("show_map") showMap: Boolean
    ): ApiResult2<List<FavoriteAddress>>

    @FormUrlEncoded
    @POST("favorite_addresses/add")
    suspend fun insertFavoriteAddress(
        @Field("title") title: String,
        @Field("name") name: String,
        @Field("last_digits") lastDigits: String,
        @Field("subtitle") subtitle: String,
        @Field("mask") mask: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("comment") comment: String,
        @Field("type") type: String?,
        @Field("query_type") queryType: String,
        @Field("all_count") allCount: String,
        @Field("organization_count") organizationCount: String
    ): ApiResult2<Int>

    /**
     * Takes the same fields as insertFavoriteAddress, plus the id of the entry to change. The
     * Boolean says whether it was updated.
     */
    @FormUrlEncoded
    @POST("favorite_addresses/update")
    suspend fun updateFavoriteAddress(
        @Field("title") title: String,
        @Field("name") name: String,
        @Field("last_digits") lastDigits: String,
        @Field("subtitle") subtitle: String,
        @Field("mask") mask: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("comment") comment: String,
        @Field("type") type: String?,
        @Field("query_type") queryType: String,
        @Field("id") id: Int,
        @Field("all_count") allCount: String,
        @Field("organization_count") organizationCount: String
    ): ApiResult2<Boolean>
}
