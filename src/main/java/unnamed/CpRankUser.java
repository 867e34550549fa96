/*
 * Immutable user record with an id, a nickname and two optional avatar URLs, compared, hashed and
 * printed by all four fields.
 */
package unnamed;

public final class CpRankUser {
   public final String avatarFrameUrl;
   public final String avatarUrl;
   public final long id;
   public final String nickname;

   public CpRankUser(long id, String nickname, String avatarUrl, String avatarFrameUrl) {
      this.id = id;
      this.nickname = nickname;
      this.avatarUrl = avatarUrl;
      this.avatarFrameUrl = avatarFrameUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CpRankUser) {
            CpRankUser user = (CpRankUser)other;
            // The nickname is compared with equals directly, so it must be non-null; either URL
            // may be null and goes through Equality.areEqual.
            if (this.id != user.id || !this.nickname.equals(user.nickname) || !Equality.areEqual(this.avatarUrl, user.avatarUrl) || !Equality.areEqual(this.avatarFrameUrl, user.avatarFrameUrl)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = HashUtils.combine(Long.hashCode(this.id) * 31, 31, this.nickname);
      String url = this.avatarUrl;
      int frameHash = 0;
      int avatarHash;
      // A null URL adds 0 instead of throwing, so records with missing avatar or frame URLs can
      // still be hashed.
      if (url == null) {
         avatarHash = 0;
      } else {
         avatarHash = url.hashCode();
      }

      url = this.avatarFrameUrl;
      if (url != null) {
         frameHash = url.hashCode();
      }

      // With h from the id and nickname, a from the avatar URL and f from the frame URL, the
      // result is (h + a) * 31 + f, so swapping the two URLs changes the hash.
      return (hash + avatarHash) * 31 + frameHash;
   }

   @Override
   public final String toString() {
      // Yields text of the form CpRankUser(id=7, nickname=..., then the two URL fields with their
      // labels, closed by a parenthesis.
      StringBuilder builder = new StringBuilder("CpRankUser(id=");
      builder.append(this.id);
      builder.append(", nickname=");
      builder.append(this.nickname);
      FragmentTransactions.appendFields(builder, ", avatarUrl=", this.avatarUrl, ", avatarFrameUrl=", this.avatarFrameUrl);
      builder.append(")");
      return builder.toString();
   }
}
