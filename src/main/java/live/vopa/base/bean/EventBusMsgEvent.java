package live.vopa.base.bean;

/** Marks the beans that travel on the event bus as messages. */
public interface EventBusMsgEvent {
}
