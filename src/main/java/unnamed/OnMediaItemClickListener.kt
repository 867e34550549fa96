package unnamed

/** Listener handed to MultimediaGridView.setOnMediaItemClickListener; setting one rebinds the cells' clicks. */
interface OnMediaItemClickListener
