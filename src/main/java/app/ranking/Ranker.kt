// The share discovery's address finder under the name SortComparator's kind 5 gives it: it ranks a
// pair of (interface name, address) by LocalAddressFinder's interface score, higher first, as
// listInterfaceAddresses orders them.
package app.ranking

internal typealias Ranker = app.braromex.discovery.LocalAddressFinder
