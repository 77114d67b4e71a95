// Stand-in for Firebase components' ComponentContainer (R8 name c5.b_2), from which a
// component factory reads its dependencies. No Firebase component is ever built here.
package c5

interface b_2
