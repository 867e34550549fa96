package unnamed

/** Holder a screen keeps for actions it defers until its view is ready; the profile screen creates one and adds nothing yet. */
class PendingActions
