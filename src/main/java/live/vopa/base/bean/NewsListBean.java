/*
 * Holds one page of news entries: an untyped head list, the entry list of ListBean items and
 * MetaBean paging data. All three classes only store values through getters and setters. They
 * implement Serializable, so Java serialization can write a whole page with its nested entries, as
 * long as the elements of head and the value of next are themselves serializable.
 */
package live.vopa.base.bean;

import java.io.Serializable;
import java.util.List;

public class NewsListBean implements Serializable {

    /**
     * Typed List<?>, so elements can only be read as Object and nothing but null can be added.
     * Callers must cast to whatever type the source supplied.
     */
    private List<?> head;
    private List<ListBean> list;
    /**
     * Null until setMeta is called; callers reading paging data should check for that.
     */
    private MetaBean meta;

    public List<?> getHead() {
        return head;
    }

    public List<ListBean> getList() {
        return list;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setHead(List<?> head) {
        this.head = head;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * Paging data for the list. limit and page stay 0 when never set.
     */
    public static class MetaBean implements Serializable {

        private int limit;
        /**
         * Declared Object, so it can hold any value or null. Callers must check its runtime type
         * before using it, and Java serialization fails if it holds an object that is not
         * serializable.
         */
        private Object next;
        private int page;

        public int getLimit() {
            return limit;
        }

        public Object getNext() {
            return next;
        }

        public int getPage() {
            return page;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setNext(Object next) {
            this.next = next;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

    /**
     * One news entry. Every field is independent, and none is derived from another inside this
     * class.
     */
    public static class ListBean implements Serializable {

        private int id;
        private String title;
        private String content;
        /**
         * add_time is text while add_timestamp is a long. No conversion between them happens here,
         * so the two can disagree if set separately.
         */
        private String add_time;
        private long add_timestamp;
        /**
         * user_id_from and user_id are separate ints, and nothing here ties them together.
         */
        private int user_id_from;
        private int user_id;
        private int news_type;
        private int status;
        private int action_type;
        private int action_id;
        private String nickname;
        private String action_url;
        private String jump_param;
        private int messages_id;
        private int show_type;
        private String detail_picture;
        private String picture;
        private int source;
        /**
         * head_picture is separate from picture and detail_picture. Each of the three image
         * strings is returned exactly as set, possibly null.
         */
        private String head_picture;

        private String h5_url;
        private String android_url;
        private int room_type;

        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public String getAndroid_url() {
            return android_url;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public int getAction_id() {
            return action_id;
        }

        public int getAction_type() {
            return action_type;
        }

        public String getAction_url() {
            return action_url;
        }

        public String getAdd_time() {
            return add_time;
        }

        public long getAdd_timestamp() {
            return add_timestamp;
        }

        public String getContent() {
            return content;
        }

        public String getDetail_picture() {
            return detail_picture;
        }

        public int getId() {
            return id;
        }

        public String getJump_param() {
            return jump_param;
        }

        public int getMessages_id() {
            return messages_id;
        }

        public int getNews_type() {
            return news_type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPicture() {
            return picture;
        }

        public int getShow_type() {
            return show_type;
        }

        public int getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_id_from() {
            return user_id_from;
        }

        public void setAction_id(int action_id) {
            this.action_id = action_id;
        }

        public void setAction_type(int action_type) {
            this.action_type = action_type;
        }

        public void setAction_url(String action_url) {
            this.action_url = action_url;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAdd_timestamp(long add_timestamp) {
            this.add_timestamp = add_timestamp;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDetail_picture(String detail_picture) {
            this.detail_picture = detail_picture;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJump_param(String jump_param) {
            this.jump_param = jump_param;
        }

        public void setMessages_id(int messages_id) {
            this.messages_id = messages_id;
        }

        public void setNews_type(int news_type) {
            this.news_type = news_type;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_id_from(int user_id_from) {
            this.user_id_from = user_id_from;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        /**
         * Type codes 1 and 2. ITEM_TYPE_WISH also equals 2, so a value of 2 alone matches both
         * TYPE_IMAGE and ITEM_TYPE_WISH when checked against the same field.
         */
        public static final int TYPE_TEXT = 1;
        public static final int TYPE_IMAGE = 2;

        public static final int ITEM_TYPE_WISH = 2;//愿望单
    }
}
