/*
 * Turns each EditInfoViewModel request into an object that Java can construct and pass to launch.
 * The constructor stores the view model and the arguments that request needs. invoke then calls
 * the matching suspend extension on the view model with those stored values. The scope argument of
 * invoke is never read, so the request runs in the coroutine that calls invoke.
 */
package live.vopa.me.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies EditInfoViewModel's Java code launches, as Java names them. Each runs its
 * request body (the EditInfoViewModel extensions beside this file); the completion argument is
 * unused, launch supplies its own.
 */

class `EditInfoViewModel$verifyUserSex$1`(
    private val vm: EditInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.verifyUserSexAndCollect()
}

/**
 * map holds the profile fields to send; it is stored as given and only typed when invoke runs.
 */
class `EditInfoViewModel$upDateUserInfo$1`(
    private val vm: EditInfoViewModel,
    private val map: HashMap<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Because of erasure, the cast checks only that map is a HashMap; its keys and values are
     * treated as strings without being checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = vm.updateUserInfoAndCollect(map as HashMap<String, String>)
}

/**
 * Both the country code and its display name are captured and handed to the request together.
 */
class `EditInfoViewModel$updateCountry$1`(
    private val vm: EditInfoViewModel,
    private val countryCode: String,
    private val country: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.updateCountryAndCollect(countryCode, country)
}

class `EditInfoViewModel$addPhoto$1`(
    private val vm: EditInfoViewModel,
    private val photoUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.addPhotoAndCollect(photoUrl)
}

/**
 * position is captured beside name and passed unchanged to deletePhotoAndCollect.
 */
class `EditInfoViewModel$deletePhoto$4`(
    private val vm: EditInfoViewModel,
    private val name: String,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.deletePhotoAndCollect(name, position)
}

class `EditInfoViewModel$loadCountries$1`(
    private val vm: EditInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.loadCountriesAndCollect()
}

/**
 * userId selects whose profile is loaded; getPhotoWall below captures the same kind of id for the
 * photo wall.
 */
class `EditInfoViewModel$getEditInfo$1`(
    private val vm: EditInfoViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.getEditInfoAndCollect(userId)
}

class `EditInfoViewModel$getPhotoWall$1`(
    private val vm: EditInfoViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.getPhotoWallAndCollect(userId)
}

/**
 * Unlike the other classes, isDynamic comes before vm in the constructor, so the Java caller must
 * pass it first.
 */
class `EditInfoViewModel$uploadAvatar$1`(
    private val isDynamic: Boolean,
    private val vm: EditInfoViewModel,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.uploadAvatarAndCollect(isDynamic, path)
}

/**
 * invoke hands the stored AvatarEffect to sendAvatarEffectAndTransform rather than to a collect
 * body.
 */
class `EditInfoViewModel$sendAvatarEffect$1`(
    private val vm: EditInfoViewModel,
    private val effect: AvatarEffect,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.sendAvatarEffectAndTransform(effect)
}
