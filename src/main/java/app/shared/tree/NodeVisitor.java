/*
 * Declares a broad callback contract over the tree model types: TreeNode, TreeGroup, TreeRow,
 * Fragment, Span, TreeItem and KotlinClassifierRef. It has boolean predicates, int size queries,
 * lookups that turn one model type into another, positional item access, and a few void operations
 * on nodes, groups and fragments. Every member is abstract, so any behaviour, call order or shared
 * state comes from the implementing class.
 */
package app.shared.tree;

import app.ui.dispatch.Body;
import app.ui.dispatch.EditMode;
import app.ui.dispatch.IntKeyPair;
import app.ui.dispatch.ItemView;
import app.ui.dispatch.PairDeviceRetryAction;
import app.dispatch.TaskRunner;
import app.ui.dispatch.TreeItem;

import model.Fragment;
import model.Span;
import model.TreeGroup;
import model.TreeNode;
import model.TreeRow;

import classifier.KotlinClassifierRef;

import items.ItemRecord;

import java.util.ArrayList;
import java.util.Collection;

public interface NodeVisitor {
    boolean testNode(TreeNode t);

    EditMode editModeOfBody(Body b);

    boolean compareNodes(TreeNode t1, TreeNode t2);

    PairDeviceRetryAction combineNodes(TreeNode t1, TreeNode t2);

    AdScreen screenOf(Span s);

    boolean checkNode(TreeNode t);

    boolean testFragment(Fragment f);

    boolean testGroup(TreeGroup g);

    int countOf(KotlinClassifierRef r);

    IntKeyPair keyPairOfNode(TreeNode t);

    void visitNode(TreeNode t);

    EditMode editModeOfRunner(TaskRunner t);

    boolean checkGroup(TreeGroup g);

    /**
     * Takes an int position with a TreeRow; the contract fixes no range, so valid indices are set
     * by the implementation.
     */
    TreeItem rowItemAt(TreeRow r, int i);

    EditMode editModeOfGroup(TreeGroup g);

    /**
     * Positional access for a group, which pairs with groupSize only by convention of the
     * implementation.
     */
    TreeItem groupItemAt(TreeGroup g, int i);

    /**
     * Like the other item-at methods, no bounds are declared for the index.
     */
    TreeItem nodeItemAt(TreeNode t, int i);

    PairDeviceRetryAction actionOfItem(TreeItem t);

    TreeItem itemOfRecord(ItemRecord i);

    Cursor cursorOf(TreeNode t);

    boolean checkFragment(Fragment f);

    /**
     * Returns nothing, so any link it makes between the node and the fragment shows only through
     * the implementation's state.
     */
    void attachFragment(TreeNode t, Fragment f);

    boolean matchFragment(Fragment f);

    PairDeviceRetryAction actionOfList(ArrayList a);

    boolean testSpan(Span s);

    int spanSize(Span s);

    boolean testItem(TreeItem t);

    boolean testAction(PairDeviceRetryAction p);

    EditMode editModeOfNode(TreeNode t);

    Collection collectFromNode(TreeNode t);

    IntKeyPair keyPairOfGroup(TreeGroup g);

    boolean matchNode(TreeNode t);

    /**
     * One of the few predicates taking two arguments, a classifier reference checked against a
     * given Fragment.
     */
    boolean testClassifier(KotlinClassifierRef r, Fragment f);

    /**
     * The boolean flag lets one node yield different EditMode results; what it selects is up to
     * the implementation.
     */
    EditMode editModeFor(TreeNode t, boolean b);

    boolean acceptFragment(Fragment f);

    EditMode groupEditMode(TreeGroup g);

    boolean checkSpan(Span s);

    boolean acceptNode(TreeNode t);

    TreeNode mapNode(TreeNode t);

    boolean verifyNode(TreeNode t);

    /**
     * Returns the classifier at a position within a Fragment, with no range stated in the
     * contract.
     */
    KotlinClassifierRef classifierAt(Fragment f, int i);

    TreeRow rowOf(TreeNode t);

    boolean inspectNode(TreeNode t);

    int fragmentSize(Fragment f);

    boolean compareFragments(Fragment f1, Fragment f2);

    Body bodyOf(TreeGroup g);

    void releaseNode(TreeNode t);

    EditMode resolveEditMode(TreeGroup g);

    int groupSize(TreeGroup g);

    boolean verifyFragment(Fragment f);

    boolean inspectFragment(Fragment f);

    boolean validateFragment(Fragment f);

    int itemValue(TreeItem t);

    ItemView viewOf(TreeGroup g);

    TaskRunner runnerOf(TreeNode t);

    EditMode bodyEditMode(Body b);

    Collection collectFromFragment(Fragment f);

    Span spanOf(TreeNode t);

    PairDeviceRetryAction actionOfSpan(Span s);

    void visitGroup(TreeGroup g);

    PairDeviceRetryAction actionOfGroup(TreeGroup g);

    int rowSize(TreeRow r);

    TreeGroup mapGroup(TreeGroup g);
}
