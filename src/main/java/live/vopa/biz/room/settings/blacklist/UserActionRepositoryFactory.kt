package live.vopa.biz.room.settings.blacklist

import live.vopa.biz.common.user.DefaultUserActionRepository

/** Where the room blacklist and the profile get the user-action repository (follow, blacklists). */
object UserActionRepositoryFactory {
    fun provideDefaultUserActionRepository(): DefaultUserActionRepository = DefaultUserActionRepository()
}
