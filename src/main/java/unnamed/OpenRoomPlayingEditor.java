/*
 * A value object holding one string. equals and hashCode use only that string, so two instances
 * with equal strings compare equal and hash alike. Both methods dereference playing, so it must
 * not be null.
 */
package unnamed;

public final class OpenRoomPlayingEditor implements RoomEditorAction {

   public final String playing;


   public OpenRoomPlayingEditor(String playing) {
      this.playing = playing;
   }

   @Override 
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if(this == other) {
         result = same;
      } else if(other instanceof OpenRoomPlayingEditor && this.playing.equals(((OpenRoomPlayingEditor)other).playing)) {
         result = same;
      } else {
         result = false;
      }

      return result;
   }

   @Override 
   public final int hashCode() {
      return this.playing.hashCode();
   }

   @Override 
   public final String toString() {
      // For example, playing "x" renders as "OpenRoomPlayingEditor(playing=x)".
      return StringHelper.concat("OpenRoomPlayingEditor(playing=", this.playing, ")");
   }
}
