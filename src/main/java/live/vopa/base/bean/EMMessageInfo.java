/*
 * Wraps one chat-room message for a multi-type list and maps its numeric message type to a list
 * item type. A message arrives either as a TextMessage, whose extra JSON string is parsed into a
 * PushExtraBean, or as a LuckyMessageBean that already holds content and a PushExtraBean.
 * getItemType reads the type code from that extra, falling back to the screen-status code, and a
 * switch over the constants declared here picks the item type, with 0 for any code it does not
 * list. The first getItemType call also fills extra and emMessage when they are missing, so
 * getEmMessage can return null before that call and a TextMessage after it.
 */
package live.vopa.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.rong.message.TextMessage;

import unnamed.GsonUtils;

/**
 * Implements the list library's MultiItemEntity, so a multi-type adapter can call getItemType to
 * choose the row layout for each message.
 */
public class EMMessageInfo implements MultiItemEntity {
    public static final int AREA_ALL = 0;
    public static final int AREA_ROOM = 1;
    public static final int AREA_LUCKY = 2;
    public static final int AREA_WELCOME = 3;
    public static final int AREA_WORLD = 4;


    /**
     * Also the starting value in getItemType, so a message with no readable type code lands in
     * this case and gets item type 31.
     */
    public static final int SRLiveRoomChatMsgTypeScreenStatus = 1;  // 屏幕状态文本
    public static final int SRLiveRoomChatMsgTypeGiftManyPeople = 6002;
    public static final int SRLiveRoomChatMsgTypeFishChatHTML = 6004;  //富文本
    public static final int SRLiveRoomChatMsgTypeQiuMessage = 6005;  //裝备
    public static final int SRLiveRoomChatMsgTypeUpDownSeat = 6006;//上下座位
    public static final int SRLiveRoomChatMsgTypeKickOutUser = 6007;//踢人
    public static final int SRLiveRoomChatMsgTypeNoSpeaker = 6008;//禁麦
    public static final int SRLiveRoomChatMsgTypeNoChat = 6009;//禁言
    public static final int SRLiveRoomChatMsgTypeCustomEmoji = 6010;  //表情 并且需要摇晃
    public static final int SRLiveRoomChatMsgTypeWagging = 6011;  //摇晃
    public static final int SRLiveRoomChatMsgTypeChat = 6012;
    public static final int SRLiveRoomChatMsgTypeWelcome = 6013;  /// 进房提示
    public static final int SRLiveRoomChatMsgTypeRoomGreeting = 6014;  /// 聊天室开播提示

    public static final int SRLiveRoomChatMsgTypeNewPeopleRegister = 6016;  // AI 招呼

    public static final int SRLiveRoomChatMsgTypeStartQiu = 6017;//开始抖动
    public static final int SRLiveRoomChatMsgTypeDiscardQiu = 6018;//取消抖动  隐藏
    public static final int SRLiveRoomChatMsgTypeShowQiu = 6019;//显示动图 抖动
    public static final int SRLiveRoomChatMsgTypeRoomSoundEffect = 6020;// 房间收到音效 礼物
    public static final int SRLiveRoomChatMsgTypeSendBlindBox = 6021;// 房间发送盲盒礼物
    public static final int SRLiveRoomChatMsgTypeOpenBlindBox = 6022;// 房间拆开盲盒
    public static final int SRLiveRoomChatMsgTypeDemandOder = 6024;
    public static final int SRLiveRoomChatMsgTypeLuckyTree = 6025;// 神树
    public static final int SRLiveRoomChatMsgTypeRedPaperRainEnd = 6026;// 红包雨
    public static final int SRLiveRoomChatMsgTypeFollowRoom = 6035;// 关注房间
    public static final int SRLiveRoomChatMsgTypeHeadline = 6036;
    public static final int SRLiveRoomChatMsgTypeSquareChat = 6037;// 广场风格
    public static final int SRLiveRoomChatMsgTypeSendBigGift = 6038; //  全服广播
    public static final int SRLiveRoomChatMsgTypeBoxBigGift= 6040;
    public static final int SRLiveRoomChatMsgTypeSendRedPacket= 6041;
    public static final int SRLiveRoomChatMsgTypeGetRedPacket= 6042;
    public static final int SRLiveRoomChatMsgTypeSendRedPacketRain= 6043;
    public static final int SRLiveRoomChatMsgTypeGetRedPacketRain= 6044;
    public static final int SRLiveRoomChatMsgTypeGoInRoom= 6045;
    public static final int SRLiveRoomChatMsgTypeSendWelcome= 6050;
    public static final int SRLiveRoomChatMsgTypeFingerGuess= 6051;
    public static final int SRLiveRoomChatMsgTypGiftCupid= 6052;
    public static final int SRLiveRoomChatMsgTypeBarrageGift= 6053;
    public static final int SRLiveRoomChatMsgTypeBroadCastGift= 6054;

    public static final int SRLiveRoomChatMsgTypeCPGIFT= 6060;

    public static final int SRLiveRoomChatMsgTypeGashapon= 6070;
    public static final int SRLiveRoomChatMsgTypeNavigation= 6071;
    public static final int SRLiveRoomChatMsgTypeGashaponB= 6072;
    public static final int SRLiveRoomChatMsgTypeNavigationB= 6073;

    public static final int SRLiveRoomChatMsgTypeCrystalGame =6074;// 水晶游戏

    public static final int SRLiveRoomChatMsgTypeMoe =6081;

    public static final int SRLiveRoomChatMsgTypeOnScreenBegin = 6100;// 光屏开始
    public static final int SRLiveRoomChatMsgTypeOnScreenEnd = 6101;// 光屏结束
    public static final int SRLiveRoomChatMsgTypeOnScreenNormal = 6103;// 光屏礼物
    public static final int SRLiveRoomChatMsgTypeOnScreenLuxury = 6104;// 光屏豪华礼物
    public static final int SRLiveRoomChatMsgTypeRebateGift = 6201;// 返点
    public static final int SRLiveRoomChatMsgTypeGiftBroadcast = 5132;//全服流动礼物
    //幸运礼物
    public static final int SRLiveRoomChatMsgTypeLuckyGiftCoin = 6120;// 3 房间广播  中奖 赢取金币
    public static final int SRLiveRoomChatMsgTypeLuckyGiftDiamond = 6121;// 3 房间广播  中奖 赢取钻石
    public static final int SRLiveRoomChatMsgTypeLuckyGiftCard = 6122;// 3 房间广播  中奖 赢取礼物卡
    public static final int SRLiveRoomChatMsgTypeRoomGift = 6123;// 房间礼物

    /**
     * Has no case in the getItemType switch, so a message with this code gets item type 0.
     */
    public static final int SRPresentGiftNotifyMessage = 5099;

    /**
     * Starts true, and this class never reads or changes it.
     */
    public boolean welcomeClickable = true;

    private TextMessage emMessage;//消息内容
    private int id;//消息id
    /**
     * Set only through setTime; both constructors leave it at 0.
     */
    private long time;

    /**
     * Second source of a message, used by getItemType only while emMessage is null; that call then
     * turns it into emMessage and extra.
     */
    private LuckyMessageBean text;
    /**
     * Public and mutable: the constructor, setExtra and getItemType all write it, and getItemType
     * reads both the CP announcement and the type code from it.
     */
    public PushExtraBean extra;//拓展类  可以控制消息样式等拓展

    /**
     * Parses the message's extra JSON up front; any exception is swallowed and leaves extra null,
     * and getItemType tries the parse again later.
     */
    public EMMessageInfo(TextMessage emMessage) {
        this.emMessage = emMessage;
        try {
            extra = GsonUtils.fromJson(PushExtraBean.class, emMessage.getExtra());
        } catch (Exception e) {
        }

    }

    public TextMessage getEmMessage() {
        return emMessage;
    }

    public int getId() {
        return id;
    }


    // 按消息类型返回聊天列表的条目样式
    @Override
    public int getItemType() {
        // Runs before the lazy parse below, so it sees only an extra that a constructor, a setter
        // or an earlier call has already set; when it matches, a CP announcement wins over every
        // type code.
        if (extra != null && extra.getCpAnnouncement() != null) {
            return 37;
        }

        // Default type code: with no emMessage and no text, or when extra cannot be parsed, the
        // switch returns 31.
        int animationType = SRLiveRoomChatMsgTypeScreenStatus;
        if (emMessage != null) {
            // Retries the parse when the constructor failed or the message came through
            // setEmMessage; a successful parse is kept in the field, so later calls skip it.
            if (extra == null) {
                try {
                    extra = GsonUtils.fromJson(PushExtraBean.class, emMessage.getExtra());
                } catch (Exception e) {
                }
            }
            if (extra != null) {
                animationType = extra.getType();

            }
        } else {
            // Converts a LuckyMessageBean into the TextMessage form: extra is replaced by the
            // bean's extra even when that is null, and emMessage is built from its content, so the
            // next call takes the emMessage branch above.
            if (text != null) {
                if (text.getExtra() != null) {
                    animationType = text.getExtra().getType();
                }
                extra = text.getExtra();
                emMessage = TextMessage.obtain(text.getContent());
            }
        }

        // Example: type code 6012 or 6037 gives 2, code 6005 and codes 6017 to 6019 give 8, and a
        // code with no case, such as 5099, falls through to 0.
        switch (animationType) {
            case SRLiveRoomChatMsgTypeScreenStatus:
                return 31;
            case SRLiveRoomChatMsgTypeQiuMessage:
                return 8;
            // No return here, so 6006 falls through to the next case and returns 7, the same as
            // 6008.
            case SRLiveRoomChatMsgTypeUpDownSeat://上下座位

            case SRLiveRoomChatMsgTypeNoSpeaker:// 禁麦
                return 7;
            case SRLiveRoomChatMsgTypeKickOutUser:
            case SRLiveRoomChatMsgTypeNoChat:// 禁言
            case SRLiveRoomChatMsgTypeFollowRoom://关注房间
                return 32;
            case SRLiveRoomChatMsgTypeCustomEmoji:
                return 6;
            case SRLiveRoomChatMsgTypeWagging:
                return 5;
            case SRLiveRoomChatMsgTypeChat:
                return 2;
            case SRLiveRoomChatMsgTypeWelcome:// 进入房间
            case SRLiveRoomChatMsgTypeRoomGreeting:// 开播提示
                return 1;
            case SRLiveRoomChatMsgTypeCPGIFT:
                return 19;
            case SRLiveRoomChatMsgTypeGiftManyPeople:
                // This case is reached only when the code was read from extra, and both branches
                // above leave extra non-null in that case. room_type 6 with is_exclusive 1 gives
                // 20; any other pair gives 7, the same as the sound-effect case.
                if (this.extra.getRoom_type() == 6 && this.extra.is_exclusive() == 1) {
                    return 20;
                } else {
                    return 7;
                }

            case SRLiveRoomChatMsgTypeRoomSoundEffect:
                return 7;
            case SRLiveRoomChatMsgTypeSendBlindBox:
            case SRLiveRoomChatMsgTypeOpenBlindBox:
                return 11;
            case SRLiveRoomChatMsgTypeStartQiu:
            case SRLiveRoomChatMsgTypeDiscardQiu:
            case SRLiveRoomChatMsgTypeShowQiu:
                return 8;
            case SRLiveRoomChatMsgTypeDemandOder:
                return 9;
            case SRLiveRoomChatMsgTypeNewPeopleRegister:
                return 4;

            case SRLiveRoomChatMsgTypeSquareChat:
                return 2;
            case SRLiveRoomChatMsgTypeHeadline:
                return 26;
            case SRLiveRoomChatMsgTypeSendBigGift:
                return 12;
            case SRLiveRoomChatMsgTypeBoxBigGift:
                return 11;
            case SRLiveRoomChatMsgTypeSendRedPacket:
                return 15;
            case SRLiveRoomChatMsgTypeSendRedPacketRain:
                return 16;
            case SRLiveRoomChatMsgTypeGetRedPacketRain:
                return 13;
            case SRLiveRoomChatMsgTypeGetRedPacket:
                return 17;
            case SRLiveRoomChatMsgTypeGoInRoom:
                return 3;
            case SRLiveRoomChatMsgTypeFingerGuess:
                return 18;
            case SRLiveRoomChatMsgTypeSendWelcome:
                return 14;
            case SRLiveRoomChatMsgTypGiftCupid: //丘比特
                return 21;
            case SRLiveRoomChatMsgTypeBarrageGift:  //弹幕礼物
                return 24;
            case SRLiveRoomChatMsgTypeBroadCastGift:
                return 25;
            case SRLiveRoomChatMsgTypeGiftBroadcast:
                return 38;
            case SRLiveRoomChatMsgTypeGashapon:
            case SRLiveRoomChatMsgTypeNavigation:
            case SRLiveRoomChatMsgTypeGashaponB:
            case SRLiveRoomChatMsgTypeNavigationB:
            case SRLiveRoomChatMsgTypeMoe:
            case SRLiveRoomChatMsgTypeLuckyTree:
                return 10;
            case SRLiveRoomChatMsgTypeOnScreenBegin:
            case SRLiveRoomChatMsgTypeOnScreenEnd:
                return 23;
            case SRLiveRoomChatMsgTypeOnScreenNormal:
            case SRLiveRoomChatMsgTypeOnScreenLuxury:
                return 22;
            //幸运礼物
            case SRLiveRoomChatMsgTypeLuckyGiftCoin:
                return 33;
            case SRLiveRoomChatMsgTypeLuckyGiftDiamond:
                return 34;
            case SRLiveRoomChatMsgTypeLuckyGiftCard:
                return 35;
            case SRLiveRoomChatMsgTypeRoomGift:
                return 36;

        }

        // Reached by any code without a case, for example SRPresentGiftNotifyMessage,
        // SRLiveRoomChatMsgTypeCrystalGame or SRLiveRoomChatMsgTypeRebateGift.
        return 0;
    }


    public LuckyMessageBean getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    /**
     * Does not touch extra, so an extra parsed from an earlier message stays until setExtra is
     * called; getItemType parses the new message only while extra is null.
     */
    public void setEmMessage(TextMessage emMessage) {
        this.emMessage = emMessage;
    }

    public void setExtra(PushExtraBean extra) {
        this.extra = extra;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(LuckyMessageBean text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Leaves emMessage, text and extra null; if neither setEmMessage nor setText is called,
     * getItemType returns 31.
     */
    public EMMessageInfo() {
    }


    /**
     * Pairs message text with a ready PushExtraBean; getItemType turns content into a TextMessage
     * through TextMessage.obtain and takes extra unchanged.
     */
    public static class LuckyMessageBean {
        private String content;
        private PushExtraBean extra;

        public String getContent() {
            return content;
        }

        public PushExtraBean getExtra() {
            return extra;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExtra(PushExtraBean extra) {
            this.extra = extra;
        }

    }
}
