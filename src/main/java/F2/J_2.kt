// The TV's client of the phone (app.dlna.RemoteIndexClient) under its R8 name: SelectionUpdater
// hands it to the open of a phone document (U0.o_2.v).
package F2

typealias J_2 = app.dlna.RemoteIndexClient
