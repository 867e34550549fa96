// Stand-in for the RongCloud IM SDK (not served by any registry): a member's role in a group.
package io.rong.imlib.model;

public enum GroupMemberRole { UNDEF, NORMAL, MANAGER, OWNER }
