// Names some room and store screens use for the event bus and the network watcher.
package unnamed

/** EventBus under the name the room home's event source and the store dialogs import. */
typealias MessageBus = org.greenrobot.eventbus.EventBus

/** [NetworkStatusMonitor] under the name the room home's event source imports. */
typealias NetworkMonitor = NetworkStatusMonitor
