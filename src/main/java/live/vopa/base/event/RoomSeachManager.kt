package live.vopa.base.event

/**
 * 房间管理搜索: posted when the room settings search box starts a search; the open list
 * (silenced users, administrators) reads the keyword from its own input.
 */
class RoomSeachManager
