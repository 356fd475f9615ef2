/*
 * Empty abstract base class that NodeImpl extends; it declares no members.
 */
package com.mivorio.dev243002.app317093;

public abstract class BaseNode {

}
