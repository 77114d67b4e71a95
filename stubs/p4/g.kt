// Stand-in for a class of Play services' AppSet ID client (R8 name p4.g); it is only handed to
// DlnaRemoteHelper's constructor.
package p4

class g
