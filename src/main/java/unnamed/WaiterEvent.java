/*
 * Holds one ItemClickListener as an event value whose text form wraps the listener in
 * "WaiterEB(...)".
 */
package unnamed;

public final class WaiterEvent
{
	public final ItemClickListener event;

	public WaiterEvent(ItemClickListener paramClickListener)
	{
		event = paramClickListener;
	}

	@Override
	public final String toString()
	{
		StringBuilder stringBuilder = new StringBuilder();
		// A null listener prints as "WaiterEB(null)".
		stringBuilder.append((Object)("WaiterEB(")).append(this.event).append((Object)(")"));
		return stringBuilder.toString();
	}
}
