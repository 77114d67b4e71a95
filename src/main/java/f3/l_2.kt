// R8 name of an app class that only MediaPageContent's restart of U0.v_2.m0 (kind 1) names: no file
// builds one or reads a member of it, so it has none.
package f3

class l_2
