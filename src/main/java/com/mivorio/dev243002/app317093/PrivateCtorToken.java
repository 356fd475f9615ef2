/*
 * Member-less class whose package-private constructor limits creation to this package, as
 * TokenHolder does.
 */
package com.mivorio.dev243002.app317093;

public final class PrivateCtorToken {

    PrivateCtorToken() {
    }
}
