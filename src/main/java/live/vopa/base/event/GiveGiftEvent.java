/*
 * Mutable holder for the parameters of a gift-sending action; the constructor sets every field
 * except scene.
 */
package live.vopa.base.event;

public class GiveGiftEvent {
    public boolean isAll;
    public String num;
    public String pits;
    public int selectTabPosition;
    public String userIds;
    public int userCount;
    public String upgradeGiftId;
    public int type;
    /**
     * The constructor does not set scene, so it stays null until assigned directly.
     */
    public String scene;
    public int giftRequestType;

    public GiveGiftEvent(String userIds, String pits, String num, boolean isAll, int userCount, int type,
            int selectTabPosition, String upgradeGiftId, int giftRequestType) {
        this.userIds = userIds;
        this.pits = pits;
        this.num = num;
        this.isAll = isAll;
        this.userCount = userCount;
        this.type = type;
        this.selectTabPosition = selectTabPosition;
        this.upgradeGiftId = upgradeGiftId;
        this.giftRequestType = giftRequestType;
    }
}
