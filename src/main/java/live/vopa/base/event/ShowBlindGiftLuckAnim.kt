package live.vopa.base.event

/**
 * Posted on the event bus when a lucky gift's effect starts playing (NewGiftAnimLayout): the room
 * home shows the blind-box luck animation for it.
 */
class ShowBlindGiftLuckAnim
