// Stand-in for Play services' AppSet ID service client, a GmsClient (R8 name p4.b_2). Play services
// cannot run here, so no such client exists.
package p4

interface b_2 : g4.e_2
