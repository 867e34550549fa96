/*
 * Value object pairing a Conversions API section with a custom event field. Equality, hashing and
 * the text form use both members.
 */
package unnamed;

import com.facebook.appevents.cloudbridge.ConversionsAPICustomEventField;
import com.facebook.appevents.cloudbridge.ConversionsAPISection;

public final class SectionFieldMapping {
    public final ConversionsAPISection section;
    public final ConversionsAPICustomEventField field;

    public SectionFieldMapping(ConversionsAPISection section, ConversionsAPICustomEventField field) {
        this.section = section;
        this.field = field;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping)) {
            return false;
        }
        SectionFieldMapping sectionCustomEventFieldMapping = (SectionFieldMapping) obj;
        // Both members are compared by identity (==), not with equals.
        if (this.section != sectionCustomEventFieldMapping.section) {
            return false;
        }
        return this.field == sectionCustomEventFieldMapping.field;
    }

    @Override
    public final int hashCode() {
        ConversionsAPISection conversionsAPISection = this.section;
        // A null section hashes as 0, but field's hashCode is called directly, so field must be
        // non-null here.
        int hashCode = (conversionsAPISection == null ? 0 : conversionsAPISection.hashCode()) * 31;
        return this.field.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The text form uses the label SectionCustomEventFieldMapping.
        return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
