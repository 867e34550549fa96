/*
 * Value holder for a conversation's nickname and portrait URL, with equality, hashing and text
 * form all based on both fields.
 */
package unnamed;

public final class ConversationDisplay {
    public final String nickname;
    public final String portraitUrl;

    public ConversationDisplay(String str, String str2) {
        this.nickname = str;
        this.portraitUrl = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationDisplay)) {
            return false;
        }
        ConversationDisplay conversationDisplay = (ConversationDisplay) obj;
        // Both fields are compared by calling equals on this instance's values, so a null nickname
        // or portraitUrl here throws NullPointerException.
        if (this.nickname.equals(conversationDisplay.nickname) && this.portraitUrl.equals(conversationDisplay.portraitUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes nickname * 31 + portraitUrl hash, matching the fields equals compares.
        return this.portraitUrl.hashCode() + (this.nickname.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("ConversationDisplay(nickname=", this.nickname, ", portraitUrl=", this.portraitUrl, ")");
    }
}
