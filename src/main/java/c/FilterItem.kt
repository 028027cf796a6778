package c

/** The archive filter's row classes under the package the filter page names (see model.FilterItem). */
typealias FilterItem = model.FilterItem

typealias AddressFilter = model.AddressFilter

typealias GenderFilter = model.GenderFilter
