/*
 * Holds a Serializable snapshot made of a switch value, a remaining time, a remaining count, a
 * draw id, a count string and a list of entries. Each entry is a nested Serializable object with
 * picture, total and user id strings. Nothing is computed: values are exactly what was parsed or
 * set.
 */
package live.vopa.base.bean;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SingleInfo  implements Serializable {

    /**
     * switch is a reserved word in Java and cannot name a field. The field is therefore called
     * switchX, and the annotation maps it to the JSON key switch.
     */
    @SerializedName("switch")
    private int switchX;
    /**
     * draw_time_left is a long, while the heart count and draw id are ints. nobility_count and
     * each entry's total are Strings, so arithmetic on them needs parsing first.
     */
    private long draw_time_left;
    private int heart_count_left;
    private int draw_id;
    private String nobility_count;
    /**
     * Null when the key is absent. Despite the name, nothing limits the list to three elements.
     */
    private List<TopThreeBean> top_three;

    public int getSwitchX() {
        return switchX;
    }

    public void setSwitchX(int switchX) {
        this.switchX = switchX;
    }

    public long getDraw_time_left() {
        return draw_time_left;
    }

    public void setDraw_time_left(long draw_time_left) {
        this.draw_time_left = draw_time_left;
    }

    public int getHeart_count_left() {
        return heart_count_left;
    }

    public void setHeart_count_left(int heart_count_left) {
        this.heart_count_left = heart_count_left;
    }

    public int getDraw_id() {
        return draw_id;
    }

    public void setDraw_id(int draw_id) {
        this.draw_id = draw_id;
    }

    public String getNobility_count() {
        return nobility_count;
    }

    public void setNobility_count(String nobility_count) {
        this.nobility_count = nobility_count;
    }

    public List<TopThreeBean> getTop_three() {
        return top_three;
    }

    public void setTop_three(List<TopThreeBean> top_three) {
        this.top_three = top_three;
    }

    public static class TopThreeBean implements Serializable {

        private String head_picture;
        private String total;
        private String user_id;

        public String getHead_picture() {
            return head_picture;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
