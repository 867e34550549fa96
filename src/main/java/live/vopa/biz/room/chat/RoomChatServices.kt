package live.vopa.biz.room.chat

import unnamed.RoomApis

/** The room chat services (RoomChatApi) on the app host's Retrofit. */
internal fun <T> createService(api: Class<T>): T = RoomApis.createApiWithDefaults(api)
