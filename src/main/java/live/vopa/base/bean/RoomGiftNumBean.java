package live.vopa.base.bean;

/**
 * One choice of the gift-quantity list: the number to send, and the label of the custom-amount
 * row (number "0").
 */
public class RoomGiftNumBean {
    private String number;
    private String text;

    public String getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }
}
