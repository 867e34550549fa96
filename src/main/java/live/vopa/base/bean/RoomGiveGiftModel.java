package live.vopa.base.bean;

import java.util.List;

/**
 * A gift given in a room (IM 5020 and the blind-box messages): the gifts, one entry a recipient,
 * plus the room's new contribution value. Fields are named by the message's JSON keys.
 */
public class RoomGiveGiftModel {
    private String room_id;
    private String contribution;
    private String head_picture; // the giver's avatar
    private List<GiftListBean> gift_list;
    private BlindBoxGift blind_Box_gift; // set only when the gift came out of a blind box
    /** When the effect was triggered, in ms; not part of the message, set on receipt. */
    private transient long animationTriggeredAt;

    public String getRoom_id() { return room_id; }
    public String getContribution() { return contribution; }
    public String getHead_picture() { return head_picture; }
    public List<GiftListBean> getGift_list() { return gift_list; }
    public void setGift_list(List<GiftListBean> gift_list) { this.gift_list = gift_list; }
    public BlindBoxGift getBlind_Box_gift() { return blind_Box_gift; }
    public void setBlind_Box_gift(BlindBoxGift blind_Box_gift) { this.blind_Box_gift = blind_Box_gift; }
    public long getAnimationTriggeredAt() { return animationTriggeredAt; }
    public void setAnimationTriggeredAt(long animationTriggeredAt) { this.animationTriggeredAt = animationTriggeredAt; }

    /** One gift to one recipient (user_id, on seat pit_number) from user_id_from. */
    public static class GiftListBean {
        private int user_id;
        private String nickname_to;
        private String pit_number;
        private int user_id_from;
        private String nickname_from;
        private String head_picture;
        private int give_gift_id;
        private String gift_name;
        private String picture;
        private int number;
        private int price;
        private int size;
        private int category_id;
        private int is_luck;
        private String special; // effect animation url
        private String target_special; // "user" when the effect is meant for the recipient only
        private String sound_url;
        private GiftModel.SpecialConfigBean special_config;
        private boolean isInteraction;

        public int getUser_id() { return user_id; }
        public String getNickname_to() { return nickname_to; }
        public String getPit_number() { return pit_number; }
        public int getUser_id_from() { return user_id_from; }
        public String getNickname_from() { return nickname_from; }
        public String getHead_picture() { return head_picture; }
        public int getGive_gift_id() { return give_gift_id; }
        public void setGive_gift_id(int give_gift_id) { this.give_gift_id = give_gift_id; }
        public String getGift_name() { return gift_name; }
        public String getPicture() { return picture; }
        public int getNumber() { return number; }
        public int getPrice() { return price; }
        public void setPrice(int price) { this.price = price; }
        public int getSize() { return size; }
        public void setSize(int size) { this.size = size; }
        public int getCategory_id() { return category_id; }
        public void setCategory_id(int category_id) { this.category_id = category_id; }
        public int getIs_luck() { return is_luck; }
        public void setIs_luck(int is_luck) { this.is_luck = is_luck; }
        public String getSpecial() { return special; }
        public void setSpecial(String special) { this.special = special; }
        public String getTarget_special() { return target_special; }
        public String getSound_url() { return sound_url; }
        public void setSound_url(String sound_url) { this.sound_url = sound_url; }
        public GiftModel.SpecialConfigBean getSpecial_config() { return special_config; }
        public void setSpecial_config(GiftModel.SpecialConfigBean special_config) { this.special_config = special_config; }
        public boolean isInteraction() { return isInteraction; }
    }

    /** A seat's new heart value after a gift. */
    public static class CardiacListBean {
        private String room_id;
        private String pit_number;
        private String rough_number;

        public String getRoom_id() { return room_id; }
        public String getPit_number() { return pit_number; }
        public String getRough_number() { return rough_number; }
    }
}
