package live.vopa.room.home.music

import live.vopa.room.databinding.RoomFragmentStageBinding

/** The stage's music renderer, created per view with the stage binding it draws on. */
class RoomHomeMusicRenderer(val binding: RoomFragmentStageBinding)
