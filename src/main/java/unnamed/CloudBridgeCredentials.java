/*
 * Holds a dataset id, a cloud bridge URL and an access key as one immutable value, with equals,
 * hashCode and toString all built from the same three fields.
 */
package unnamed;

public final class CloudBridgeCredentials {
    public final String datasetId;
    public final String cloudBridgeUrl;
    public final String accessKey;

    public CloudBridgeCredentials(String datasetId, String cloudBridgeUrl, String accessKey) {
        this.datasetId = datasetId;
        this.cloudBridgeUrl = cloudBridgeUrl;
        this.accessKey = accessKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CloudBridgeCredentials) {
            CloudBridgeCredentials credentials = (CloudBridgeCredentials) other;
            // All three fields are dereferenced, so a null field makes equals throw
            // NullPointerException instead of comparing.
            return this.datasetId.equals(credentials.datasetId) && this.cloudBridgeUrl.equals(credentials.cloudBridgeUrl) && this.accessKey.equals(credentials.accessKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The dataset hash times 31 is passed with the URL to HashUtils.combine, and the key's
        // hash is added. It uses the same fields as equals, so equal objects hash alike.
        int combined = HashUtils.combine(this.datasetId.hashCode() * 31, 31, this.cloudBridgeUrl);
        return this.accessKey.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudBridgeCredentials(datasetID=");
        sb.append(this.datasetId);
        sb.append(", cloudBridgeURL=");
        sb.append(this.cloudBridgeUrl);
        sb.append(", accessKey=");
        // The access key and the closing ')' are handed to StringBuilders.appendClosing, which
        // finishes the string.
        return StringBuilders.appendClosing(sb, this.accessKey, ')');
    }
}
