/*
 * Value object pairing a user action type with a target id. It is compared by type identity and
 * targetId content, and its hash code matches that equality.
 */
package unnamed;

import live.vopa.biz.common.user.CommonUserActionType;

public final class UserActionResult implements UserActionEvent {
    public final CommonUserActionType type;
    public final String targetId;
    public UserActionResult(String targetId, CommonUserActionType type) {
        this.type = type;
        this.targetId = targetId;
    }
    @Override
    public boolean equals(Object other) {
        if(this != other){
            if(other instanceof UserActionResult){
                UserActionResult rhs = (UserActionResult)other;
                return this.type == rhs.type && this.targetId.equals(rhs.targetId);
            }else{
                return false;
            }
        }else{
            return true;
        }
    }
    @Override
    public int hashCode() {
        // The hash is 31 times the type's hash plus the targetId hash, so objects equal under
        // equals get equal hashes.
        int result = 31 * this.type.hashCode();
        result = result + this.targetId.hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "CommonUserActionResult(type=" + this.type + ", targetId=" + this.targetId + ")";
    }
}
