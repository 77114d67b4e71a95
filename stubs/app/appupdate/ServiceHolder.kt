// Stand-in for Play Core's in-app update component (one per process): provider.get() gives the
// update information service.
package app.appupdate

import app.services.ServiceContextProvider

class ServiceHolder(@JvmField val provider: ServiceContextProvider)
