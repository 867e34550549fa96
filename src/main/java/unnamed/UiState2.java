/*
 * Value pair of a url and a specialUrl, either of which may be null, with matching equals,
 * hashCode and toString.
 */
package unnamed;

public final class UiState2 {
    public final String url;
    public final String specialUrl;

    public UiState2(String str, String str2) {
        this.url = str;
        this.specialUrl = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState2)) {
            return false;
        }
        UiState2 uiState2 = (UiState2) obj;
        return Equality.areEqual(this.url, uiState2.url) && Equality.areEqual(this.specialUrl, uiState2.specialUrl);
    }

    public final int hashCode() {
        String str = this.url;
        // A null field counts as hash 0, so two nulls hash to 0, and only the url hash is
        // multiplied by 31.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.specialUrl;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // Prints under the name UiState, not UiState2.
        return HashUtils.concat("UiState(url=", this.url, ", specialUrl=", this.specialUrl, ")");
    }
}
