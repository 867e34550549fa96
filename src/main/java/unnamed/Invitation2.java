package unnamed;

/**
 * A one-off effect of the room gift dialog (open a CP invitation, CP gift blocked, gift given):
 * GiveGiftFunctionAdapter branches on the type.
 */
public interface Invitation2 {
}
