/*
 * Provides a final subclass of BaseSlot that declares nothing and overrides nothing.
 */
package com.mivorio.dev243002.app317093;

public final class SeptenarySlot extends BaseSlot {

}
