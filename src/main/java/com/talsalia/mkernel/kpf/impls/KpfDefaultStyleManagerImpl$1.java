/*
 * An empty package-private class holding no state, with only a no-argument constructor.
 */
package com.talsalia.mkernel.kpf.impls;

class KpfDefaultStyleManagerImpl$1 {
    KpfDefaultStyleManagerImpl$1() {
    }
}
