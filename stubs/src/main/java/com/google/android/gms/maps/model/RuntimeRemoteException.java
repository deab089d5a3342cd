/*
 * Stand-in for Play services Maps' RuntimeRemoteException (the host has no Play services): a
 * failed call to the map, unchecked.
 */
package com.google.android.gms.maps.model;

/** A map call that failed. */
public final class RuntimeRemoteException extends RuntimeException {
}
