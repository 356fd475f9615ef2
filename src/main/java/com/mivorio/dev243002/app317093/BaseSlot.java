/*
 * Empty abstract base class extended by SlotA, SlotB, SlotC and SlotD.
 */
package com.mivorio.dev243002.app317093;

public abstract class BaseSlot {

}
