package unnamed;

/**
 * A full-screen room effect that RoomHomeEventDispatcher hands to the room screen wrapped in an
 * AnimateWrapper: a mount's entry animation (MountInfo), a blind box, a lucky gift multiplier or
 * marquee, a stage prop.
 */
public interface EffectAnimation {
}
