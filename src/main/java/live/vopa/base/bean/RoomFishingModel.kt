package live.vopa.base.bean

/** One catch of the fishing game (IM pushes 5021, 5030, 5054, 8031, 8033), queued as a broadcast animation. */
class RoomFishingModel
