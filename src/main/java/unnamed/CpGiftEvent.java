package unnamed;

/** Something that happens to a CP gift on its way to the partner, such as its Delivery. */
public interface CpGiftEvent {
}
