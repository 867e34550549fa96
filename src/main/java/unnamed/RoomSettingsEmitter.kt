/*
 * Collects flow values in one of two modes. Mode 0 passes the record of a CounterEntry downstream
 * only when its tag and task id match key and id, and emits null otherwise. Mode 1 applies
 * room-info request states to a RoomManagerViewModel. It drops any state whose id and key no
 * longer match the model's request and room.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import live.vopa.base.bean.RoomInfoBean
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.room.settings.main.RoomManagerViewModel

class RoomSettingsEmitter(
    private val collector: Any,
    private val key: String,
    private val id: Long,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A null entry, or one for another tag or task, still emits as null, so every
                // upstream value yields exactly one downstream emit.
                val entry = value as CounterEntry?
                val it = if (entry == null || entry.tag != key || entry.taskId != id) null else entry
                (collector as FlowCollector<Any?>).emit(it?.record)
            }
            else -> {
                val it = value as State<*>
                (collector as RoomManagerViewModel).run {
                    if (
                        id != requestId ||
                        roomId != key
                    ) {
                        // 请求已经失效
                        return@run
                    }

                    when (it) {
                        is State.Loading<*> -> {
                            // Loading rebuilds the current UiState11 through UiState11.copy,
                            // passing the state's show flag.
                            updateState { current ->
                                UiState11.copy(
                                    current as UiState11, it.show, false, null, null, null, false, false, false, 254
                                )
                            }
                        }

                        is State.Success<*> -> {
                            val data = it.data as RoomInfoBean?
                            val roomInfo = data?.run {
                                // The bean's id is used only when positive, otherwise key. A
                                // missing name or playing text becomes empty and a blank cover
                                // becomes null. is_password counts only when it equals 1, while
                                // is_show counts unless it equals 0, and each of cover, name and
                                // playing gets its own status and forbid time.
                                RoomInfo(
                                    id?.takeIf { it > 0 }?.toString() ?: key,
                                    room_name ?: "",
                                    cover_picture?.takeIf { !StringUtils.isBlank(it) },
                                    playing ?: "",
                                    is_password == 1,
                                    is_show != 0,
                                    ForbidInfo(
                                        status = cover_picture_status,
                                        expireAt = cover_picture_forbid_time
                                    ),
                                    ForbidInfo(
                                        status = room_name_status,
                                        expireAt = room_name_forbid_time
                                    ),
                                    ForbidInfo(
                                        status = playing_status,
                                        expireAt = playing_forbid_time
                                    )
                                )
                            }
                            // A Success without data reports through onRoomInfoLoaded(null), the
                            // same call an error without usable text makes.
                            if (roomInfo == null) {
                                onRoomInfoLoaded(null)
                            } else {
                                updateState(DispatchingFunction(roomInfo, this, data))
                            }
                        }

                        is State.Error -> {
                            // Only an APIException with a non-blank message supplies text; every
                            // other failure passes null.
                            val message = (it.e as? APIException)?.message
                                ?.takeIf { !StringUtils.isBlank(it) }
                            onRoomInfoLoaded(message)
                        }

                        is State.Init<*> -> Unit
                    }
                }
            }
        }
    }
}
