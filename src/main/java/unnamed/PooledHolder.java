/*
 * Poolable holder for a node chain and a count; obtain reuses a pooled instance or allocates one.
 */
package unnamed;

public final class PooledHolder {
   public static final ObjectPool pool = new ObjectPool(20);

   public int count;
   public Node head;
   public Node tail;

   public static PooledHolder obtain() {
      PooledHolder holder = (PooledHolder) pool.acquire();
      return holder == null ? new PooledHolder() : holder;
   }
}
