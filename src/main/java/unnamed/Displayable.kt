package unnamed

/**
 * A one-off effect of the profile screen that the screen shows to the user (for example
 * [ShowMessage]).
 */
interface Displayable
