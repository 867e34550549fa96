// Stand-in for the RongCloud IM SDK (not served by any registry): a page request: where to start (a page token
// from the previous page, or null) and how many to return.
package io.rong.imlib.model;

public class GetGroupMembersOption {
    private final String pageToken;
    private final int count;

    public GetGroupMembersOption(String pageToken, int count) {
        this.pageToken = pageToken;
        this.count = count;
    }

    public String getPageToken() { return pageToken; }
    public int getCount() { return count; }
}
