package unnamed

/** A one-argument function on plain objects, as the decompiled Java lambdas implement it. */
interface ObjectFunction : (Any?) -> Any?
