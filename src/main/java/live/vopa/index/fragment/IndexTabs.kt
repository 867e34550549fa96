package live.vopa.index.fragment

import live.vopa.base.widget.AnimTabTextView

// The home title's two tab labels (mine / recommend, IndexFragment.switchTab): the chosen one fades
// and scales up, the other back down, as AnimTabTextView does for its two states.
internal fun AnimTabTextView.select() = animateToSelected()

internal fun AnimTabTextView.unselect() = animateToUnselected()
