/*
 * Immutable description of a media item (url, type, optional thumbnail, size, description and
 * payload) whose equality and hash cover all seven fields. A short constructor sets the optional
 * fields to null and uses a bit mask to replace the type with AUTO or to drop the description.
 * resolveType turns AUTO into a concrete type based on the url's extension.
 */
package unnamed;

import java.util.Locale;

import live.vopa.core.ui.widget.MultimediaType;

public final class MultimediaItem {

    public final String url;

    public final MultimediaType type;

    public final String thumbnailUrl;

    public final Integer width;

    public final Integer height;

    public final CharSequence contentDescription;

    public final Object payload;

    public MultimediaItem(String url, MultimediaType type, String thumbnailUrl, Integer width, Integer height, CharSequence contentDescription, Object payload) {
        this.url = url;
        this.type = type;
        this.thumbnailUrl = thumbnailUrl;
        this.width = width;
        this.height = height;
        this.contentDescription = contentDescription;
        this.payload = payload;
    }

    public MultimediaItem(String url, MultimediaType type, String contentDescription, int mask) {
        // Bit 0x2 ignores the type argument and uses AUTO, and bit 0x20 ignores the description
        // and stores null; for example, mask 0x22 gives AUTO with no description, and mask 0 keeps
        // both. Thumbnail, width, height and payload are always null here.
        this(url, (mask & 2) != 0 ? MultimediaType.AUTO : type, null, null, null, (mask & 0x20) != 0 ? null : contentDescription, null);
    }

    /**
     * Returns the declared type, or for AUTO guesses it from the url's file extension.
     */
    public final MultimediaType resolveType() {
        if (this.type != MultimediaType.AUTO) {
            return this.type;
        }
        // The query and fragment are removed first, then the text after the last dot is
        // lowercased; for example, "clip.PAG?v=2#top" becomes "clip.PAG", then "pag", which
        // resolves to PAG.
        String extension = StringUtils.substringAfterLast(StringUtils.substringBefore(StringUtils.substringBefore(this.url, '?'), '#'), "", '.').toLowerCase(Locale.ROOT);
        if (extension.equals("pag")) {
            return MultimediaType.PAG;
        }
        if (MultimediaType.videoExtensions.contains(extension)) {
            return MultimediaType.VIDEO;
        }
        // Any extension that is neither pag nor in videoExtensions resolves to IMAGE.
        return MultimediaType.IMAGE;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MultimediaItem(url=");
        builder.append(this.url);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", thumbnailUrl=");
        ToStringHelper.appendFields(this.width, this.thumbnailUrl, ", width=", ", height=", builder);
        builder.append(this.height);
        builder.append(", contentDescription=");
        builder.append((Object) this.contentDescription);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // url and type are dereferenced without null checks, so both must be non-null; the other
        // fields count as 0 when null, and 31 multiplies the running hash after each field.
        int hash = this.url.hashCode() * 31;
        hash = (this.type.hashCode() + hash) * 31;
        String thumbnail = this.thumbnailUrl;
        hash = (hash + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        Integer w = this.width;
        hash = (hash + (w == null ? 0 : w.hashCode())) * 31;
        Integer h = this.height;
        hash = (hash + (h == null ? 0 : h.hashCode())) * 31;
        CharSequence description = this.contentDescription;
        hash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        Object data = this.payload;
        return hash + (data != null ? data.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultimediaItem)) {
            return false;
        }
        MultimediaItem multimediaItem = (MultimediaItem) obj;
        if (!Equality.areEqual(this.url, multimediaItem.url)) {
            return false;
        }
        // Compares the declared type, so an AUTO item and a VIDEO item with the same url are
        // unequal even when resolveType would agree.
        if (this.type != multimediaItem.type) {
            return false;
        }
        if (!Equality.areEqual(this.thumbnailUrl, multimediaItem.thumbnailUrl)) {
            return false;
        }
        if (!Equality.areEqual(this.width, multimediaItem.width)) {
            return false;
        }
        if (!Equality.areEqual(this.height, multimediaItem.height)) {
            return false;
        }
        if (!Equality.areEqual(this.contentDescription, multimediaItem.contentDescription)) {
            return false;
        }
        if (!Equality.areEqual(this.payload, multimediaItem.payload)) {
            return false;
        }
        return true;
    }
}
