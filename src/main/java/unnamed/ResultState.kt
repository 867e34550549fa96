package unnamed

/**
 * The outcome of saving a room's mic seat count (RoomMicSeatSettingsRepository.saveSeatCount):
 * [SuccessResult] with the seat count now in force, [FailureResult] with the error, or
 * [SkippedResult] when the user left the room or its session changed meanwhile.
 */
interface ResultState

abstract class DataResult : ResultState

object SkippedResult : ResultState
