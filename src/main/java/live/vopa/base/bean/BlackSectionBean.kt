package live.vopa.base.bean

/** A row of the block list: a section header, or one blocked user ([item]). */
class BlackSectionBean(val isHeader: Boolean, val item: BlackListSectionBean?)
