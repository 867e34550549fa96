/*
 * Gives each of UserInfoViewModel's request coroutines a class of its own. Every class captures
 * its view model and arguments in a lambda that calls one collect* helper. The shared base runs
 * that lambda when it is invoked with a scope and a continuation. The trailing continuation
 * parameter of each constructor is not kept. The file-level suppression covers the backtick class
 * names and the unchecked cast in the base.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package live.vopa.room.profile.vm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine bodies UserInfoViewModel's request methods launch: each runs one request of the
 * card (through the collect* helpers of this package) until its flow completes.
 */
abstract class UserInfoViewModelBody(private val body: suspend CoroutineScope.() -> Unit) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * On the JVM a suspend lambda with a receiver is also a Function2 of receiver and
     * continuation. The cast lets the body run with the given scope and continuation, and whatever
     * it returns, a suspension marker included, goes back to the caller.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/**
 * Unlike the other seat-down bodies, this one also passes a session id to its helper.
 */
class `UserInfoViewModel$baoDownWheat$1`(vm: UserInfoViewModel, roomId: String, userId: String, sessionId: String, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectBaoDownWheat(roomId, userId, sessionId) })

class `UserInfoViewModel$changeMyWheat$1`(vm: UserInfoViewModel, roomId: String, userId: String, wheatIndex: String, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectChangeMyWheat(roomId, userId, wheatIndex) })

class `UserInfoViewModel$downSingerWheatNew$1`(vm: UserInfoViewModel, roomId: String, userId: String, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectDownSingerWheatNew(roomId, userId) })

class `UserInfoViewModel$downUserWheat$1`(vm: UserInfoViewModel, roomId: String, userId: String, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectDownUserWheat(roomId, userId) })

class `UserInfoViewModel$follow$1`(vm: UserInfoViewModel, userId: String, type: Int, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectFollow(userId, type) })

class `UserInfoViewModel$friendList$1`(vm: UserInfoViewModel, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectFriendList() })

class `UserInfoViewModel$getRoomUserInfo$1`(vm: UserInfoViewModel, roomId: String, userId: String, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectRoomUserInfo(roomId, userId) })

class `UserInfoViewModel$kickOut$1`(vm: UserInfoViewModel, roomId: String, userId: String, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectKickOut(roomId, userId) })

/**
 * duration may be null and reaches collectRoomUserShutUp as is.
 */
class `UserInfoViewModel$roomUserShutUp$1`(vm: UserInfoViewModel, roomId: String, userId: String, duration: Int?, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectRoomUserShutUp(roomId, userId, duration) })

class `UserInfoViewModel$searchMyFriend$1`(vm: UserInfoViewModel, keyword: String, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectSearchMyFriend(keyword) })

class `UserInfoViewModel$setRoomBanned$1`(vm: UserInfoViewModel, roomId: String, userId: String, type: Int, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectSetRoomBanned(roomId, userId, type) })

class `UserInfoViewModel$userShareUserRoom$1`(vm: UserInfoViewModel, userId: String, c: Continuation<*>?) :
    UserInfoViewModelBody({ vm.collectUserShareUserRoom(userId) })
