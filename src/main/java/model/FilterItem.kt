package model

/** A row of the archive filter pages: a list of single-choice chips, the gender row, or a place row. */
interface FilterItem

/** A row that opens a picker (the label pop-up or the area picker) and shows the choice. */
class AddressFilter : FilterItem

/** The gender row. */
class GenderFilter : FilterItem
