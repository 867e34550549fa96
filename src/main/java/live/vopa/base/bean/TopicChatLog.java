/*
 * Wraps a Rong TextMessage as a list item for a multi-type adapter, keeping the message content
 * and the sender details found in its extra JSON. getItemType compares the sender id with the
 * logged-in session's id. The sender id comes from the parsed PushExtraBean or else from the raw
 * JSON. The result is 2 when the ids match and 1 for every other message.
 */
package live.vopa.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.rong.message.TextMessage;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthSession;
import unnamed.GsonUtils;

public class TopicChatLog implements MultiItemEntity {

    private String content;
    private PushExtraBean user;
    private TextMessage emMessage;
    public JSONObject extra;

    private String chat_id;
    public TopicChatLog(TextMessage emMessage){
        this.emMessage = emMessage;
        content = emMessage.getContent();
        // The extra string is parsed twice. If the JSONObject parse throws JSONException, extra
        // stays null, while user keeps whatever the first parse returned.
        try {
            user = (PushExtraBean) GsonUtils.fromJson(PushExtraBean.class, emMessage.getExtra());
            extra = new JSONObject(emMessage.getExtra());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public TextMessage getEmMessage() {
        return emMessage;
    }

    public void setEmMessage(TextMessage emMessage) {
        this.emMessage = emMessage;
    }

    public TopicChatLog(){}
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PushExtraBean getUser() {
        return user;
    }

    public void setUser(PushExtraBean user) {
        this.user = user;
    }

    @Override
    public int getItemType() {
        // A log with no resolvable user id, such as one made by the empty constructor, always
        // yields 1.
        if(getUserId()!=null&&getUserId().equals(AuthSession.getUserIdString())){
            return 2;
        }else{
            return 1;
        }
    }

    public String getUserId(){
        // If user exists but its user_id is null, null is returned without looking at extra. If
        // the user_id key is missing from extra, getString throws, the exception is caught, and
        // the result is null as well.
        if(user!=null)return user.getUser_id();
        else if(extra!=null) {
            try {
                return extra.getString("user_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

}
