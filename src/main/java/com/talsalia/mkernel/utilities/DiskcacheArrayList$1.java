/*
 * Declares an empty package-private class that has no state or behavior.
 */
package com.talsalia.mkernel.utilities;

class DiskcacheArrayList$1 {
}
