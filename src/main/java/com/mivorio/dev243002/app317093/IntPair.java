/*
 * Holds two static ints shared class-wide by all callers; both start at zero.
 */
package com.mivorio.dev243002.app317093;

public final class IntPair {

	static int first;
	static int second;
}
