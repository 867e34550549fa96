/*
 * Immutable value object built from a SessionConfigBuilder, copying its twelve fields and holding
 * the attributes and entries as Guava immutable collections. equals and hashCode both cover all
 * twelve fields, so configs that compare equal also hash alike.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SessionConfig {
    public final ImmutableMap attributes;
    public final ImmutableList entries;
    public final String title;
    public final String origin;
    public final String details;
    public final Uri uri;
    public final String contact;
    public final int number;
    public final String info;
    public final String connection;
    public final String key;
    public final String label;

    public SessionConfig(SessionConfigBuilder builder) {
        this.attributes = ImmutableMap.a(builder.attributes);
        this.entries = builder.entries.build();
        this.title = builder.title;
        this.origin = builder.origin;
        this.details = builder.details;
        this.uri = builder.uri;
        this.contact = builder.contact;
        this.number = builder.number;
        this.info = builder.info;
        this.connection = builder.connection;
        this.key = builder.key;
        this.label = builder.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SessionConfig.class != obj.getClass()) {
            return false;
        }
        SessionConfig config = (SessionConfig) obj;
        // The int is checked first; the order does not change the result, only how soon a mismatch
        // ends the chain.
        if (this.number != config.number || !CommonHelper.mapsEqual(this.attributes, config.attributes) || !this.entries.equals(config.entries) || !BinarySearch.areEqual(this.origin, config.origin) || !BinarySearch.areEqual(this.title, config.title) || !BinarySearch.areEqual(this.details, config.details) || !BinarySearch.areEqual(this.label, config.label) || !BinarySearch.areEqual(this.uri, config.uri) || !BinarySearch.areEqual(this.connection, config.connection) || !BinarySearch.areEqual(this.key, config.key) || !BinarySearch.areEqual(this.contact, config.contact) || !BinarySearch.areEqual(this.info, config.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed 217 is 7 times 31; each field is added and the total multiplied by 31, with
        // null fields adding 0 and overflow simply wrapping.
        int result = (this.attributes.hashCode() + 217) * 31;
        result = (result + this.entries.hashCode()) * 31;
        result = (result + (this.origin == null ? 0 : this.origin.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        // number is folded in between details and label; the order differs from equals, which is
        // harmless because equal objects still get equal hashes.
        result = ((result + (this.details == null ? 0 : this.details.hashCode())) * 31 + this.number) * 31;
        result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
        result = (result + (this.uri == null ? 0 : this.uri.hashCode())) * 31;
        result = (result + (this.connection == null ? 0 : this.connection.hashCode())) * 31;
        result = (result + (this.key == null ? 0 : this.key.hashCode())) * 31;
        result = (result + (this.contact == null ? 0 : this.contact.hashCode())) * 31;
        return result + (this.info == null ? 0 : this.info.hashCode());
    }
}
