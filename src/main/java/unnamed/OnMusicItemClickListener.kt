package unnamed

/**
 * The music window's owner-side listener. The window only needs to reach its owner through it
 * (see MusicView.handleClick): it carries no callbacks of its own.
 */
interface OnMusicItemClickListener
