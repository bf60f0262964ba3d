/*
 * Marker interface with no methods; implementers only take on its type.
 */
package mediation;

public interface MediationAdapter {
}
