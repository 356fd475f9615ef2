/*
 * Concrete final subclass of the empty abstract BaseNode, with no members.
 */
package com.mivorio.dev243002.app317093;

public final class NodeImpl extends BaseNode {

}
