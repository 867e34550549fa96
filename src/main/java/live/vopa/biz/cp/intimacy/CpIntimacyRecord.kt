package live.vopa.biz.cp.intimacy

/** The domain record the loader builds from each record VO. */
typealias CpIntimacyRecord = unnamed.CpIntimacyRecord
