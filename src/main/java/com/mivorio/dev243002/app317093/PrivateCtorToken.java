package com.mivorio.dev243002.app317093;

public final class PrivateCtorToken {

    private PrivateCtorToken() {
    }

    /**
     * The byte argument is ignored. Delegates to the private constructor.
     */
    PrivateCtorToken(byte b) {
        this();
    }
}
