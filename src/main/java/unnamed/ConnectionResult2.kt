package unnamed

/**
 * Where the CP entry leads (live.vopa.cp.ui.CpEntryDestination): the match-method page, the
 * viewer's or the partner's CP home, the invitation dialog with the creation gifts, or nowhere
 * (keep the current page).
 */
interface ConnectionResult2
