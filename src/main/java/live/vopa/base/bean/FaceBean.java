/*
 * Holds one seat's face or game event: the first constructor carries a face ID and a duration, the
 * second carries a seat number, a user ID and a game type, and both set type.
 */
package live.vopa.base.bean;

public class FaceBean {

    public FaceBean(String face_spectial, double millTime, int type) {
        this.face_spectial = face_spectial;
        this.type = type;
        // Converts seconds to milliseconds and truncates toward zero: 1.5 becomes 1500 and 0.0019
        // becomes 1.
        this.millTime = (int) (millTime * 1000);

    }

    public String getFace_spectial() {
        return face_spectial;
    }

    public void setFace_spectial(String face_spectial) {
        this.face_spectial = face_spectial;
    }


    private String face_spectial;//表情ID
    private int number;//座位号
    private String user_id;//用户id
    private int type;
    private int gameType;//游戏类型
    /**
     * Has no setter, so only the seconds constructor sets it; the other constructors leave it at
     * 0.
     */
    private int millTime;//毫秒


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public FaceBean() {
    }

    /**
     * Leaves face_spectial null and millTime at 0.
     */
    public FaceBean(int number, int type, String user_id, int gameType) {
        this.number = number;
        this.type = type;
        this.gameType = gameType;
        this.user_id = user_id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getMillTime() {
        return millTime;
    }

    public String getPit() {
        return pit;
    }

    public void setPit(String pit) {
        this.pit = pit;
    }


    /**
     * Set only through setPit; no constructor fills it.
     */
    private String pit;
}
