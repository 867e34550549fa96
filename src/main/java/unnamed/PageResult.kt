package unnamed

/** The page the received-invitations list fetches: the inbox's pending page. */
typealias PageResult = PendingPage
