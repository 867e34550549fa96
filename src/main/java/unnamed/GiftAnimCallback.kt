package unnamed

/** What a SmallGiftAnimView reports to: the layout hosting its rows (SmallGiftAnimLayout). */
interface GiftAnimCallback
