package unnamed

/** One-off effect: the action can't go ahead with what the screen has (a toast tells the user). */
object ValidationMessageEffect
