package com.mivorio.dev243002.app317093;

/**
 * Holds a shared {@link PrivateCtorToken} instance.
 */
final class TokenHolder {
    /**
     * One shared instance, created when this class is first initialized.
     */
    public static final PrivateCtorToken token = new PrivateCtorToken();
}
