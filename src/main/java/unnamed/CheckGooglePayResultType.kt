package unnamed

import live.vopa.base.bean.CheckGooglePayModel
import live.vopa.base.net.NewBaseModel

/**
 * Subclassing fixes NewBaseModel<CheckGooglePayModel> as a supertype argument that reflection can
 * read despite erasure.
 */
class CheckGooglePayResultType : yh6<NewBaseModel<CheckGooglePayModel>>()
