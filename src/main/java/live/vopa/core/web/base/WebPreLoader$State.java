package live.vopa.core.web.base;

/** Where WebPreLoader's engine start-up stands: not asked for, under way, or done. */
public enum WebPreLoader$State {
    NOT_STARTED,
    STARTING,
    READY
}
