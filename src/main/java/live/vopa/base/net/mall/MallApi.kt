/*
 * Declares the Retrofit endpoints for the personal mall and related social lists: banners, home
 * data, categories, product listing, detail and search, balance, wishlist, sharing, purchase and
 * the backpack with its use and down actions. GET and DELETE calls carry arguments as query
 * parameters, while the FormUrlEncoded POSTs send fields in the form body. Every call is a suspend
 * function returning Response around NewBaseModel, so non-2xx statuses come back as values, while
 * I/O failures still throw.
 */
package live.vopa.base.net.mall

import live.vopa.base.bean.AddWishResp
import live.vopa.base.bean.BackpackBean
import live.vopa.base.bean.BuyProductBean
import live.vopa.base.bean.CategoryBean
import live.vopa.base.bean.rank.FriendsBean
import live.vopa.base.bean.HomeBean
import live.vopa.base.bean.MallCategoryBean
import live.vopa.base.bean.NewsBannerBean
import live.vopa.base.bean.ProductBean
import live.vopa.base.bean.ProductDetailBean
import live.vopa.base.bean.SearchMallBean
import live.vopa.base.bean.UpProductBean
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MallApi {

    /**
     * Paths start with a slash, so Retrofit resolves them against the host root of baseRetrofit's
     * URL, dropping any path segment in that base URL.
     */
    @GET("/api/index/banners")
    suspend fun getHomeBanners(@Query("category_id")categoryId: Int): Response<NewBaseModel<List<NewsBannerBean>>>

    /**
     * All four parameters are nullable, and Retrofit leaves out a query parameter whose value is
     * null, so passing nulls sends the bare path.
     */
    @GET("/api/personal/mall/product/home")
    suspend fun getHome(
        @Query("banner_limit")banner_limit:String?,
        @Query("shop_limit")shop_limit:String?,
        @Query("start_time")start_time:String?,
        @Query("end_time")end_time:String?,
    ): Response<NewBaseModel<HomeBean>>

    @GET("/api/personal/mall/categories")
    suspend fun getCategories(
        @Query("type")type:String,
        @Query("parent_id")parent_id:String
    ):Response<NewBaseModel<List<CategoryBean>>>

    /**
     * Same path and parameters as getCategories; only the expected body differs, one
     * MallCategoryBean here versus a list of CategoryBean there.
     */
    @GET("/api/personal/mall/categories")
    suspend fun getBackPackCategories(
        @Query("type")type:String,
        @Query("parent_id")parent_id:String
    ):Response<NewBaseModel<MallCategoryBean>>


    /**
     * Paging values travel as strings here, unlike the Int page of the friend, fans and follow
     * lists below.
     */
    @GET("/api/personal/mall/product/list")
    suspend fun getProductList(
        @Query("category_id")category_id:String,
        @Query("per_page")per_page:String,
        @Query("page")page:String,
        @Query("parent_category_id")parent_category_id:String
    ):Response<NewBaseModel<ProductBean>>

    @GET("/api/user/friend")
    suspend fun friendList(
        @Query("page")page:Int
    ):Response<NewBaseModel<FriendsBean>>

    @GET("/api/user/fans")
    suspend fun fansList(
        @Query("page")page:Int
    ):Response<NewBaseModel<FriendsBean>>

    @GET("/api/user/follow")
    suspend fun followList(
        @Query("page")page:Int
    ):Response<NewBaseModel<FriendsBean>>

    /**
     * The three search calls mirror the three list calls above but take a keyword instead of a
     * page.
     */
    @GET("/api/user/search/friend")
    suspend fun searchFriend(
        @Query("keyword")keyword:String
    ):Response<NewBaseModel<FriendsBean>>
    @GET("/api/user/search/fans")
    suspend fun searchFans(
        @Query("keyword")keyword:String
    ):Response<NewBaseModel<FriendsBean>>
    @GET("/api/user/search/follow")
    suspend fun searchFollow(
        @Query("keyword")keyword:String
    ):Response<NewBaseModel<FriendsBean>>

    @GET("/api/personal/mall/product/detail")
    suspend fun getProductDetail(
        @Query("id")id:String,
        @Query("parent_category_id")parent_category_id:String,
        @Query("user_id")userId:String
    ):Response<NewBaseModel<ProductDetailBean>>

    @GET("/api/personal/mall/product/search")
    suspend fun searchMall(
        @Query("search")search:String
    ):Response<NewBaseModel<SearchMallBean>>

    /**
     * Shares its path with searchMall but adds paging and decodes into ProductBean rather than
     * SearchMallBean.
     */
    @GET("/api/personal/mall/product/search")
    suspend fun searchProduct(
        @Query("search")search:String,
        @Query("per_page")per_page:String,
        @Query("page")page:String
    ):Response<NewBaseModel<ProductBean>>

    @GET("/api/account/balance")
    suspend fun getBalance():Response<NewBaseModel<String>>

    @FormUrlEncoded
    @POST("/api/personal/mall/wishlist")
    suspend fun addWishList(
        @Field("product_id")product_id:String,
        @Field("price_id")price_id:String
    ):Response<NewBaseModel<AddWishResp>>

    /**
     * A single string is sent as product_ids; how several ids are joined is left to the caller.
     */
    @DELETE("/api/personal/mall/wishlist")
    suspend fun deleteWish(@Query("product_ids")productIds:String):Response<NewBaseModel<String>>

    @FormUrlEncoded
    @POST("/api/micro_blog/create")
    suspend fun share2Trend(@Field("wish_id")id:String,@Field("type")type:Int):Response<NewBaseModel<Any>>

    /**
     * product_num is nullable, and Retrofit skips a null field, so the body then has no
     * product_num entry. request_id is supplied by MallRepository.buyProduct.
     */
    @FormUrlEncoded
    @POST("/api/personal/mall/buy")
    suspend fun buyProduct(
        @Field("product_id")product_id:String,
        @Field("price_id")price_id:String,
        @Field("friend_id")friend_id:String,
        @Field("product_num")product_num:Int?,
        @Field("request_id")request_id:String,
    ):Response<NewBaseModel<BuyProductBean>>

    @GET("/api/personal/mall/product/backpack")
    suspend fun getBackpack(
        @Query("category_id")category_id:String,
        @Query("state")state:String
    ):Response<NewBaseModel<List<BackpackBean>>>

    /**
     * useProduct and downProduct both take only an id; they differ in path and in the decoded body
     * type.
     */
    @FormUrlEncoded
    @POST("/api/personal/mall/useProduct")
    suspend fun upProduct(
        @Field("id")id:String,
    ):Response<NewBaseModel<UpProductBean>>

    @FormUrlEncoded
    @POST("/api/personal/mall/downProduct")
    suspend fun downProduct(
        @Field("id")id:String,
    ):Response<NewBaseModel<String>>
}
