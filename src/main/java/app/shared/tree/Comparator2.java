/*
 * Single-method contract deciding whether two IntKeyPair values count as equal.
 */
package app.shared.tree;

import app.ui.dispatch.IntKeyPair;

public interface Comparator2 {
    boolean areEqual(IntKeyPair n1, IntKeyPair n2);
}
