package unnamed

/** Image loader handed to MultimediaGridView.setImageLoader; setting one rebuilds the cells. */
interface ImageLoader3
