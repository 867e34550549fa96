/*
 * Value object pairing a ticket, account and room id with the room info response and creation
 * time; equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import live.vopa.base.bean.RoomInfoResp;

public final class TicketEntry {
   public final String ticket;
   public final String account;
   public final String roomId;
   public final RoomInfoResp data;
   public final long createdAt;

   public TicketEntry(String ticket, String account, String roomId, RoomInfoResp data, long createdAt) {
      this.ticket = ticket;
      this.account = account;
      this.roomId = roomId;
      this.data = data;
      this.createdAt = createdAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TicketEntry) {
            TicketEntry entry = (TicketEntry)other;
            // All four object fields are dereferenced directly, so they must be non-null or equals
            // and hashCode throw NullPointerException.
            if (this.ticket.equals(entry.ticket) && this.account.equals(entry.account) && this.roomId.equals(entry.roomId) && this.data.equals(entry.data) && this.createdAt == entry.createdAt) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in with multiplier 31 in declaration order, and equal entries hash
      // equally because the same fields decide equals.
      int hash = HashUtils.combine(HashUtils.combine(this.ticket.hashCode() * 31, 31, this.account), 31, this.roomId);
      int withData = (this.data.hashCode() + hash) * 31;
      return Long.hashCode(this.createdAt) + withData;
   }

   @Override
   public final String toString() {
      // Produces Entry(ticket=..., account=..., roomId=..., data=..., createdAt=...).
      StringBuilder builder = StringBuilders.start("Entry(ticket=", this.ticket, ", account=", this.account, ", roomId=");
      builder.append(this.roomId);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(", createdAt=");
      return HashUtils.appendLong(builder, this.createdAt, ")");
   }
}
