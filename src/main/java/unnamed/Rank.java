/*
 * Value wrapper around one non-null RankItem. Equality, hash and text form are all taken from that
 * item.
 */
package unnamed;

public final class Rank
    implements RankingItem {
    public final RankItem ranking;
    public Rank(RankItem ranking) {
        // Throws a NullPointerException right away on a null ranking, so equals and hashCode never
        // meet a null field.
        ranking.getClass();
        this.ranking = ranking;
    }
    @Override
    public final boolean equals(Object _other) {
        if (this == _other) return true;
        if (!(_other instanceof Rank)) return false;

        final Rank other = (Rank) _other;

        if (!Equality.areEqual(this.ranking, other.ranking)) return false;

        return true;
    }
    @Override
    public final int hashCode() {
        return this.ranking.hashCode();
    }
    @Override
    public final String toString() {
        return "Rank(ranking=" + this.ranking + ")";
    }
}
