package unnamed

import android.webkit.WebChromeClient

/** A chrome client with the platform's default behaviour; kind 0 is the Baishun game dialog's, kind 1 the H5 dialog's. */
class WebChromeClientStub(@JvmField val kind: Int) : WebChromeClient()
