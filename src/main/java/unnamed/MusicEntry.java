package unnamed;

public final class MusicEntry {
   public final String author;
   public final String copyright;
   public final Long createTime;
   public final Integer playerModel;
   public final int songId;
   public final String title;
   public String url;

   public MusicEntry(int songId, String title, String author, String url, String copyright, Integer playerModel, Long createTime) {
      this.songId = songId;
      this.title = title;
      this.author = author;
      this.url = url;
      this.copyright = copyright;
      this.playerModel = playerModel;
      this.createTime = createTime;
   }

   @Override
   public final boolean equals(Object other) {
      // Two entries with the same songId are equal even if every other field differs. For example,
      // a record whose url was reassigned still equals its older copy.
      if(other instanceof MusicEntry && ((MusicEntry)other).songId == this.songId) {
         return true;
      }

      return false;
   }

   @Override
   public final String toString() {
      String title = this.title;
      String author = this.author;
      String url = this.url;
      String copyright = this.copyright;
      int songId = this.songId;
      Integer playerModel = this.playerModel;
      Long createTime = this.createTime;
      StringBuilder builder = StringBuilders.build(songId, "MusicTable(songid=", ", title=", title, ", author=");
      StringBuilders.appendPair(builder, author, ", url=", url, ", copyright=");
      builder.append(copyright);
      builder.append(", playerModel=");
      builder.append(playerModel);
      builder.append(", createTime=");
      builder.append(createTime);
      builder.append(")");
      return builder.toString();
   }
}
