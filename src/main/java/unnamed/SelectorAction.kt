package unnamed

import com.luck.picture.lib.basic.PictureSelectionModel

/** The album pick of the given mime kind (SelectMimeType) on the helper's selector. */
class SelectorAction(helper: PictureSelectorHelper, chooseMode: Int) {
    val model: PictureSelectionModel = helper.selector.openGallery(chooseMode)
}
