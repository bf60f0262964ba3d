/*
 * Marker interface with no methods; implementers only take on its type.
 */
package ads.binder;

public interface BaseCallback {
}
