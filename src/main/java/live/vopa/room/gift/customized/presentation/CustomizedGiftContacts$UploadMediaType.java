package live.vopa.room.gift.customized.presentation;

/** What an upload slot holds: the cover is an image, the animation a video. */
public enum CustomizedGiftContacts$UploadMediaType {
    IMAGE,
    VIDEO
}
