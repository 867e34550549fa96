/*
 * Ties a listener and a source config to a subscription group. The registration is active only
 * while it is requested and the source is enabled; any change in that, or leaving the group, makes
 * the group's controller refresh.
 */
package unnamed;

public final class Registration {
   public boolean active;
   public SubscriptionGroup group;
   public boolean requested;
   public final Config2 source;
   public final Callback2 listener;

   public Registration(Config2 source, Callback2 listener) {
      this.active = source.enabled;
      this.listener = listener;
      this.source = source;
      this.requested = true;
   }

   public final void unregister() {
      SubscriptionGroup group = this.group;
      if (group != null && group.registrations.remove(this)) {
         GroupController controller = group.controller;
         if (this == controller.current) {
            // If this was the controller's current registration, the controller's current state is
            // cleared; the source is released only when currentIndex is -1.
            if (controller.currentIndex == -1) {
               this.source.release();
            }

            controller.current = null;
            controller.currentIndex = 0;
            controller.pendingValue = null;
         }

         controller.listeners.remove(this);
         controller.waiting.remove(this);
         this.group = null;
         controller.refresh();
      }

   }

   public final void setRequested(boolean requested) {
      this.requested = requested;
      // Only a change in the effective flag triggers a refresh: requesting while the source is
      // disabled leaves active false and refreshes nothing.
      boolean active = requested && this.source.enabled;
      if (this.active != active) {
         this.active = active;
         GroupController controller;
         SubscriptionGroup group = this.group;
         if (group != null && (controller = group.controller) != null) {
            controller.refresh();
         }
      }

   }
}
