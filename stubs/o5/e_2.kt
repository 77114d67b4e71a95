// Stand-in for an R8-merged class built with a variant number: variant 4 is the UMP consent
// SDK's ConsentRequestParameters (no debug settings, no age flag); variant 3 is Google Datatransport's
// wall-time clock, which DlnaRemoteHelper's scheduler config only carries.
package o5

import consent.ConsentParams

class e_2(@JvmField val variant: Int) : ConsentParams()
