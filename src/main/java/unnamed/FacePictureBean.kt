package unnamed

import live.vopa.base.bean.GiftResp

/** One cell of the profile editor's face-picture grid: the add button (isAdd) or an uploaded picture. */
class FacePictureBean(@JvmField val isAdd: Boolean, @JvmField val picture: GiftResp)
