/*
 * Callback taking a clicked Event2 item and its position.
 */
package unnamed;

public interface ItemClickListener {
   void onItemClick(Event2 hostInfo, int position);
}
