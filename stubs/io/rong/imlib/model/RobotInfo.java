// Stand-in for the RongCloud IM SDK (not served by any registry): a robot account's id and name.
package io.rong.imlib.model;

public class RobotInfo {
    private final String userId;
    private final String name;

    public RobotInfo(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() { return userId; }
    public String getName() { return name; }
}
