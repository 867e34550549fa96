package unnamed;

/**
 * What the avatar dialog (ModifyUserHeaderDialog) tells its host: the user picked an avatar from
 * the album (SELECT_ICON) or wants to take a photo (SELECT_PHOTO). The host asks for the matching
 * permission: requestPermission(1) for the camera, any other type for the media permissions.
 */
public interface OnSelectClickListener {
    enum SelectItem { SELECT_ICON, SELECT_PHOTO }

    void requestPermission(int requestType);

    default void onSelect(SelectItem item) {
        requestPermission(item == SelectItem.SELECT_PHOTO ? 1 : 0);
    }
}
