// Stand-in for the RongCloud IM SDK (not served by any registry): a picked picture or video file.
package io.rong.imkit.picture.entity;

public class LocalMedia {
    private String path;
    private String mimeType;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
}
