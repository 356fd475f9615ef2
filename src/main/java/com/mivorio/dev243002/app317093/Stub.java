/*
 * Final class with no members beyond the implicit default constructor.
 */
package com.mivorio.dev243002.app317093;

public final class Stub {

}
