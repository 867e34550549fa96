/*
 * Exposes each DynamicApi call as a suspend function that returns a Flow of BaseResource. Every
 * method builds an anonymous NetworkBoundRepository whose fetchFromRemote makes one request with
 * the method's captured arguments, then returns its asFlow() result. Page sizes are fixed here
 * rather than by callers: 20 for the feed and recommendations, 10 for the like list.
 */
package live.vopa.base.net.dynamic

import kotlinx.coroutines.flow.Flow
import live.vopa.base.bean.CommentListResp
import live.vopa.base.bean.Dynamic
import live.vopa.base.bean.DynamicLikeListResp
import live.vopa.base.bean.DynamicListResp
import live.vopa.base.bean.FriendBean
import live.vopa.base.bean.FriendListResp
import live.vopa.base.bean.Publish
import live.vopa.base.bean.SearchFriendResp
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.BaseResource
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import retrofit2.Response

class DynamicRepository {
    /**
     * One DynamicApi instance, created from the shared base Retrofit, serves every method in this
     * class.
     */
    private val api = RetrofitManager.baseRetrofit.create(DynamicApi::class.java)


    suspend fun getDynamicList(type: String, page: Int): Flow<BaseResource<DynamicListResp>> {
        return object :
            NetworkBoundRepository<DynamicListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<DynamicListResp>> {
                // Page size is fixed at 20, so getDynamicList("x", 3) requests
                // /api/dynamic?type=x&page=3&per_page=20.
                return api.getDynamicList(type, page, 20)
            }

        }.asFlow()
    }


    //搜索好友
    suspend fun searchFriend(keyword: String): Flow<BaseResource<SearchFriendResp>> {
        return object :
            NetworkBoundRepository<SearchFriendResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<SearchFriendResp>> {
                // The keyword is passed unchanged, and Retrofit URL-encodes it as the keyword
                // query value.
                return api.searchFriend(keyword)
            }

        }.asFlow()
    }


    //发布动态
    suspend fun publishDynamic(publish: Publish): Flow<BaseResource<Any>> {
        return object :
            NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // The whole Publish object becomes the request body; none of its fields are
                // checked here.
                return api.publishDynamic(publish)
            }

        }.asFlow()
    }

    //关注
    suspend fun dynamicFollow(id: Int): Flow<BaseResource<Any>> {
        return object :
            NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // id fills the path, so following and unfollowing the same id hit the same URL,
                // with POST and DELETE respectively.
                return api.dynamicFollow(id)
            }
        }.asFlow()
    }

    //取消关注
    suspend fun dynamicUnFollow(id: Int) =
        object : NetworkBoundRepository<Any>() {
            // Here the enclosing function's return type is inferred from asFlow(), unlike the
            // explicitly typed dynamicFollow.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.dynamicUnFollow(id)
            }
        }.asFlow()

    //点赞
    suspend fun dynamicLike(id: Int): Flow<BaseResource<Any>> {
        return object :
            NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Like and unlike share /api/dynamic/{id}/like and differ only in the HTTP method.
                return api.dynamicLike(id)
            }
        }.asFlow()
    }

    //取消点赞
    suspend fun dynamicUnLike(id: Int) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.dynamicUnLike(id)
            }
        }.asFlow()


    //回复
    suspend fun dynamicReply(
        id: Int, user_id: String, parent_reply_id: String,
        reply_to_id: String, context: String
    ): Flow<BaseResource<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Arguments are forwarded in order to matching form fields. parent_reply_id and
                // reply_to_id are both String, so the compiler cannot catch them being swapped.
                return api.dynamicReply(id, user_id, parent_reply_id, reply_to_id, context)
            }

        }.asFlow()
    }

    //推荐用户
    suspend fun recommendUser(page: Int): Flow<BaseResource<List<UserHomeResp>>> {
        return object : NetworkBoundRepository<List<UserHomeResp>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<UserHomeResp>>> {
                // Page size is fixed at 20 and sent as the size query, not per_page.
                return api.recommendUser(page, 20)
            }
        }.asFlow()
    }

    //点赞(回复)
    suspend fun dynamicReplyLike(reply_to_id: Int?): Flow<BaseResource<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // The reply id goes into /api/dynamic/reply/{id}/like, which is a different path
                // from the like on a dynamic.
                return api.dynamicReplyLike(reply_to_id)
            }
        }.asFlow()
    }

    //动态详情
    suspend fun dynamicDetail(id: Int): Flow<BaseResource<Dynamic>> {
        return object : NetworkBoundRepository<Dynamic>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Dynamic>> {
                return api.dynamicDetail(id)
            }
        }.asFlow()
    }

    //动态评论列表
    suspend fun dynamicList(id: Int, p: Int): Flow<BaseResource<CommentListResp>> {
        return object :
            NetworkBoundRepository<CommentListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<CommentListResp>> {
                // Fetches a page of comments for dynamic id, where p is the page number; no page
                // size is sent.
                return api.dynamicList(id, p)
            }

        }.asFlow()
    }

    //删除内容
    suspend fun deleteDynamic(id: Int): Flow<BaseResource<Any>> {
        return object :
            NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // DELETE on /api/dynamic/{id}. The body type is Any, so callers get no typed
                // payload back.
                return api.deleteDynamic(id)
            }

        }.asFlow()
    }

    //好友列表
    suspend fun friendList(page: Int): Flow<BaseResource<FriendListResp>> {
        return object :
            NetworkBoundRepository<FriendListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendListResp>> {
                // Fetches one page of the friend list; no page size is sent.
                return api.friendList(page)
            }

        }.asFlow()
    }

    //搜索邀请好友搜索自己的好友
    suspend fun searchInviteMyFriend(keyword: String) = object : NetworkBoundRepository<FriendBean>() {
        // Same request as searchFriend, but parsed as FriendBean; the return type is inferred from
        // asFlow().
        override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendBean>> = api.searchInviteMyFriend(keyword)
    }.asFlow()

    //动态点赞列表
    suspend fun getDynamicLikeList(id: Int, page: Int) = object : NetworkBoundRepository<DynamicLikeListResp>() {
        // Like-list page with per_page fixed at 10, so page 2 of id 7 requests
        // /api/dynamic/7/likelist?page=2&per_page=10.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<DynamicLikeListResp>> = api.getDynamicLikeList(
            id,
            page, 10
        )
    }.asFlow()

    /**
     * This user_id overload sends no per_page, so unlike the two-argument getDynamicList the page
     * size is not fixed here.
     */
    suspend fun getDynamicList(type: String, page: Int, user_id: String): Flow<BaseResource<DynamicListResp>> {
        return object :
            NetworkBoundRepository<DynamicListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<DynamicListResp>> {
                return api.getDynamicList(type, page, user_id)
            }

        }.asFlow()
    }


}
