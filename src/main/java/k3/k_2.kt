// R8 name of an app class that only MediaPageContent's restart of U0.s_2.E (kind 4) names: no file
// builds one or reads a member of it, so it has none.
package k3

class k_2
