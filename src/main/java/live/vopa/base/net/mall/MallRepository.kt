/*
 * Exposes each MallApi endpoint as a suspend function that builds an anonymous
 * NetworkBoundRepository subclass and returns what its asFlow() yields. The subclass overrides
 * only fetchFromRemote, which forwards the captured arguments to the shared api proxy, so building
 * the object sends no request by itself. Every wrapper here constructs the base with no arguments,
 * where LoginRepository passes false. buyProduct is the one method that adds data of its own, a
 * request id.
 */
package live.vopa.base.net.mall

import java.util.UUID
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
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import retrofit2.Response

class MallRepository {
    /**
     * One Retrofit proxy per MallRepository instance, created eagerly from the shared baseRetrofit
     * and reused by every wrapper below.
     */
    private val api: MallApi = RetrofitManager.baseRetrofit.create(MallApi::class.java)


    /**
     * categoryId is captured by the anonymous object and sent as category_id each time
     * fetchFromRemote runs.
     */
    suspend fun getHomeBanners(categoryId:Int) = object : NetworkBoundRepository<List<NewsBannerBean>>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<List<NewsBannerBean>>> {
            return api.getHomeBanners(categoryId)
        }

    }.asFlow()



    suspend fun getHome() = object : NetworkBoundRepository<HomeBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<HomeBean>> {
            // All four home query parameters are passed as null, which Retrofit omits, so the
            // request carries none of banner_limit, shop_limit, start_time or end_time.
            return api.getHome(null, null, null, null)
        }

    }.asFlow()

    /**
     * Returns a list of CategoryBean, while getBackPackCategories below hits the same endpoint
     * with the same arguments but expects one MallCategoryBean.
     */
    suspend fun getCategories(
        type:String,
        parent_id:String
    )= object : NetworkBoundRepository<List<CategoryBean>>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<List<CategoryBean>>> {
            return api.getCategories(type,parent_id)
        }
    }.asFlow()

    suspend fun getBackPackCategories(
        type:String,
        parent_id:String
    )= object : NetworkBoundRepository<MallCategoryBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<MallCategoryBean>> {
            return api.getBackPackCategories(type,parent_id)
        }
    }.asFlow()

    /**
     * All four paging and filter values stay strings and are forwarded unchanged; page and
     * per_page are not checked here.
     */
    suspend fun getProductList(
        category_id:String,
        per_page:String,
        page:String,
        parent_category_id:String
    )= object : NetworkBoundRepository<ProductBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<ProductBean>> {
            return api.getProductList(category_id,per_page,page,parent_category_id)
        }
    }.asFlow()


    /**
     * friendList, fansList and followList differ only in the endpoint; each call builds a fresh
     * wrapper for its page, so page 2 gets its own object separate from page 1.
     */
    suspend fun friendList(
        page:Int
    )= object : NetworkBoundRepository<FriendsBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> {
            return api.friendList(page)
        }
    }.asFlow()

    suspend fun fansList(
        page:Int
    )= object : NetworkBoundRepository<FriendsBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> {
            return api.fansList(page)
        }
    }.asFlow()


    suspend fun followList(
        page:Int
    )= object : NetworkBoundRepository<FriendsBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> {
            return api.followList(page)
        }
    }.asFlow()


    suspend fun searchFriend(
        keyword:String
    )= object : NetworkBoundRepository<FriendsBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> {
            return api.searchFriend(keyword)
        }
    }.asFlow()


    suspend fun searchFans(
        keyword:String
    )= object : NetworkBoundRepository<FriendsBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> {
            return api.searchFans(keyword)
        }
    }.asFlow()

    suspend fun searchFollow(
        keyword:String
    )= object : NetworkBoundRepository<FriendsBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> {
            return api.searchFollow(keyword)
        }
    }.asFlow()

    suspend fun getProductDetail(
        id:String,
        parent_category_id:String,
        userId:String
    )= object : NetworkBoundRepository<ProductDetailBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<ProductDetailBean>> {
            return api.getProductDetail(id,parent_category_id,userId)
        }
    }.asFlow()

    suspend fun searchMall(
        search:String
    )= object : NetworkBoundRepository<SearchMallBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<SearchMallBean>> {
            return api.searchMall(search)
        }
    }.asFlow()

    suspend fun searchProduct(
        search:String,
        per_page:String,
        page:String
    )= object : NetworkBoundRepository<ProductBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<ProductBean>> {
            return api.searchProduct(search,per_page,page)
        }
    }.asFlow()

    /**
     * The balance is decoded as a plain String inside NewBaseModel, not as a number.
     */
    suspend fun getBalance()  = object : NetworkBoundRepository<String>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> {
            return api.getBalance()
        }
    }.asFlow()

    suspend fun addWishList(product_id:String,price_id:String)   = object : NetworkBoundRepository<AddWishResp>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<AddWishResp>> {
            return api.addWishList(product_id,price_id)
        }
    }.asFlow()

    /**
     * productIds is forwarded as one string; several ids must already be combined by the caller.
     */
    suspend fun deleteWish(productIds:String)   = object : NetworkBoundRepository<String>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> {
            return api.deleteWish(productIds)
        }
    }.asFlow()

    /**
     * id is sent as the wish_id form field, with type as an Int field.
     */
    suspend fun share2Trend(id:String,type:Int)   = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
            return api.share2Trend(id,type)
        }
    }.asFlow()

    /**
     * Uses run so the request id can be computed before the wrapper is built while the block still
     * returns the asFlow() result.
     */
    suspend fun buyProduct(
        product_id:String,
        price_id:String,
        friend_id:String,
        product_num:Int?,
    ) = run {
        // a fresh id for every purchase request
        val request_id = UUID.randomUUID().toString()

        // request_id is captured once per buyProduct call, so if fetchFromRemote runs more than
        // once on this object, every run sends the same id.
        object : NetworkBoundRepository<BuyProductBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<BuyProductBean>> {
                return api.buyProduct(product_id,price_id,friend_id,product_num,request_id)
            }
        }.asFlow()
    }

    /**
     * category_id and state are both strings passed straight through as query parameters; the
     * result is a list of BackpackBean.
     */
    suspend fun getBackpack(
        category_id:String,
        state:String
        )=object : NetworkBoundRepository<List<BackpackBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<BackpackBean>>> {
                return api.getBackpack(category_id,state)
            }
        }.asFlow()


    /**
     * upProduct and downProduct take the same kind of id but decode different bodies:
     * UpProductBean versus a plain String.
     */
    suspend fun upProduct(
        id:String
    )=object : NetworkBoundRepository<UpProductBean>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<UpProductBean>> {
            return api.upProduct(id)
        }
    }.asFlow()

    suspend fun downProduct(
        id:String
    )=object : NetworkBoundRepository<String>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> {
            return api.downProduct(id)
        }
    }.asFlow()
}
