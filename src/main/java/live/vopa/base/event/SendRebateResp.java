/*
 * Models one rebate message read from JSON with Gson. It is a top-level record holding a count, an
 * id and a room id, plus nested objects for the gift, the rebate amounts, the user and the target.
 * Every field carries @SerializedName, so the snake_case JSON keys bind to these fields whatever
 * naming policy the Gson instance uses. Gson sets fields by reflection, so the setters matter only
 * to code that builds or edits instances by hand. Absent keys leave object fields null and
 * primitive fields zero.
 */
package live.vopa.base.event;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson instantiates the implicit public no-argument one. equals and
 * hashCode are inherited from Object, so two messages with identical content compare unequal and
 * both stay in a HashSet.
 */
public class SendRebateResp {

    /**
     * Boxed, so a missing or null "count" key stays null instead of 0. A fractional number such as
     * 2.5, or one past Integer.MAX_VALUE such as 3000000000, makes Gson throw JsonSyntaxException,
     * and the whole message fails to parse.
     */
    @SerializedName("count")
    private Integer count;
    /**
     * Null when "gift" is absent or JSON null, so a chain like getGift().getName() throws
     * NullPointerException in that case.
     */
    @SerializedName("gift")
    private GiftDTO gift;
    /**
     * Autoboxing caches only a small range of values (by default -128 to 127). Two parsed ids of
     * 1000 can therefore be distinct Integer objects, and == on them may return false where equals
     * returns true.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("rebate")
    private RebateDTO rebate;
    /**
     * Gson's integer reading also accepts a quoted number, so "room_id": "42" and "room_id": 42
     * both yield 42, while "room_id": "abc" fails the parse.
     */
    @SerializedName("room_id")
    private Integer roomId;
    @SerializedName("target")
    private TargetDTO target;
    /**
     * Uses the same JSON keys as target but is typed UserDTO, so a TargetDTO cannot be stored
     * here.
     */
    @SerializedName("user")
    private UserDTO user;

    /**
     * Getters hand back the stored reference itself. With boxed fields a missing key surfaces here
     * as null, and unboxing it, as in int c = getCount(), throws NullPointerException.
     */
    public Integer getCount() {
        return this.count;
    }

    public GiftDTO getGift() {
        return this.gift;
    }

    public Integer getId() {
        return this.id;
    }

    public RebateDTO getRebate() {
        return this.rebate;
    }

    public Integer getRoomId() {
        return this.roomId;
    }

    public TargetDTO getTarget() {
        return this.target;
    }

    public UserDTO getUser() {
        return this.user;
    }

    /**
     * Setters store the argument without checks and accept null. Because Gson writes fields
     * directly during parsing, logic added to a setter does not run for parsed messages.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public void setGift(GiftDTO gift) {
        this.gift = gift;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRebate(RebateDTO rebate) {
        this.rebate = rebate;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public void setTarget(TargetDTO target) {
        this.target = target;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    /**
     * Declared static so Gson can create it through its no-argument constructor; a non-static
     * inner class would need an enclosing SendRebateResp instance that Gson does not supply.
     */
    public static class GiftDTO {
        @SerializedName("cardiac")
        private Integer cardiac;
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("op_type")
        private Integer opType;
        /**
         * Kept as the raw string from the message, with no format check here.
         */
        @SerializedName("picture")
        private String picture;
        /**
         * Boxed, so arithmetic on the price unboxes it and throws NullPointerException when the
         * key was missing. int multiplication also wraps silently: a price of 100000 times a count
         * of 30000 is 3000000000, which wraps to -1294967296.
         */
        @SerializedName("price")
        private Integer price;
        @SerializedName("size")
        private Integer size;
        /**
         * Holds a plain string, while the "special" key under target and user maps to an object. A
         * message that sends an object under gift.special makes Gson throw JsonSyntaxException,
         * because it expected a string.
         */
        @SerializedName("special")
        private String special;

        public Integer getCardiac() {
            return this.cardiac;
        }

        public Integer getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public Integer getOpType() {
            return this.opType;
        }

        public String getPicture() {
            return this.picture;
        }

        public Integer getPrice() {
            return this.price;
        }

        public Integer getSize() {
            return this.size;
        }

        public String getSpecial() {
            return this.special;
        }

        public void setCardiac(Integer cardiac) {
            this.cardiac = cardiac;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpType(Integer opType) {
            this.opType = opType;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setSpecial(String special) {
            this.special = special;
        }
    }

    /**
     * Unlike the other nested types, these fields are primitives. A missing key therefore reads
     * back as 0 or 0.0 and cannot be told apart from an explicit zero, and a JSON null also leaves
     * 0.
     */
    public static class RebateDTO {
        /**
         * Parsed into a float, which holds about seven significant decimal digits. A value of 0.1
         * in the message is stored as 0.100000001490116..., so sums of many coin values drift from
         * the decimal total.
         */
        @SerializedName("coin")
        private float coin;
        @SerializedName("initial_coin")
        private int initial_coin;
        /**
         * The JSON key is "is_multiple" while the field and its accessors use multiple. The
         * annotation string, not the field name, decides the binding: renaming the field keeps
         * parsing intact, but editing the string breaks it.
         */
        @SerializedName("is_multiple")
        private int multiple;
        @SerializedName("pool")
        private String pool;
        @SerializedName("random_coin")
        private float random_coin;

        /**
         * Returns a primitive and never null, so a message without a "coin" key gives 0.0.
         */
        public float getCoin() {
            return this.coin;
        }

        public int getMultiple() {
            return this.multiple;
        }

        public void setCoin(float coin) {
            this.coin = coin;
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
        }
    }

    /**
     * Declares the same fields and JSON keys as UserDTO, yet the two classes and their nested
     * SpecialDTO trees are unrelated types. Moving data from one to the other has to copy field by
     * field.
     */
    public static class TargetDTO {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("head_picture")
        private String headPicture;
        /**
         * Boxed flags: a test like getIsOffice() == 1 unboxes and throws NullPointerException when
         * the key is absent. Integer.valueOf(1).equals(getIsOffice()) returns false for null
         * instead.
         */
        @SerializedName("is_office")
        private Integer isOffice;
        @SerializedName("is_room_holder")
        private Integer isRoomHolder;
        /**
         * Binds only to the key spelled exactly "is_room_manger"; a message that uses any other
         * spelling leaves this field null without an error.
         */
        @SerializedName("is_room_manger")
        private Integer isRoomManger;
        @SerializedName("is_room_own")
        private Integer isRoomOwn;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("nobility_icon")
        private String nobilityIcon;
        @SerializedName("rank_icon")
        private String rankIcon;
        @SerializedName("rank_name")
        private String rankName;
        /**
         * The simple name resolves to TargetDTO.SpecialDTO, the nearest enclosing declaration,
         * which holds one nested object per key rather than the plain string used by gift.special.
         */
        @SerializedName("special")
        private SpecialDTO special;
        @SerializedName("user_code")
        private String userCode;
        /**
         * A String even though the top-level ids are Integer. Gson's string reading accepts a JSON
         * number and keeps its text, so "user_id": 52001 becomes "52001" and 1.0 becomes "1.0".
         */
        @SerializedName("user_id")
        private String userId;
        @SerializedName("user_is_new")
        private Integer userIsNew;

        public String getAvatar() {
            return this.avatar;
        }

        public String getHeadPicture() {
            return this.headPicture;
        }

        public Integer getIsOffice() {
            return this.isOffice;
        }

        public Integer getIsRoomHolder() {
            return this.isRoomHolder;
        }

        public Integer getIsRoomManger() {
            return this.isRoomManger;
        }

        public Integer getIsRoomOwn() {
            return this.isRoomOwn;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getNobilityIcon() {
            return this.nobilityIcon;
        }

        public String getRankIcon() {
            return this.rankIcon;
        }

        public String getRankName() {
            return this.rankName;
        }

        /**
         * Returns the nested object itself, so changes made through it show up in this TargetDTO.
         */
        public SpecialDTO getSpecial() {
            return this.special;
        }

        public String getUserCode() {
            return this.userCode;
        }

        public String getUserId() {
            return this.userId;
        }

        public Integer getUserIsNew() {
            return this.userIsNew;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public void setIsOffice(Integer isOffice) {
            this.isOffice = isOffice;
        }

        public void setIsRoomHolder(Integer isRoomHolder) {
            this.isRoomHolder = isRoomHolder;
        }

        public void setIsRoomManger(Integer isRoomManger) {
            this.isRoomManger = isRoomManger;
        }

        public void setIsRoomOwn(Integer isRoomOwn) {
            this.isRoomOwn = isRoomOwn;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNobilityIcon(String nobilityIcon) {
            this.nobilityIcon = nobilityIcon;
        }

        public void setRankIcon(String rankIcon) {
            this.rankIcon = rankIcon;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public void setSpecial(SpecialDTO special) {
            this.special = special;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIsNew(Integer userIsNew) {
            this.userIsNew = userIsNew;
        }

        /**
         * Each member is a separate small object, and any of them is null when its key is missing.
         * Reading a material string from a TargetDTO therefore takes two null checks, on
         * getSpecial() and then on, say, getJoin().
         */
        public static class SpecialDTO {
            @SerializedName("avatar")
            private AvatarDTO avatar;
            @SerializedName("broadcast")
            private BroadcastDTO broadcast;
            @SerializedName("chat")
            private ChatDTO chat;
            @SerializedName("chatroom")
            private ChatroomDTO chatroom;
            @SerializedName("join")
            private JoinDTO join;
            @SerializedName("nickname")
            private NicknameDTO nickname;
            @SerializedName("nickname_special")
            private NicknameSpecialDTO nicknameSpecial;
            @SerializedName("ride")
            private RideDTO ride;
            @SerializedName("wave")
            private WaveDTO wave;

            public AvatarDTO getAvatar() {
                return this.avatar;
            }

            public BroadcastDTO getBroadcast() {
                return this.broadcast;
            }

            public ChatDTO getChat() {
                return this.chat;
            }

            public ChatroomDTO getChatroom() {
                return this.chatroom;
            }

            public JoinDTO getJoin() {
                return this.join;
            }

            public NicknameDTO getNickname() {
                return this.nickname;
            }

            public NicknameSpecialDTO getNicknameSpecial() {
                return this.nicknameSpecial;
            }

            public RideDTO getRide() {
                return this.ride;
            }

            public WaveDTO getWave() {
                return this.wave;
            }

            public void setAvatar(AvatarDTO avatar) {
                this.avatar = avatar;
            }

            public void setBroadcast(BroadcastDTO broadcast) {
                this.broadcast = broadcast;
            }

            public void setChat(ChatDTO chat) {
                this.chat = chat;
            }

            public void setChatroom(ChatroomDTO chatroom) {
                this.chatroom = chatroom;
            }

            public void setJoin(JoinDTO join) {
                this.join = join;
            }

            public void setNickname(NicknameDTO nickname) {
                this.nickname = nickname;
            }

            public void setNicknameSpecial(NicknameSpecialDTO nicknameSpecial) {
                this.nicknameSpecial = nicknameSpecial;
            }

            public void setRide(RideDTO ride) {
                this.ride = ride;
            }

            public void setWave(WaveDTO wave) {
                this.wave = wave;
            }

            /**
             * AvatarDTO, BroadcastDTO, ChatDTO, ChatroomDTO, NicknameDTO, NicknameSpecialDTO and
             * WaveDTO each hold only a "material" string. Because they are distinct classes, none
             * can be assigned to a field typed as another.
             */
            public static class AvatarDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            public static class BroadcastDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            public static class ChatDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            public static class ChatroomDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            /**
             * Carries "color" and "show_type" as well as "material". show_type is boxed, so an
             * absent key gives null, not 0.
             */
            public static class JoinDTO {
                @SerializedName("color")
                private String color;
                @SerializedName("material")
                private String material;
                @SerializedName("show_type")
                private Integer showType;

                public String getColor() {
                    return this.color;
                }

                public String getMaterial() {
                    return this.material;
                }

                public Integer getShowType() {
                    return this.showType;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }

                public void setShowType(Integer showType) {
                    this.showType = showType;
                }
            }

            public static class NicknameDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            public static class NicknameSpecialDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            /**
             * Shares "material" and "show_type" with JoinDTO but has no "color" field. Gson skips
             * JSON keys that have no matching field, such as a color sent here, rather than
             * raising an error.
             */
            public static class RideDTO {
                @SerializedName("material")
                private String material;
                @SerializedName("show_type")
                private Integer showType;

                public String getMaterial() {
                    return this.material;
                }

                public Integer getShowType() {
                    return this.showType;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }

                public void setShowType(Integer showType) {
                    this.showType = showType;
                }
            }

            public static class WaveDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }
        }
    }

    /**
     * Same layout as TargetDTO. Inside this class every simple nested name, such as SpecialDTO or
     * JoinDTO, resolves to UserDTO's own member types.
     */
    public static class UserDTO {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("head_picture")
        private String headPicture;
        @SerializedName("is_office")
        private Integer isOffice;
        @SerializedName("is_room_holder")
        private Integer isRoomHolder;
        @SerializedName("is_room_manger")
        private Integer isRoomManger;
        @SerializedName("is_room_own")
        private Integer isRoomOwn;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("nobility_icon")
        private String nobilityIcon;
        @SerializedName("rank_icon")
        private String rankIcon;
        @SerializedName("rank_name")
        private String rankName;
        /**
         * Typed UserDTO.SpecialDTO, so passing a target.getSpecial() value to setSpecial here
         * fails to compile even though the JSON shape is identical.
         */
        @SerializedName("special")
        private SpecialDTO special;
        @SerializedName("user_code")
        private String userCode;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("user_is_new")
        private Integer userIsNew;

        public String getAvatar() {
            return this.avatar;
        }

        public String getHeadPicture() {
            return this.headPicture;
        }

        public Integer getIsOffice() {
            return this.isOffice;
        }

        public Integer getIsRoomHolder() {
            return this.isRoomHolder;
        }

        public Integer getIsRoomManger() {
            return this.isRoomManger;
        }

        public Integer getIsRoomOwn() {
            return this.isRoomOwn;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getNobilityIcon() {
            return this.nobilityIcon;
        }

        public String getRankIcon() {
            return this.rankIcon;
        }

        public String getRankName() {
            return this.rankName;
        }

        public SpecialDTO getSpecial() {
            return this.special;
        }

        public String getUserCode() {
            return this.userCode;
        }

        /**
         * Returns text, so String.equals against an Integer id such as getId() is always false.
         * Integer.parseInt converts it but throws NumberFormatException for non-digit text.
         */
        public String getUserId() {
            return this.userId;
        }

        public Integer getUserIsNew() {
            return this.userIsNew;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public void setIsOffice(Integer isOffice) {
            this.isOffice = isOffice;
        }

        public void setIsRoomHolder(Integer isRoomHolder) {
            this.isRoomHolder = isRoomHolder;
        }

        public void setIsRoomManger(Integer isRoomManger) {
            this.isRoomManger = isRoomManger;
        }

        public void setIsRoomOwn(Integer isRoomOwn) {
            this.isRoomOwn = isRoomOwn;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNobilityIcon(String nobilityIcon) {
            this.nobilityIcon = nobilityIcon;
        }

        public void setRankIcon(String rankIcon) {
            this.rankIcon = rankIcon;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public void setSpecial(SpecialDTO special) {
            this.special = special;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIsNew(Integer userIsNew) {
            this.userIsNew = userIsNew;
        }

        /**
         * Mirrors TargetDTO.SpecialDTO with no shared code, so a change to the shape of "special"
         * has to be made in both trees for both sides to parse it.
         */
        public static class SpecialDTO {
            @SerializedName("avatar")
            private AvatarDTO avatar;
            @SerializedName("broadcast")
            private BroadcastDTO broadcast;
            @SerializedName("chat")
            private ChatDTO chat;
            @SerializedName("chatroom")
            private ChatroomDTO chatroom;
            @SerializedName("join")
            private JoinDTO join;
            @SerializedName("nickname")
            private NicknameDTO nickname;
            @SerializedName("nickname_special")
            private NicknameSpecialDTO nicknameSpecial;
            @SerializedName("ride")
            private RideDTO ride;
            @SerializedName("wave")
            private WaveDTO wave;

            public AvatarDTO getAvatar() {
                return this.avatar;
            }

            public BroadcastDTO getBroadcast() {
                return this.broadcast;
            }

            public ChatDTO getChat() {
                return this.chat;
            }

            public ChatroomDTO getChatroom() {
                return this.chatroom;
            }

            public JoinDTO getJoin() {
                return this.join;
            }

            public NicknameDTO getNickname() {
                return this.nickname;
            }

            public NicknameSpecialDTO getNicknameSpecial() {
                return this.nicknameSpecial;
            }

            public RideDTO getRide() {
                return this.ride;
            }

            public WaveDTO getWave() {
                return this.wave;
            }

            public void setAvatar(AvatarDTO avatar) {
                this.avatar = avatar;
            }

            public void setBroadcast(BroadcastDTO broadcast) {
                this.broadcast = broadcast;
            }

            public void setChat(ChatDTO chat) {
                this.chat = chat;
            }

            public void setChatroom(ChatroomDTO chatroom) {
                this.chatroom = chatroom;
            }

            public void setJoin(JoinDTO join) {
                this.join = join;
            }

            public void setNickname(NicknameDTO nickname) {
                this.nickname = nickname;
            }

            public void setNicknameSpecial(NicknameSpecialDTO nicknameSpecial) {
                this.nicknameSpecial = nicknameSpecial;
            }

            public void setRide(RideDTO ride) {
                this.ride = ride;
            }

            public void setWave(WaveDTO wave) {
                this.wave = wave;
            }

            public static class AvatarDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            public static class BroadcastDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            public static class ChatDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            public static class ChatroomDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            public static class JoinDTO {
                @SerializedName("color")
                private String color;
                @SerializedName("material")
                private String material;
                @SerializedName("show_type")
                private Integer showType;

                public String getColor() {
                    return this.color;
                }

                public String getMaterial() {
                    return this.material;
                }

                public Integer getShowType() {
                    return this.showType;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }

                public void setShowType(Integer showType) {
                    this.showType = showType;
                }
            }

            public static class NicknameDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            public static class NicknameSpecialDTO {
                @SerializedName("material")
                private String material;

                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }

            public static class RideDTO {
                @SerializedName("material")
                private String material;
                @SerializedName("show_type")
                private Integer showType;

                public String getMaterial() {
                    return this.material;
                }

                public Integer getShowType() {
                    return this.showType;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }

                public void setShowType(Integer showType) {
                    this.showType = showType;
                }
            }

            public static class WaveDTO {
                @SerializedName("material")
                private String material;

                /**
                 * Null when the "wave" object is present but lacks a "material" key, so a non-null
                 * WaveDTO does not guarantee a non-null material.
                 */
                public String getMaterial() {
                    return this.material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }
            }
        }
    }
}
