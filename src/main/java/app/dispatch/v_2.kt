// An R8 group of bound property references (R8 name v_2, seen from app.dispatch): kind 0 is
// labelSize::value of material3's outlined text field container (ContentLambda kind 5), L.a2_2's kind 0.
package app.dispatch

typealias v_2 = L.a2_2
